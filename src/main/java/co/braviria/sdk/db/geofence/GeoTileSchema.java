package co.braviria.sdk.db.geofence;

/**
 * Contains the column names for the GeoTile table
 */
public class GeoTileSchema {

    /** Column names for the GeoTile table */
    public static class Column {

        /** Id column name */
        public final static String ID = "id";
        /** Geo-tile last update date */
        public final static String LAST_UPDATE_TIME = "last_update_time";

        /**
         * Holds only constants, so it is never instantiated.
         */
        private Column() {/*empty constructor*/}
    }

    private GeoTileSchema() {/*empty constructor*/}

}
