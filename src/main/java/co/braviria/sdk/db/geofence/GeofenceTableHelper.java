package co.braviria.sdk.db.geofence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import co.braviria.sdk.db.CursorWrapper;
import co.braviria.sdk.db.DBHelper;
import co.braviria.sdk.location.geofence.model.GeoTile;
import co.braviria.sdk.location.geofence.model.VMobGeofence;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Table-helper class handling the geofences table only
 */
class GeofenceTableHelper {

    private static final String TAG = GeofenceTableHelper.class.getName();

    private static Map<String, Integer> columnIndexCache;
    private static SQLiteOpenHelper dbHelper = DBHelper.getInstance();

    private GeofenceTableHelper() {}

    /**
     * Creates the Geofence table and its indexes.
     * @param db to create the table into
     */
    static void createTable(SQLiteDatabase db) {

        try {
            // id is not a primary key, so one geofence may appear once per tile it belongs to.
            db.execSQL("CREATE TABLE Geofence ("
                    + GeofenceSchema.Column.ID + " TEXT,"
                    + GeofenceSchema.Column.LATITUDE + " DOUBLE,"
                    + GeofenceSchema.Column.LONGITUDE + " DOUBLE,"
                    + GeofenceSchema.Column.RADIUS + " FLOAT,"
                    + GeofenceSchema.Column.GEO_HASH + " TEXT,"
                    + GeofenceSchema.Column.IS_MONITORED + " BOOLEAN);"
            );

            // Indexes id, used by markMonitored and getById, and geo_tile_id, used by the per-tile
            // delete and query.
            db.execSQL("CREATE INDEX geofence_" + GeofenceSchema.Column.ID + "_index ON Geofence (" + GeofenceSchema.Column.ID + ");");
            db.execSQL("CREATE INDEX " + GeofenceSchema.Column.GEO_HASH + "_index ON Geofence (" + GeofenceSchema.Column.GEO_HASH + ");");
        } catch (SQLException sqlException) {
            Log.e(TAG, "Error while trying to create the geofences table in the DB", sqlException);
        }
    }

    /**
     * This will delete the existing geofences for the passed geo-tiles, and then insert all passed geofences
     *
     * @param db to work against
     * @param tiles to be saved
     * @return number of geofences inserted
     * @throws SQLException
     */
    static long insertGeofences(SQLiteDatabase db, GeoTile[] tiles) throws SQLException {

        // Delete the old records of the updated geo-tiles before inserting the new ones
        int tilesSize = tiles.length;
        String[] tilesGeohashesToClear = new String[tilesSize];
        for (int i = 0; i < tiles.length; i++) {
            tilesGeohashesToClear[i] = tiles[i].getId();
        }
        String whereClause = GeofenceSchema.Column.GEO_HASH + " IN (" + TextUtils.join(",", Collections.nCopies(tilesSize, "?")) + ")";
        // Clearing first makes the save a replace per tile; geofences that no longer exist in a
        // tile are removed.
        db.delete("Geofence", whereClause, tilesGeohashesToClear);

        long insertedGeofences = 0;
        for (GeoTile geoTile : tiles) {
            for (VMobGeofence geofence : geoTile.getGeofences()) {
                ContentValues cv = new ContentValues();
                cv.put(GeofenceSchema.Column.ID, geofence.getId());
                cv.put(GeofenceSchema.Column.LATITUDE, geofence.getLatitude());
                cv.put(GeofenceSchema.Column.LONGITUDE, geofence.getLongitude());
                cv.put(GeofenceSchema.Column.RADIUS, geofence.getRadius());
                cv.put(GeofenceSchema.Column.GEO_HASH, geoTile.getId());
                // New rows always start unmonitored, so saving a tile drops the monitored flag for
                // its geofences.
                cv.put(GeofenceSchema.Column.IS_MONITORED, 0);
                db.insertOrThrow("Geofence", null, cv);
                insertedGeofences++;
            }
        }
        return insertedGeofences;
    }

    /**
     * Marks the given geofences as being monitored.
     * @param geofences to be marked
     * @return number of rows updated
     * @throws SQLException
     */
    static int markMonitored(VMobGeofence[] geofences) throws SQLException {
        ContentValues cv = new ContentValues();
        cv.put(GeofenceSchema.Column.IS_MONITORED, 1);
        int size = geofences.length;
        String[] ids = new String[size];
        for (int i = 0; i < geofences.length; i++) {
            ids[i] = geofences[i].getId();
        }
        // Marks every row with a matching id, so a geofence stored under several tiles is marked
        // in each. With 3 geofences the clause is "id IN (?,?,?)".
        return dbHelper.getWritableDatabase().update("Geofence", cv,
                GeofenceSchema.Column.ID + " IN (" + TextUtils.join(",", Collections.nCopies(size, "?")) + ")", ids);
    }

    /**
     * Mark all geofences as being not monitored
     * @return number of rows updated
     * @throws SQLException
     */
    static int unmarkAllMonitored() throws SQLException {
        ContentValues cv = new ContentValues();
        cv.put(GeofenceSchema.Column.IS_MONITORED, 0);
        // Only rows now at 1 are touched, so the returned count is the number that were monitored.
        return dbHelper.getWritableDatabase().update("Geofence", cv, GeofenceSchema.Column.IS_MONITORED + " == 1", null);
    }

    /**
     * Deletes geofences with the given geo-hashes
     * @param db to work against
     * @param geohashes with which to find the matching geofences to be deleted
     * @return the number of rows affected
     */
    static int deleteByTileIds(SQLiteDatabase db, String[] geohashes) {
        String whereClause = GeofenceSchema.Column.GEO_HASH + " IN (" + TextUtils.join(",", Collections.nCopies(geohashes.length, "?")) + ")";
        // The caller runs this inside the transaction that removed the tiles.
        return db.delete("Geofence", whereClause, geohashes);
    }

    /**
     * Finds all geofences inside the given geo-tiles
     * @param geohashes The geo-tiles to be matched to the geofences
     * @return array of geofences all inside the given tiles
     */
    static VMobGeofence[] getByTileIds(String[] geohashes) {
        String whereClause = GeofenceSchema.Column.GEO_HASH + " IN (" + TextUtils.join(",", Collections.nCopies(geohashes.length, "?")) + ")";
        return queryGeofences(whereClause, geohashes);
    }

    /**
     * Queries the DB for all the monitored geofences
     * @return array of monitored geofences
     */
    static VMobGeofence[] getMonitored() {
        return queryGeofences(GeofenceSchema.Column.IS_MONITORED + " == 1", null);
    }

    /**
     * Queries the DB for the given id
     * @param id of the geofence
     * @return the geofence to be queried
     */
    static VMobGeofence getById(String id) {
        // Only the first match is returned; rows of the same geofence from other tiles are
        // ignored.
        VMobGeofence[] geofences = queryGeofences(GeofenceSchema.Column.ID + " == ?", new String[] {id});
        if (geofences.length > 0) {
            return geofences[0];
        } else {
            return null;
        }
    }

    private static VMobGeofence[] queryGeofences(String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("Geofence", null, selection, selectionArgs, null, null, null, null);

            // The set folds repeated rows together only as far as VMobGeofence equality allows.
            Set<VMobGeofence> geofenceSet = new HashSet<>();
            if (cursor != null && cursor.moveToFirst()) {

                // Column indexes are looked up once and cached for later queries
                if (columnIndexCache == null) {
                    int sizeOfCache = cursor.getColumnCount();
                    Map<String, Integer> indexes = new HashMap<>(sizeOfCache);
                    indexes.put(GeofenceSchema.Column.ID, cursor.getColumnIndex(GeofenceSchema.Column.ID));
                    indexes.put(GeofenceSchema.Column.LATITUDE, cursor.getColumnIndex(GeofenceSchema.Column.LATITUDE));
                    indexes.put(GeofenceSchema.Column.LONGITUDE, cursor.getColumnIndex(GeofenceSchema.Column.LONGITUDE));
                    indexes.put(GeofenceSchema.Column.RADIUS, cursor.getColumnIndex(GeofenceSchema.Column.RADIUS));
                    indexes.put(GeofenceSchema.Column.GEO_HASH, cursor.getColumnIndex(GeofenceSchema.Column.GEO_HASH));
                    indexes.put(GeofenceSchema.Column.IS_MONITORED, cursor.getColumnIndex(GeofenceSchema.Column.IS_MONITORED));
                    columnIndexCache = indexes;
                }

                CursorWrapper cursorWrapper = new CursorWrapper(cursor, columnIndexCache);
                while (!cursor.isAfterLast()) {
                    VMobGeofence geofence = new VMobGeofence();
                    geofence.setId(cursorWrapper.getString(GeofenceSchema.Column.ID));
                    geofence.setLatitude(cursorWrapper.getDouble(GeofenceSchema.Column.LATITUDE));
                    geofence.setLongitude(cursorWrapper.getDouble(GeofenceSchema.Column.LONGITUDE));
                    // The tile id and monitored flag are not copied onto the returned objects.
                    geofence.setRadius(cursorWrapper.getFloat(GeofenceSchema.Column.RADIUS));
                    geofenceSet.add(geofence);

                    cursor.moveToNext();
                }
            }
            return geofenceSet.toArray(new VMobGeofence[geofenceSet.size()]);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

}
