/*
 * Null-aware helpers for writing boxed values, strings, dates, enums and lists to a Parcel and
 * reading them back. Each nullable value is prefixed by a presence byte: 1 followed by the value,
 * or 0 alone. Lists are prefixed by their size, or -1 for null. Reads must follow the exact order
 * and types of the writes, since a Parcel has no field markers and one mismatch shifts every later
 * read.
 */
package co.braviria.sdk.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ParcelableUtils {

    public static void write(Parcel out, String value) {
        if (writePresenceFlag(out, value)) {
            out.writeString(value);
        }
    }

    public static String readString(Parcel in) {
        if (readPresenceFlag(in)) {
            return in.readString();
        } else {
            return null;
        }
    }

    public static void write(Parcel out, Parcelable value, int flags) {
        if (writePresenceFlag(out, value)) {
            out.writeParcelable(value, flags);
        }
    }

    public static <T extends Parcelable> T readParcelable(Parcel in, Class<T> parcelableClass) {
        if (readPresenceFlag(in)) {
            return in.readParcelable(parcelableClass.getClassLoader());
        } else {
            return null;
        }
    }

    public static void write(Parcel out, Date value) {
        if (writePresenceFlag(out, value)) {
            // Stored as epoch milliseconds; readDate rebuilds it with new Date.
            out.writeLong(value.getTime());
        }
    }

    public static void write(Parcel out, Integer value) {
        if (writePresenceFlag(out, value)) {
            out.writeInt(value);
        }
    }

    public static Integer readInteger(Parcel in) {
        if (readPresenceFlag(in)) {
            return in.readInt();
        } else {
            return null;
        }
    }

    public static Date readDate(Parcel in) {
        if (readPresenceFlag(in)) {
            return new Date(in.readLong());
        } else {
            return null;
        }
    }

    public static <T extends Enum<T>> void write(Parcel out, Enum<T> value) {
        // Enums travel as their name, so readEnum needs a constant of that name, or Enum.valueOf
        // throws IllegalArgumentException.
        write(out, (value != null) ? value.name() : null);
    }

    public static <T extends Enum<T>> T readEnum(Parcel in, Class<T> enumClass) {
        String name = readString(in);
        return (name != null) ? Enum.valueOf(enumClass, name) : null;
    }

    public static void write(Parcel out, Boolean value) {
        if (writePresenceFlag(out, value)) {
            // One byte, 1 for true and 0 for false; readBoolean treats any byte other than 1 as
            // false.
            out.writeByte(value ? (byte) 1: (byte) 0);
        }
    }

    public static Boolean readBoolean(Parcel in) {
        if (readPresenceFlag(in)) {
            byte value = in.readByte();
            return value == 1;
        }
        return null;
    }

    public static void write(Parcel out, Float value) {
        if (writePresenceFlag(out, value)) {
            out.writeFloat(value);
        }
    }

    public static Float readFloat(Parcel in) {
        if (readPresenceFlag(in)) {
            return in.readFloat();
        } else {
            return null;
        }
    }

    public static void write(Parcel out, Double value) {
        if (writePresenceFlag(out, value)) {
            out.writeDouble(value);
        }
    }

    public static Double readDouble(Parcel in) {
        if (readPresenceFlag(in)) {
            return in.readDouble();
        }
        return null;
    }

    public static void writeIntegerList(Parcel out, List<Integer> list) {
        if (list == null) {
            // -1 marks a null list so it can be told apart from an empty one, which writes 0.
            out.writeInt(-1);
            return;
        }
        int size = list.size();
        out.writeInt(size);
        for (Integer value : list) {
            // Each element gets its own presence byte; for example, [7, null] writes 2, then 1 and
            // 7, then 0.
            write(out, value);
        }
    }

    public static List<Integer> readIntegerList(Parcel in) {
        int size = in.readInt();
        if (size == -1) return null;

        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(readInteger(in));
        }
        return list;
    }

    public static void writeStringList(Parcel out, List<String> list) {
        if (list == null) {
            out.writeInt(-1);
            return;
        }
        int size = list.size();
        out.writeInt(size);
        for (String value : list) {
            write(out, value);
        }
    }

    public static List<String> readStringList(Parcel in) {
        int size = in.readInt();
        if (size == -1) return null;

        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(readString(in));
        }
        return list;
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel out, List<T> list, int flags) {
        if (list == null) {
            out.writeInt(-1);
            return;
        }
        int size = list.size();
        out.writeInt(size);
        for (T value : list) {
            // No presence byte per element, because writeParcelable records a null element itself.
            out.writeParcelable(value, flags);
        }
    }

    public static <T extends Parcelable> List<T> readParcelableList(Parcel in, Class<T> resultClass) {
        int size = in.readInt();
        if (size == -1) return null;

        List<T> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Each element's class is loaded through the class loader of resultClass.
            list.add((T)in.readParcelable(resultClass.getClassLoader()));
        }
        return list;
    }

    private static boolean writePresenceFlag(Parcel out, Object value) {
        if (value == null) {
            // Presence byte 0 means null, and the value itself is then not written.
            out.writeByte((byte) 0);
            return false;
        }
        out.writeByte((byte) 1);
        return true;
    }

    private static boolean readPresenceFlag(Parcel in) {
        byte flag = in.readByte();
        // Any byte other than 1 counts as absent.
        return flag == 1;
    }
}
