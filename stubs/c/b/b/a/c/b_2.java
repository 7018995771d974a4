package c.b.b.a.c;

/**
 * Stand-in for the Play services object wrapper, which hands an object to a service.
 */
public final class b_2<T> {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
