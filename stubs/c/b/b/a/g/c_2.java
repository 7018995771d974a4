package c.b.b.a.g;

/**
 * Stand-in for the Play services task.
 */
public abstract class c_2 {
}
