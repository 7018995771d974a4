package c.b.b.a.e.c;

/**
 * Stand-in for the Play services supplier interface that f and g implement and wrap.
 */
public interface e<T> {
    T I();
}
