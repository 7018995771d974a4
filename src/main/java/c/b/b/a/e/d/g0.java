/*
 * Carries two longs, a flag, three strings and a Bundle through a Parcel in SafeParcelable form.
 * writeToParcel tags each field with an id from 1 to 7 inside an object header, and the i0 creator
 * reads them back by id, so the reader does not depend on field order.
 */
package c.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class g0 extends AbstractSafeParcelable {
    /**
     * Parcelable needs this public static CREATOR; it rebuilds instances through i0.
     */
    public static final Parcelable.Creator<g0> CREATOR = new i0();
    public final long b_4;
    public final long c;
    public final Bundle h;
    public final String f;
    public final boolean d;
    public final String g;
    public final String e;

    public g0(long clientVersion, long moduleVersion, boolean flag, String tag, String appId, String origin, Bundle extras) {

        this.b_4 = clientVersion;
        this.c = moduleVersion;
        this.d = flag;
        this.e = tag;
        this.f = appId;
        this.g = origin;
        this.h = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start must be passed to finishObjectHeader after the last field.
        int start = SafeParcelWriter.beginObjectHeader(parcel);

        SafeParcelWriter.writeLong(parcel, 1, this.b_4);
        SafeParcelWriter.writeLong(parcel, 2, this.c);
        SafeParcelWriter.writeBoolean(parcel, 3, this.d);
        // Passing false for writeNull leaves out a null string or bundle, and the reader then
        // keeps its default of null.
        SafeParcelWriter.writeString(parcel, 4, this.e, false);
        SafeParcelWriter.writeString(parcel, 5, this.f, false);
        SafeParcelWriter.writeString(parcel, 6, this.g, false);
        SafeParcelWriter.writeBundle(parcel, 7, this.h, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);


    }
}
