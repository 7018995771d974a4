package c.b.b.a.e.d;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for the Play services measurement client that a_2 runs against. The host hands it the
 * measurement service, or null when there is none; nothing here reaches Play services.
 */
public class h0 {
    /** Whether the measurement module is always used. */
    public static boolean k;
    public final String a;
    public final b_2 service;
    public b_2 h;

    public h0(String tag, b_2 service) {
        this.a = tag;
        this.service = service;
    }

    /** Prepares the measurement module for context; there is none to prepare here. */
    public static void d(Context context) {
    }

    /** Whether the app id and origin are both given. */
    public static boolean e(String appId, String origin) {
        return appId != null && origin != null;
    }

    /** The measurement service that the host handed this client. */
    public b_2 b(Context context, boolean useModule) {
        return service;
    }

    /** Takes an error of a call to the service. */
    public void c(Exception error, boolean logged, boolean lost) {
        Log.w(a, "Measurement call failed", error);
    }

    /** A call to the measurement service, made at time b. */
    public abstract class a_2 {
        public final long b;

        public a_2(boolean ignored) {
            this.b = System.currentTimeMillis();
        }

        public abstract void a();
    }

    /** Stand-in for the Play services measurement service: it keeps what it is sent. */
    public static class b_2 {
        public IObjectWrapper wrapper;
        public g0 parameters;
        public long time;

        public void N3(IObjectWrapper wrapper, g0 parameters, long time) throws RemoteException {
            this.wrapper = wrapper;
            this.parameters = parameters;
            this.time = time;
        }
    }
}
