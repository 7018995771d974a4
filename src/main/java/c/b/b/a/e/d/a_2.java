/*
 * Runs a task that obtains an object from the h0 instance's b method and, if one comes back, sends
 * it a g0 through N3. It first decides whether to forward appId, origin and the instance's log
 * tag, or nulls in their place, and whether the module path is used; it then picks a module
 * version from the local and remote dynamite versions. A RemoteException is handed to the
 * instance's c method.
 */
package c.b.b.a.e.d;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

public final class a_2 extends h0.a_2 {
    public final h0 j;
    public final String f;
    public final Context h;
    public final Bundle i;
    public final String g;

    public a_2(h0 client, String appId, String origin, Context context, Bundle extras) {
        // client.super(true) calls the constructor of the inner superclass h0.a_2 with client as
        // its enclosing instance.
        client.super(true);
        this.j = client;
        this.f = appId;
        this.g = origin;
        this.h = context;
        this.i = extras;
    }

    @Override // c.b.b.a.e.d.h0.a_2
    public final void a() {
        try {
            String appId;
            String origin;
            String tag;
            if (h0.e(this.f, this.g)) {
                origin = this.g;
                appId = this.f;
                tag = this.j.a;
            } else {
                tag = null;
                appId = null;
                origin = null;
            }
            h0.d(this.h);
            boolean useModule = h0.k || appId != null;
            this.j.h = this.j.b(this.h, useModule);
            if (this.j.h == null) {
                Log.w(this.j.a, "Failed to connect to measurement client.");
                return;
            }
            int firstVersion = DynamiteModule.getLocalVersion(this.h, "com.google.android.gms.measurement.dynamite");
            int secondVersion = DynamiteModule.getRemoteVersion(this.h, "com.google.android.gms.measurement.dynamite");
            int moduleVersion;
            boolean flag;
            // With local 5 and remote 7, the module path gives version 7 and flag false; the other
            // path gives version 5 with flag true, while local 0 with remote 7 gives version 7 and
            // flag false.
            if (useModule) {
                moduleVersion = Math.max(firstVersion, secondVersion);
                flag = secondVersion < firstVersion;
            } else {
                flag = firstVersion > 0;
                moduleVersion = firstVersion > 0 ? firstVersion : secondVersion;
            }
            this.j.h.N3(ObjectWrapper.wrap(this.h), new g0(18202L, moduleVersion, flag, tag, appId, origin, this.i), this.b);
        } catch (RemoteException e) {
            this.j.c(e, true, false);
        }
    }
}
