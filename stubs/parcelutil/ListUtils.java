// Stand-in for Play services' SafeParcelReader: reads objects and fields in the safe-parcel layout.
package parcelutil;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListUtils {
    private static final int OBJECT_HEADER = 20293;

    private ListUtils() {
    }

    /** A parcel that does not hold what its headers say. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /** The size in the header's high 16 bits, or in the int after it when those bits are all set. */
    public static int readFieldSize(Parcel p, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return p.readInt();
    }

    /** Reads an object header and returns the absolute position where the object ends. */
    public static int readHeader(Parcel p) {
        int header = p.readInt();
        int size = readFieldSize(p, header);
        int start = p.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), p);
        }
        int end = start + size;
        if (end < start || end > p.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, p);
        }
        return end;
    }

    public static void finishHeader(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, p);
        }
    }

    public static void skipUnknownField(Parcel p, int header) {
        int size = readFieldSize(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    public static void checkFieldSize(Parcel p, int header, int expected) {
        checkSize(p, readFieldSize(p, header), expected);
    }

    public static void checkSize(Parcel p, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", p);
        }
    }

    public static boolean readBooleanField(Parcel p, int header) {
        checkFieldSize(p, header, 4);
        return p.readInt() != 0;
    }

    public static int readIntField(Parcel p, int header) {
        checkFieldSize(p, header, 4);
        return p.readInt();
    }

    public static long readLongField(Parcel p, int header) {
        checkFieldSize(p, header, 8);
        return p.readLong();
    }

    public static String readStringField(Parcel p, int header) {
        int size = readFieldSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        String s = p.readString();
        p.setDataPosition(pos + size);
        return s;
    }

    public static byte[] readByteArrayField(Parcel p, int header) {
        int size = readFieldSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] b = p.createByteArray();
        p.setDataPosition(pos + size);
        return b;
    }

    public static <T> T readParcelableField(Parcel p, int header, Parcelable.Creator<T> creator) {
        int size = readFieldSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        T t = creator.createFromParcel(p);
        p.setDataPosition(pos + size);
        return t;
    }

    public static <T> ArrayList<T> readTypedList(Parcel p, int header, Parcelable.Creator<T> creator) {
        int size = readFieldSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> list = p.createTypedArrayList(creator);
        p.setDataPosition(pos + size);
        return list;
    }
}
