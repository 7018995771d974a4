package c.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable init parameters; the field ids 1 to 7 written here must match the cases in i0.
 */
public final class g0 extends c.b.b.a.b.i.j.a_2 {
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
        // The returned start must be passed to U0 after the last field.
        int start = b.f.b.a_2.D0(parcel, 20293);

        long first = this.b_4;
        // Each field gets its id and payload size in bytes: 8 for longs, 4 for the boolean written
        // as an int.
        b.f.b.a_2.Q0(parcel, 1, 8);
        parcel.writeLong(first);
        long second = this.c;
        b.f.b.a_2.Q0(parcel, 2, 8);
        parcel.writeLong(second);
        boolean z = this.d;
        b.f.b.a_2.Q0(parcel, 3, 4);
        parcel.writeInt(z ? 1 : 0);
        b.f.b.a_2.z0(parcel, 4, this.e, false);
        b.f.b.a_2.z0(parcel, 5, this.f, false);
        b.f.b.a_2.z0(parcel, 6, this.g, false);
        b.f.b.a_2.v0(parcel, 7, this.h, false);
        b.f.b.a_2.U0(parcel, start);


    }
}
