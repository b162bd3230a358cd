package co.braviria.sdk.db.geofence;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import co.braviria.sdk.db.DBHelper;
import co.braviria.sdk.location.geofence.model.GeoTile;
import co.braviria.sdk.location.geofence.model.VMobGeofence;

/**
 * Manage interactions between GeoTileTableHelper and GeofenceTableHelper
 */
public class GeofenceDBManager {

    /**
     * Shares the single DBHelper instance used by the table helpers.
     */
    private static SQLiteOpenHelper dbHelper = DBHelper.getInstance();

    private GeofenceDBManager() {}

    /**
     * Creates all the geofence-related tables inside the db
     * @param db to work against
     */
    public static void createTables(SQLiteDatabase db) {
        // Geofence is created before GeoTile; the two tables do not depend on each other.
        GeofenceTableHelper.createTable(db);
        GeoTileTableHelper.createTable(db);
    }

    /**
     * Saves tiles and geofences in their corresponding tables
     * @param tiles to be saved
     * @throws SQLException
     */
    public static void saveTiles(GeoTile[] tiles) throws SQLException {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Tiles and their geofences are written in one transaction, so a failure in either leaves
        // both tables unchanged.
        db.beginTransaction();

        try {
            GeoTileTableHelper.replaceTiles(db, tiles);
            // Runs after replaceTiles in the same transaction; it deletes the tile's old geofences
            // and inserts the new ones.
            GeofenceTableHelper.insertGeofences(db, tiles);

            // Without this mark, endTransaction rolls back every write above.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static int markMonitored(VMobGeofence[] geofences) throws SQLException{
        return GeofenceTableHelper.markMonitored(geofences);
    }

    public static int unmarkAllMonitored() throws SQLException {
        return GeofenceTableHelper.unmarkAllMonitored();
    }


    /**
     * Deletes the tiles updated before the given time together with their geofences
     * @param updatedBefore time for the tiles
     */
    public static void deleteExpired(long updatedBefore) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] tilesToDelete = GeoTileTableHelper.deleteTilesUpdatedBefore(db, updatedBefore);
            // Skipped when nothing expired, since an empty id list would build an "IN ()" clause.
            if (tilesToDelete.length > 0) {
                GeofenceTableHelper.deleteByTileIds(db, tilesToDelete);
            }
            // Marking success after both deletes keeps the tiles and their geofences from being
            // removed separately.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns all the geofences with geohashes provided
     * @param geohashes to be queried
     * @return array of geofences inside the given tiles
     */
    public static VMobGeofence[] getGeofencesByTileIds(String[] geohashes) {
        return GeofenceTableHelper.getByTileIds(geohashes);
    }

    /**
     * Queries all the monitored geofences from the DB
     * @return array of geofences that are marked as being monitored
     */
    public static VMobGeofence[] queryMonitoredGeofences() {
        return GeofenceTableHelper.getMonitored();
    }

    /**
     * Queries the DB for the given geofence id
     * @param id of the geofence required
     * @return the geofence to be queried
     */
    public static VMobGeofence getGeofence(String id) {
        return GeofenceTableHelper.getById(id);
    }

    /**
     * Checks if the DB has all the given geohashes already
     * @param geohashes to be checked for
     * @return true if the DB has all the given geohashes
     */
    public static boolean hasTiles(String[] geohashes) {
        // Returns false when any geohash is missing or is listed twice.
        return GeoTileTableHelper.hasAllTiles(geohashes);
    }
}
