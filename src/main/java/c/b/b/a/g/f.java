/*
 * Runs a callback step: while holding the owner's c.b lock it reads the owner's c, and if that is
 * set, reads the exception stored in the source under the source's own lock and passes it, with
 * 2025 and -1, to target.c_4.b.
 */
package c.b.b.a.g;

import c.b.b.a.e.a.gi1;
import c.b.b.a.e.a.mi1;

public final class f implements Runnable {
    public final c_2 b;
    public final g c;

    public f(g owner, c_2 source) {
        this.c = owner;
        this.b = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.c.b) {
            mi1 listener = this.c.c;
            if (listener != null) {
                j task = (j) this.b;
                Exception exception;
                synchronized (task.a) {
                    exception = task.f;
                }
                gi1 target = listener.a;
                target.getClass();
                // Restores the thread's interrupt status when the stored exception is an
                // InterruptedException.
                if (exception instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                target.c_4.b(2025, -1L, exception);
            }
        }
    }
}
