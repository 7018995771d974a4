/*
 * Wraps a delegate, calls its I() only once and caches the result for all later calls, using
 * double-checked locking. The volatile flag is written after the value, so any reader that sees it
 * true also sees the value; the delegate is then dropped, and toString uses its absence to show
 * the cached value instead.
 */
package c.b.b.a.e.c;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class f<T> implements e<T> {
    public volatile boolean c_4;
    @NullableDecl
    public T d;
    public volatile e<T> b;

    public f(e<T> delegate) {
        delegate.getClass();
        this.b = delegate;
    }

    @Override // c.b.b.a.e.c.e
    public final T I() {
        if (!this.c_4) {
            synchronized (this) {
                if (!this.c_4) {
                    T t = this.b.I();
                    this.d = t;
                    this.c_4 = true;
                    this.b = null;
                    return t;
                }
            }
        }
        return this.d;
    }

    @Override // java.lang.Object
    public final String toString() {
        Object described;
        // Read once into a local, because another thread may clear b between the check and its
        // use.
        Object delegate = this.b;
        if (delegate == null) {
            described = "<supplier that returned " + this.d + ">";
        } else {
            described = delegate;
        }
        return "Suppliers.memoize(" + described + ")";
    }
}
