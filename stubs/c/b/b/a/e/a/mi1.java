package c.b.b.a.e.a;

/**
 * Stand-in for the Play services failure listener: hands failures on to a.
 */
public class mi1 {
    public final gi1 a;

    public mi1(gi1 target) {
        this.a = target;
    }
}
