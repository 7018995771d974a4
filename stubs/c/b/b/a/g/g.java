package c.b.b.a.g;

import c.b.b.a.e.a.mi1;

/**
 * Stand-in for the Play services holder of a task's failure listener c, guarded by lock b.
 */
public class g {
    public final Object b = new Object();
    public mi1 c;
}
