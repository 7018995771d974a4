package c.b.b.a.g;

/**
 * Stand-in for the Play services task implementation: f, the exception it failed with, guarded
 * by lock a.
 */
public class j extends c_2 {
    public final Object a = new Object();
    public Exception f;
}
