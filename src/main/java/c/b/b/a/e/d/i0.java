/*
 * Rebuilds a g0 from a parcel written by g0.writeToParcel. It reads the object header to learn
 * where the object ends, then loops over the tagged fields, storing each one by its id until that
 * end, and builds the g0 from whatever it found.
 */
package c.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class i0 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: 0, false or null.
        boolean flag = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        String tag = null;
        String appId = null;
        String origin = null;
        long clientVersion = 0;
        long moduleVersion = 0;
        // Fields may arrive in any order, and if an id is repeated, the last value read is the one
        // kept.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    clientVersion = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    moduleVersion = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    appId = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using their recorded size, so a parcel with extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position is not exactly at the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new g0(clientVersion, moduleVersion, flag, tag, appId, origin, extras);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Parcelable.Creator needs this to make typed arrays of g0.
        return new g0[size];
    }
}
