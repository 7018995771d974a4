package b.f.b;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

/**
 * Replacement for the Play services safe-parcel writer and reader. Each field starts with one
 * header int: the field id in the low 16 bits, the payload size in bytes in the high 16. A size
 * of 0xFFFF there means the size follows as an int of its own; objects, strings and bundles are
 * written that way, their size filled in once they are written.
 */
public final class a_2 {
    private static final int LONG_SIZE = 0xFFFF0000;

    /** Opens object or field id; returns the start to hand to U0. */
    public static int D0(Parcel parcel, int id) {
        parcel.writeInt(LONG_SIZE | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes what D0 opened at start by writing its size. */
    public static void U0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes the header of a field whose payload of size bytes follows. */
    public static void Q0(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(LONG_SIZE | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Writes a string field; a null one is left out, or written empty when writeNull. */
    public static void z0(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                Q0(parcel, id, 0);
            }
            return;
        }
        int start = D0(parcel, id);
        parcel.writeString(value);
        U0(parcel, start);
    }

    /** Writes a bundle field; a null one is left out, or written empty when writeNull. */
    public static void v0(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                Q0(parcel, id, 0);
            }
            return;
        }
        int start = D0(parcel, id);
        parcel.writeBundle(value);
        U0(parcel, start);
    }

    /** Payload size of the field whose header was just read. */
    private static int size(Parcel parcel, int header) {
        return (header & LONG_SIZE) == LONG_SIZE ? parcel.readInt() : header >>> 16;
    }

    /** Reads an object's header; returns the position where the object ends. */
    public static int s0(Parcel parcel) {
        int size = size(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    public static long a0(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readLong();
    }

    public static boolean V(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readInt() != 0;
    }

    public static String v(Parcel parcel, int header) {
        return size(parcel, header) == 0 ? null : parcel.readString();
    }

    public static Bundle n(Parcel parcel, int header) {
        return size(parcel, header) == 0 ? null : parcel.readBundle();
    }

    /** Skips the field whose header was just read. */
    public static void p0(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Fails unless the object has been read up to end, where its size says it ends. */
    public static void A(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object should end at " + end + " but ends at " + parcel.dataPosition());
        }
    }
}
