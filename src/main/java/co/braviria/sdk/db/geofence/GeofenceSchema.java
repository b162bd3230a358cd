package co.braviria.sdk.db.geofence;

/**
 * Contains the column names for the Geofence table
 */
public class GeofenceSchema {

    /** Column names for the Geofence table */
    public static class Column {

        /** Geofence id */
        public final static String ID = "id";
        /** Geofence latitude*/
        public final static String LATITUDE = "latitude";
        /** Geofence longitude*/
        public final static String LONGITUDE = "longitude";
        /** Geofence radius*/
        public final static String RADIUS = "radius";
        /** Geofence parent geohash*/
        public final static String GEO_HASH = "geo_tile_id";
        /** Geofence is_monitored*/
        public final static String IS_MONITORED = "is_monitored";

        /**
         * Holds only constants, so it is never instantiated.
         */
        private Column() {/*empty constructor*/}
    }

    private GeofenceSchema() {/*empty constructor*/}

}
