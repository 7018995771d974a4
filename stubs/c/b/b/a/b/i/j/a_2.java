package c.b.b.a.b.i.j;

import android.os.Parcelable;

/**
 * Stand-in for the Play services base of safe-parcelable classes.
 */
public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
