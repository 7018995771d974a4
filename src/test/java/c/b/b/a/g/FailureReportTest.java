/*
 * Runs f with an owner g and a task j whose field f holds the failure, then checks what reaches
 * the listener's sink. report builds the chain of mi1, gi1 and a recording sink only when
 * listening is true, so noListenerReportsNothing runs with c left null.
 */
package c.b.b.a.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import c.b.b.a.e.a.gi1;
import c.b.b.a.e.a.mi1;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FailureReportTest {
    private final List<Object> reports = new ArrayList<>();

    private void report(Exception failure, boolean listening) {
        g owner = new g();
        if (listening) {
            owner.c = new mi1(new gi1(new gi1.a_2() {
                @Override
                public void b(int code, long value, Exception exception) {
                    reports.add(code);
                    reports.add(value);
                    reports.add(exception);
                }
            }));
        }
        j task = new j();
        task.f = failure;
        new f(owner, task).run();
    }

    @Test
    public void taskFailureGoesToListenerSink() {
        Exception failure = new IllegalStateException("lost");
        report(failure, true);
        assertEquals(3, reports.size());
        // The expected order is code 2025, then value -1L, then the very same exception object.
        assertEquals(2025, reports.get(0));
        assertEquals(-1L, reports.get(1));
        assertSame(failure, reports.get(2));
        assertFalse(Thread.currentThread().isInterrupted());
    }

    @Test
    public void interruptionRestoresInterruptFlag() {
        report(new InterruptedException(), true);
        // Thread.interrupted reads and clears the flag, so it does not leak into later tests.
        assertTrue(Thread.interrupted());
        assertEquals(3, reports.size());
    }

    @Test
    public void noListenerReportsNothing() {
        report(new InterruptedException(), false);
        assertFalse(Thread.interrupted());
    }
}
