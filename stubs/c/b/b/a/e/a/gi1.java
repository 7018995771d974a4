package c.b.b.a.e.a;

import android.util.Log;

/**
 * Stand-in for the Play services receiver of failure reports, which go to its sink c_4.
 */
public class gi1 {
    public final a_2 c_4;

    public gi1(a_2 sink) {
        this.c_4 = sink;
    }

    /** Stand-in for the report sink: it logs each report. */
    public static class a_2 {
        public void b(int code, long value, Exception exception) {
            Log.w("gi1", "report " + code + " " + value, exception);
        }
    }
}
