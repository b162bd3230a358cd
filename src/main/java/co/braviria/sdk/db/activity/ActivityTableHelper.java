/*
 * Stores and reads Activity records in the Activity SQLite table through the shared DBHelper
 * instance. insert flattens an Activity into one row, with its beacon list kept as JSON text, and
 * getAllActivities turns every row back into an Activity. The send_timestamp column tags a batch:
 * setSendTimestampForAll stamps every row with one value, after which deleteBySendTimestamp
 * removes exactly those rows or clearSendTimestamp sets them back to NULL. Rows are also pruned by
 * age (deleteCreatedBefore) or cut down to the 1000 newest (deleteExcessRecords), and
 * countCreatedBefore uses the same condition as the age delete.
 */
package co.braviria.sdk.db.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.model.ActivityType;
import co.braviria.sdk.db.CursorWrapper;
import co.braviria.sdk.db.DBHelper;
import co.braviria.sdk.db.activity.ActivitySchema.Column;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.util.GsonUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Provides an interface for saving, retrieving and deleting activities to/from the database.
 */
public class ActivityTableHelper {

    /**
     * All members are static, so the class is never instantiated.
     */
    private ActivityTableHelper() {/*empty constructor*/}

    private static final String TAG = ActivityTableHelper.class.getName();

    /**
     * Resolved once when the class is first initialised, so every method below shares the same
     * helper and its open databases.
     */
    private static SQLiteOpenHelper dbHelper = DBHelper.getInstance();
    /**
     * Maps each column name to its cursor index; null until the first getAllActivities call that
     * finds at least one row, then reused by every later call.
     */
    private static Map<String, Integer> columnIndexCache;

    /**
     * Creates the Activity table in the given database
     */
    public static void createTable(SQLiteDatabase db) {
        // A failure is only logged, so createTable returns normally even when the statement fails,
        // for example because the table already exists.
        try {
            // The id is a UUID string and acts as the primary key; the declared DOUBLE, FLOAT and
            // BIGINT types take SQLite's REAL and INTEGER affinities.
            db.execSQL("CREATE TABLE Activity ("
                    + Column.ID + " TEXT PRIMARY KEY,"
                    + Column.SOURCE_TIME + " TEXT,"
                    + Column.SOURCE_TIME_ZONE_OFFSET + " TEXT,"
                    + Column.TYPE + " TEXT,"
                    + Column.ACTION_CODE + " TEXT,"
                    + Column.ACTION_VALUE_1 + " TEXT,"
                    + Column.ACTION_VALUE_2 + " TEXT,"
                    + Column.ACTION_VALUE_3 + " TEXT,"
                    + Column.LATITUDE + " DOUBLE,"
                    + Column.LONGITUDE + " DOUBLE,"
                    + Column.LOCATION_SOURCE + " TEXT,"
                    + Column.LOCATION_ACCURACY + " FLOAT,"
                    + Column.MERCHANT_ID + " INTEGER,"
                    + Column.VENUE_ID + " INTEGER,"
                    + Column.ITEM_ID + " INTEGER,"
                    + Column.ITEM_CODE + " TEXT,"
                    + Column.BEACONS + " TEXT,"
                    + Column.CREATION_DATE + " BIGINT,"
                    + Column.SEND_TIMESTAMP + " BIGINT);");
        } catch (SQLException sqlException) {
            Log.e(TAG, "Error while trying to create the activities table in the DB", sqlException);
        }
    }

    /**
     * Adds a new activity to the DB
     *
     * @return the row ID of the newly inserted row
     */
    public static long insert(Activity activity) {
        ContentValues cv = new ContentValues();
        // getId(), getType() and getCreationDate() are dereferenced, so all three must be non-null
        // or insert throws NullPointerException.
        cv.put(Column.ID, activity.getId().toString());
        cv.put(Column.SOURCE_TIME, activity.getSourceTime());
        cv.put(Column.SOURCE_TIME_ZONE_OFFSET, activity.getSourceTimeZoneOffset());
        // The enum is stored by name and read back with valueOf, so renaming a constant makes
        // existing rows unreadable.
        cv.put(Column.TYPE, activity.getType().name());
        cv.put(Column.ACTION_CODE, activity.getActionCode());
        cv.put(Column.ACTION_VALUE_1, activity.getActionValue1());
        cv.put(Column.ACTION_VALUE_2, activity.getActionValue2());
        cv.put(Column.ACTION_VALUE_3, activity.getActionValue3());
        cv.put(Column.LATITUDE, activity.getLatitude());
        cv.put(Column.LONGITUDE, activity.getLongitude());
        cv.put(Column.LOCATION_SOURCE, activity.getLocationSource());
        cv.put(Column.LOCATION_ACCURACY, activity.getLocationAccuracy());
        cv.put(Column.MERCHANT_ID, activity.getMerchantId());
        cv.put(Column.VENUE_ID, activity.getVenueId());
        cv.put(Column.ITEM_ID, activity.getItemId());
        cv.put(Column.ITEM_CODE, activity.getItemCode());
        // Gson writes a null beacon list as the text "null", which reads back as a null list.
        cv.put(Column.BEACONS, GsonUtils.getSimpleGson().toJson(activity.getBeacons()));
        // Stored as epoch milliseconds; deleteExcessRecords and the age-based methods order and
        // compare on this value.
        cv.put(Column.CREATION_DATE, activity.getCreationDate().getTime());
        cv.put(Column.SEND_TIMESTAMP, activity.getSendTimestamp());

        // insertOrThrow throws SQLException instead of returning -1, for example when a row with
        // the same id already exists.
        return dbHelper.getWritableDatabase().insertOrThrow("Activity", null, cv);
    }

    /**
     * Clears the send timestamp of the records with the given send timestamp.
     *
     * @return the number of rows updated
     */
    public static int clearSendTimestamp(long timestamp) {
        ContentValues cv = new ContentValues();
        // The cast picks the put(String, Long) overload, which writes SQL NULL; a bare null would
        // not compile because several overloads match.
        cv.put(Column.SEND_TIMESTAMP, (Long) null);

        // For timestamp 5000, every row whose send_timestamp equals 5000 goes back to NULL, and
        // the count of those rows is returned.
        return updateRows(cv, Column.SEND_TIMESTAMP + " = ?", new String[]{String.valueOf(timestamp)});
    }

    /**
     * Updates all the records in the database with the given send timestamp.
     *
     * @return the number of rows updated
     */
    public static int setSendTimestampForAll(long timestamp) {
        ContentValues cv = new ContentValues();
        cv.put(Column.SEND_TIMESTAMP, timestamp);

        // With no where clause every row is stamped, including rows that already carry an earlier
        // timestamp, which are overwritten.
        return updateRows(cv, null, null);
    }

    /**
     * @return the number of rows updated
     */
    private static int updateRows(ContentValues cv, String whereClause, String[] whereArgs) {
        return dbHelper.getWritableDatabase().update("Activity", cv, whereClause, whereArgs);
    }

    /**
     * Remove the excess activity records beyond the max threshold of 1000
     *
     * @return The number of records affected
     */
    public static int deleteExcessRecords() {
        // The subquery keeps the ids of the 1000 newest rows by creation date, and every other row
        // is deleted; with 1,250 rows the 250 oldest go, and with 1000 or fewer nothing is
        // deleted.
        String whereClause = Column.ID + " NOT IN (SELECT " + Column.ID + " FROM Activity ORDER BY " + Column.CREATION_DATE + " DESC LIMIT 1000) ";
        return deleteRows(whereClause, null);
    }

    /**
     * Deletes all the activities that were created before a certain date.
     *
     * @return The number of records deleted
     */
    public static int deleteCreatedBefore(long date) {
        // The comparison is strict, so a row created exactly at date is kept.
        String whereClause = Column.CREATION_DATE + " < ?";
        String[] whereArgs = {String.valueOf(date)};
        return deleteRows(whereClause, whereArgs);
    }

    /**
     * Deletes all the activities with a certain send timestamp
     */
    public static int deleteBySendTimestamp(long sendTimestamp) {
        String whereClause = Column.SEND_TIMESTAMP + " = ?";
        String[] whereArgs = new String[]{String.valueOf(sendTimestamp)};
        // Removes exactly the rows stamped by an earlier setSendTimestampForAll call with the same
        // value.
        return deleteRows(whereClause, whereArgs);
    }

    /**
     * Deletes all the records matching the whereClause and whereArgs
     *
     * @return The number of records deleted
     */
    private static int deleteRows(String whereClause, String[] whereArgs) {
        // Always called with a where clause; passing null would empty the table.
        return dbHelper.getWritableDatabase().delete("Activity", whereClause, whereArgs);
    }


    /**
     * @return the total number of rows in the Activity table
     */
    public static long count() {
        // Counts every row whatever its send timestamp.
        return DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(), "Activity");
    }

    /**
     * @return the number of rows with creation date before a certain date
     */
    public static long countCreatedBefore(long date) {
        // Uses the same strict condition as deleteCreatedBefore, so for the same date it returns
        // the number of rows that method would delete.
        return DatabaseUtils.longForQuery(dbHelper.getReadableDatabase(),
                "SELECT COUNT (*) FROM Activity WHERE " + Column.CREATION_DATE + " < ?", new String[]{String.valueOf(date)});
    }

    /**
     * Retrieves all the activities from the database.
     * @return non-null list of activities.
     */
    public static List<Activity> getAllActivities() {
        List<Activity> activities;
        // Stays null until the query succeeds, so the finally block only closes a cursor that was
        // actually opened.
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("Activity", null, null, null, null, null, null);

            // Sized to the row count; an empty table skips the loop and yields an empty list.
            activities = new ArrayList<>(cursor.getCount());
            if (cursor != null && cursor.moveToFirst()) {
                // Column indexes are looked up once and cached for later queries
                if (columnIndexCache == null) {
                    int sizeOfCache = cursor.getColumnCount();
                    Map<String, Integer> indexes = new HashMap<>(sizeOfCache);
                    indexes.put(Column.ID, cursor.getColumnIndex(Column.ID));
                    indexes.put(Column.SOURCE_TIME, cursor.getColumnIndex(Column.SOURCE_TIME));
                    indexes.put(Column.SOURCE_TIME_ZONE_OFFSET, cursor.getColumnIndex(Column.SOURCE_TIME_ZONE_OFFSET));
                    indexes.put(Column.TYPE, cursor.getColumnIndex(Column.TYPE));
                    indexes.put(Column.ACTION_CODE, cursor.getColumnIndex(Column.ACTION_CODE));
                    indexes.put(Column.ACTION_VALUE_1, cursor.getColumnIndex(Column.ACTION_VALUE_1));
                    indexes.put(Column.ACTION_VALUE_2, cursor.getColumnIndex(Column.ACTION_VALUE_2));
                    indexes.put(Column.ACTION_VALUE_3, cursor.getColumnIndex(Column.ACTION_VALUE_3));
                    indexes.put(Column.LATITUDE, cursor.getColumnIndex(Column.LATITUDE));
                    indexes.put(Column.LONGITUDE, cursor.getColumnIndex(Column.LONGITUDE));
                    indexes.put(Column.LOCATION_SOURCE, cursor.getColumnIndex(Column.LOCATION_SOURCE));
                    indexes.put(Column.LOCATION_ACCURACY, cursor.getColumnIndex(Column.LOCATION_ACCURACY));
                    indexes.put(Column.MERCHANT_ID, cursor.getColumnIndex(Column.MERCHANT_ID));
                    indexes.put(Column.VENUE_ID, cursor.getColumnIndex(Column.VENUE_ID));
                    indexes.put(Column.ITEM_ID, cursor.getColumnIndex(Column.ITEM_ID));
                    indexes.put(Column.ITEM_CODE, cursor.getColumnIndex(Column.ITEM_CODE));
                    indexes.put(Column.BEACONS, cursor.getColumnIndex(Column.BEACONS));
                    indexes.put(Column.CREATION_DATE, cursor.getColumnIndex(Column.CREATION_DATE));
                    indexes.put(Column.SEND_TIMESTAMP, cursor.getColumnIndex(Column.SEND_TIMESTAMP));
                    // The shared field is set only after the map is complete, so later calls never
                    // see a partly filled map.
                    columnIndexCache = indexes;
                }

                // The wrapper reads columns by name through the cached indexes, so the cache must
                // hold an entry for every column read below.
                CursorWrapper cursorWrapper = new CursorWrapper(cursor, columnIndexCache);
                while (!cursor.isAfterLast()) {
                    Activity activity = new Activity();
                    // UUID.fromString throws IllegalArgumentException on a malformed id; the
                    // exception propagates after the finally block closes the cursor.
                    activity.setId(UUID.fromString(cursorWrapper.getString(Column.ID)));
                    activity.setSourceTime(cursorWrapper.getString(Column.SOURCE_TIME));
                    activity.setSourceTimeZoneOffset(cursorWrapper.getString(Column.SOURCE_TIME_ZONE_OFFSET));
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // ActivityType constant.
                    activity.setType(ActivityType.valueOf(cursorWrapper.getString(Column.TYPE)));
                    activity.setActionCode(cursorWrapper.getString(Column.ACTION_CODE));
                    activity.setActionValue1(cursorWrapper.getString(Column.ACTION_VALUE_1));
                    activity.setActionValue2(cursorWrapper.getString(Column.ACTION_VALUE_2));
                    activity.setActionValue3(cursorWrapper.getString(Column.ACTION_VALUE_3));
                    activity.setLatitude(cursorWrapper.getDouble(Column.LATITUDE));
                    activity.setLongitude(cursorWrapper.getDouble(Column.LONGITUDE));
                    activity.setLocationSource(cursorWrapper.getString(Column.LOCATION_SOURCE));
                    activity.setLocationAccuracy(cursorWrapper.getFloat(Column.LOCATION_ACCURACY));
                    activity.setMerchantId(cursorWrapper.getInteger(Column.MERCHANT_ID));
                    activity.setVenueId(cursorWrapper.getInteger(Column.VENUE_ID));
                    activity.setItemId(cursorWrapper.getInteger(Column.ITEM_ID));
                    activity.setItemCode(cursorWrapper.getString(Column.ITEM_CODE));

                    // The anonymous TypeToken subclass keeps the generic type
                    // ArrayList<VMobBeacon>, which erasure would otherwise lose, so Gson builds
                    // VMobBeacon elements.
                    Type beaconListType = new TypeToken<ArrayList<VMobBeacon>>() {}.getType();
                    ArrayList<VMobBeacon> beacons = GsonUtils.getSimpleGson().fromJson(cursorWrapper.getString(Column.BEACONS), beaconListType);
                    activity.setBeacons(beacons);

                    long date = cursorWrapper.getLong(Column.CREATION_DATE);
                    // Rebuilds the date from the epoch milliseconds written by insert.
                    activity.setCreationDate(new Date(date));
                    activity.setSendTimestamp(cursorWrapper.getLong(Column.SEND_TIMESTAMP));

                    activities.add(activity);
                    // The loop ends once the cursor moves past the last row.
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                // Closing in finally frees the cursor even when parsing a row throws.
                cursor.close();
            }
        }
        // Never null: holds one Activity per row, in the order the query returned them.
        return activities;
    }
}
