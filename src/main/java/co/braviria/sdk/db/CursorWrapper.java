/*
 * Reads typed values from the cursor's current row by column name, looking up each column index in
 * a map the caller supplies.
 */
package co.braviria.sdk.db;

import android.database.Cursor;

import java.util.Map;

/**
 * A simple wrapper around Cursor that reads typed column values by column name
 */
public class CursorWrapper {

    private Cursor cursor;
    private Map<String, Integer> columnIndexes;

    public CursorWrapper(Cursor cursor, Map<String, Integer> columnIndexes) {
        this.cursor = cursor;
        this.columnIndexes = columnIndexes;
    }

    public final String getString(String key) {
        return cursor.getString(columnIndexes.get(key));
    }

    public final Integer getInteger(String key) {
        // The key must be in the map: a missing key unboxes null into int and throws
        // NullPointerException.
        int columnIndex = columnIndexes.get(key);
        // Checking isNull first makes an SQL NULL come back as a Java null instead of a number;
        // the Long, Float and Double getters follow the same pattern, while getString passes the
        // cursor's value straight through.
        return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
    }

    public final Long getLong(String key) {
        int columnIndex = columnIndexes.get(key);
        return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
    }

    public final Float getFloat(String key) {
        int columnIndex = columnIndexes.get(key);
        return cursor.isNull(columnIndex) ? null : cursor.getFloat(columnIndex);
    }

    public final Double getDouble(String key) {
        int columnIndex = columnIndexes.get(key);
        return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
    }

}
