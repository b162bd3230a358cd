/*
 * Lazily created singleton that opens the SDK's internal SQLite database at version 2, creating
 * the activity and geofence tables on a fresh install and adding the geofence tables when
 * upgrading.
 */
package co.braviria.sdk.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import co.braviria.sdk.db.activity.ActivityTableHelper;
import co.braviria.sdk.db.geofence.GeofenceDBManager;
import co.braviria.sdk.util.ContextUtils;

/**
 * Database helper class to perform database initialisation and upgrades.
 * Also acts as a singleton.
 */
public final class DBHelper extends SQLiteOpenHelper {

    private static DBHelper instance;
    private static final String DATABASE_NAME = "dorreria_internal.db";
    private static final int DATABASE_VERSION = 2;

    /**
     * Synchronized so concurrent first calls create only one helper.
     */
    public static synchronized DBHelper getInstance() {
        if (instance == null) {
            instance = new DBHelper();
        }
        return instance;
    }

    private DBHelper() {
        super(ContextUtils.getAppContext(), DATABASE_NAME, null, DATABASE_VERSION);
        // Each construction deletes the database named internalVMobDB from the app context; with
        // the singleton this runs once per process.
        ContextUtils.getAppContext().deleteDatabase("internalVMobDB");
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        ActivityTableHelper.createTable(database);
        GeofenceDBManager.createTables(database);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Databases below version 2 get only the geofence tables here; raising DATABASE_VERSION
        // needs a matching branch or the upgrade does nothing.
        if (oldVersion < 2) {
            GeofenceDBManager.createTables(database);
        }
    }
}
