package co.braviria.sdk.db.activity;

/**
 * Contains the column names for the Activity table
 */
public class ActivitySchema {

    /** Column names for the Activity table */
    public static class Column {
        /** Id column name */
        public static final String ID = "id";
        /** Activity source time */
        public static final String SOURCE_TIME = "source_time";
        /** Activity source time zone offset */
        public static final String SOURCE_TIME_ZONE_OFFSET = "source_time_zone_offset";
        /** Activity type */
        public static final String TYPE = "type";
        /** Activity action code */
        public static final String ACTION_CODE = "action_code";
        /** Activity value 1 */
        public static final String ACTION_VALUE_1 = "action_value_1";
        /** Activity value 2 */
        public static final String ACTION_VALUE_2 = "action_value_2";
        /** Activity value 3 */
        public static final String ACTION_VALUE_3 = "action_value_3";
        /** Activity location latitude */
        public static final String LATITUDE = "latitude";
        /** Activity location longitude */
        public static final String LONGITUDE = "longitude";
        /** Activity location source */
        public static final String LOCATION_SOURCE = "location_source";
        /** Activity location accuracy */
        public static final String LOCATION_ACCURACY = "location_accuracy";
        /** Activity merchant id */
        public static final String MERCHANT_ID = "merchant_id";
        /** Activity venue id */
        public static final String VENUE_ID = "venue_id";
        /** Activity item id */
        public static final String ITEM_ID = "item_id";
        /** Activity item code */
        public static final String ITEM_CODE = "item_code";
        /** Activity beacons */
        public static final String BEACONS = "beacons";
        /** Activity creation date */
        public static final String CREATION_DATE = "creation_date";
        /** Activity send date */
        public static final String SEND_TIMESTAMP = "send_timestamp";

        /**
         * Column names are fixed in the stored schema; renaming a constant changes the column that
         * createTable builds and every query reads, so existing databases would no longer match.
         */
        private Column() {/*empty constructor*/}
    }

    /**
     * Holds only constants inside Column, so it is never instantiated.
     */
    private ActivitySchema() {/*empty constructor*/}

}
