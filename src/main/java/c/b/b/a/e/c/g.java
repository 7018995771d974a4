/*
 * Caches the first result of the delegate's I() with double-checked locking, and can be
 * serialized: only the delegate is written, while the value and the flag are transient, so a
 * deserialized copy starts unset and calls the delegate again.
 */
package c.b.b.a.e.c;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class g<T> implements e<T>, Serializable {
    public final e<T> b;
    @NullableDecl
    public transient T d;
    public transient volatile boolean c_4;

    public g(e<T> delegate) {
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
                    return t;
                }
            }
        }
        return this.d;
    }

    @Override // java.lang.Object
    public final String toString() {
        Object described;
        if (this.c_4) {
            described = "<supplier that returned " + this.d + ">";
        } else {
            described = this.b;
        }
        return "Suppliers.memoize(" + described + ")";
    }
}
