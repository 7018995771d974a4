package c.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds g0; fields may come in any order, and unknown ids are skipped.
 */
public final class i0 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields keep these defaults: false, null or 0.
        boolean flag = false;
        int end = b.f.b.a_2.s0(parcel);
        Bundle extras = null;
        String tag = null;
        String appId = null;
        String origin = null;
        long clientVersion = 0;
        long moduleVersion = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits select the field; a header of 0x00080001 yields id 1.
            switch (65535 & header) {
                case 1:
                    clientVersion = b.f.b.a_2.a0(parcel, header);
                    break;
                case 2:
                    moduleVersion = b.f.b.a_2.a0(parcel, header);
                    break;
                case 3:
                    flag = b.f.b.a_2.V(parcel, header);
                    break;
                case 4:
                    tag = b.f.b.a_2.v(parcel, header);
                    break;
                case 5:
                    appId = b.f.b.a_2.v(parcel, header);
                    break;
                case 6:
                    origin = b.f.b.a_2.v(parcel, header);
                    break;
                case 7:
                    extras = b.f.b.a_2.n(parcel, header);
                    break;
                default:
                    b.f.b.a_2.p0(parcel, header);
                    break;
            }
        }
        b.f.b.a_2.A(parcel, end);
        return new g0(clientVersion, moduleVersion, flag, tag, appId, origin, extras);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new g0[size];
    }
}
