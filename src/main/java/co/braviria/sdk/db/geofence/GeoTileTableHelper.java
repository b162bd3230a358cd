package co.braviria.sdk.db.geofence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import co.braviria.sdk.db.CursorWrapper;
import co.braviria.sdk.db.DBHelper;
import co.braviria.sdk.location.geofence.model.GeoTile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Table-helper class handling the geotiles table only
 */
class GeoTileTableHelper {

    /**
     * The column index cache covers only the id column queried in deleteTilesUpdatedBefore.
     */
    private static final String TAG = GeoTileTableHelper.class.getName();

    private static Map<String, Integer> columnIndexCache;
    private static SQLiteOpenHelper dbHelper = DBHelper.getInstance();

    private GeoTileTableHelper() {}

    /**
     * Creates the GeoTile table and its index.
     * @param db to create the table into
     */
    static void createTable(SQLiteDatabase db) {

        try {
            db.execSQL("CREATE TABLE GeoTile ("
                    + GeoTileSchema.Column.ID + " TEXT PRIMARY KEY,"
                    + GeoTileSchema.Column.LAST_UPDATE_TIME + " BIGINT);"
            );

            // Indexes the update time, which deleteTilesUpdatedBefore filters on.
            db.execSQL("CREATE INDEX " + GeoTileSchema.Column.LAST_UPDATE_TIME + "_index ON GeoTile (" + GeoTileSchema.Column.LAST_UPDATE_TIME + ");");
        } catch (SQLException sqlException) {
            Log.e(TAG, "Error while trying to create the geo-tiles table in the DB", sqlException);
        }
    }

    /**
     * Bulk inserts geo-tiles into the GeoTile table
     * @param db to perform the insertion against
     * @param geoTiles to be inserted
     * @return The number of inserted geo tiles
     * @throws android.database.SQLException
     */
    static long replaceTiles(SQLiteDatabase db, GeoTile[] geoTiles) throws SQLException {
        long insertedTiles = 0;
        // One timestamp is taken for the whole batch, so all tiles saved together expire together.
        long currentTimeMillis = System.currentTimeMillis();
        for (GeoTile geoTile : geoTiles) {
            ContentValues cv = new ContentValues();
            cv.put(GeoTileSchema.Column.ID, geoTile.getId());
            cv.put(GeoTileSchema.Column.LAST_UPDATE_TIME, currentTimeMillis);
            // Replace overwrites an existing tile with the same id, refreshing its update time
            // instead of failing on the primary key.
            db.replaceOrThrow("GeoTile", null, cv);
            // Counts attempted rows; replaced tiles are counted as well as new ones.
            insertedTiles++;
        }
        return insertedTiles;
    }

    /**
     * Deletes tiles and returns deleted ids
     * @param db to work against
     * @param lastUpdatedBefore time for the tiles
     * @return list of deleted ids (empty list if none were deleted)
     */
    static String[] deleteTilesUpdatedBefore(SQLiteDatabase db, long lastUpdatedBefore) {

        Cursor cursor = null;
        try {
            String selection = GeoTileSchema.Column.LAST_UPDATE_TIME + " < ?";
            String[] selectionArgs = new String[]{String.valueOf(lastUpdatedBefore)};
            // The ids are read before deleting because delete returns only a count and the caller
            // needs the ids to remove the matching geofences.
            cursor = db.query("GeoTile", new String[]{GeoTileSchema.Column.ID}, selection, selectionArgs, null, null, null, null);
            List<String> deletedIds = new ArrayList<>();
            if (cursor != null && cursor.moveToFirst()) {

                // Column indexes are looked up once and cached for later queries
                if (columnIndexCache == null) {
                    int sizeOfCache = cursor.getColumnCount();
                    Map<String, Integer> indexes = new HashMap<>(sizeOfCache);
                    indexes.put(GeoTileSchema.Column.ID, cursor.getColumnIndex(GeoTileSchema.Column.ID));
                    indexes.put(GeoTileSchema.Column.LAST_UPDATE_TIME, cursor.getColumnIndex(GeoTileSchema.Column.LAST_UPDATE_TIME));
                    columnIndexCache = indexes;
                }

                CursorWrapper cursorWrapper = new CursorWrapper(cursor, columnIndexCache);
                while (!cursor.isAfterLast()) {
                    String id = cursorWrapper.getString(GeoTileSchema.Column.ID);
                    deletedIds.add(id);
                    cursor.moveToNext();
                }
            }
            // Uses the same selection as the query, so inside the caller's transaction the deleted
            // rows match the returned ids.
            db.delete("GeoTile", selection, selectionArgs);
            return deletedIds.toArray(new String[deletedIds.size()]);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Checks if the DB has all the given geo-tiles
     * @param geohashes array of geo-hashes
     * @return true if the db has all the given geohashes
     */
    static boolean hasAllTiles(String[] geohashes) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "SELECT COUNT (" + GeoTileSchema.Column.ID + ") FROM GeoTile"
                + " WHERE " + GeoTileSchema.Column.ID + " IN (" + TextUtils.join(",", Collections.nCopies(geohashes.length, "?")) + ")";
        // Counts matches among distinct stored ids, so a duplicated geohash in the input makes the
        // count fall short and return false. An empty array builds "IN ()".
        return geohashes.length == DatabaseUtils.longForQuery(db, sql, geohashes);
    }

}
