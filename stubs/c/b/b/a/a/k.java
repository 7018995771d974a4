package c.b.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ad service's interstitial: it keeps the last request it is given, but there is
 * no network here, so no ad is ever loaded and none is shown.
 */
public class k {
    public AdRequest request;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
    }

    /** Sets the listener. */
    public void c(c_2 listener) {
    }

    /** Requests an ad. */
    public void b(AdRequest request) {
        this.request = request;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void f() {
    }
}
