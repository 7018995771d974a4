package c.b.b.a.a;

/**
 * Stand-in for the ad service's listener; d() is called when a shown interstitial is closed.
 */
public abstract class c_2 {
    public void d() {
    }
}
