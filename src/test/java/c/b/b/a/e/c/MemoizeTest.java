/*
 * Checks two memoizing wrappers around Counting. The static calls counter shows how often the
 * delegate ran, and toString shows whether the delegate is still held. The second test also writes
 * the wrapper out through Java serialization and expects the copy to start over.
 */
package c.b.b.a.e.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.junit.Test;

public class MemoizeTest {
    static int calls;

    /**
     * Serializable so that a g holding it can be written out. Each I() bumps calls and returns
     * value plus the new count, so value1 and then value2.
     */
    static class Counting implements e<String>, Serializable {
        @Override
        public String I() {
            calls++;
            return "value" + calls;
        }

        @Override
        public String toString() {
            return "counting";
        }
    }

    @Test
    public void memoizeRunsDelegateOnceThenDropsIt() {
        // Reset because calls is static and shared by both tests.
        calls = 0;
        f<String> memo = new f<>(new Counting());
        assertEquals("Suppliers.memoize(counting)", memo.toString());
        assertEquals("value1", memo.I());
        assertEquals("value1", memo.I());
        assertEquals(1, calls);
        assertNull(memo.b);
        assertEquals("Suppliers.memoize(<supplier that returned value1>)", memo.toString());
    }

    @Test
    public void serializableMemoizeRunsDelegateAgainAfterDeserializing() throws Exception {
        calls = 0;
        g<String> memo = new g<>(new Counting());
        assertEquals("value1", memo.I());
        assertEquals("value1", memo.I());
        assertEquals("Suppliers.memoize(<supplier that returned value1>)", memo.toString());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(memo);
        @SuppressWarnings("unchecked")
        g<String> copy = (g<String>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Suppliers.memoize(counting)", copy.toString());
        // value2 shows that the copy ran the delegate anew, while the original kept value1.
        assertEquals("value2", copy.I());
        assertEquals("value1", memo.I());
        assertEquals(2, calls);
    }
}
