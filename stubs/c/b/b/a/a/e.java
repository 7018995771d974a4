package c.b.b.a.a;

/**
 * Stand-in for the ad service's request; it carries nothing, as no ad is fetched here.
 */
public class e {
    /**
     * Builder of a request.
     */
    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
