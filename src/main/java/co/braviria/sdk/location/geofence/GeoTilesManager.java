/*
 * Divides the globe into rows of tiles whose height in degrees comes from the cached server
 * configuration and whose width grows with latitude. Each row spans 360 degrees of longitude in a
 * row-dependent number of columns. A point maps to a "column,row" id. getTileIdsToMonitor returns
 * that tile and its neighbours, wrapping columns across the 180-degree meridian. Every method
 * re-reads the tile size, so the configuration must supply a non-null value before any call.
 */
package co.braviria.sdk.location.geofence;

import co.braviria.sdk.configuration.ConfigurationUtils;

import java.util.ArrayList;
import java.util.List;

public class GeoTilesManager {

    private static class GeoTileId {

        private int column;
        private int row;

        /**
         * Row is latitude over tile size rounded to the nearest integer, and column counts tile
         * widths eastward from -180. Example: tile size 1, latitude 0.4, longitude -179.5 gives
         * row 0, width 1, column floor(0.5) = 0, id "0,0".
         */
        GeoTileId(double latitude, double longitude) {
            final Double tileSize = ConfigurationUtils.getServerConfigCached().getGeoTileSize();
            int row = (int)Math.round(latitude / tileSize);
            double tileWidth = getTileWidth(row);
            int column = (int)Math.floor((180.0 + longitude) / tileWidth);
            setIndices(column, row);
        }

        private GeoTileId(int column, int row) {
            setIndices(column, row);
        }

        private void setIndices(int column, int row) {
            int maxColumn = getLastColumnInRow(row);
            // The column is clamped to the last one in the row. Example: tile size 1, row 0,
            // longitude 180 gives floor(360) = 360, which becomes 359.
            this.column = (column > maxColumn) ? maxColumn : column;
            this.row = row;
        }

        public final int getColumn() {
            return column;
        }

        public final int getRow() {
            return row;
        }

        @Override
        public String toString() {
            return this.column + "," + this.row;
        }
    }

    public static String calculateTileId(double latitude, double longitude) {
        return new GeoTileId(latitude, longitude).toString();
    }

    public static String[] getTileIdsToMonitor(double latitude, double longitude) {
        final Double tileSize = ConfigurationUtils.getServerConfigCached().getGeoTileSize();
        // Rows above maxRow or below -maxRow get no neighbour row. Example: tile size 1 gives
        // ceil(74.5) = 75, and tile size 2 gives ceil(37) = 37.
        int maxRow = (int) Math.ceil((75.0 - tileSize/2.0) / tileSize);
        List<String> tileIds = new ArrayList<>(9);

        GeoTileId currentTile = new GeoTileId(latitude, longitude);
        double currentTileWidth = getTileWidth(currentTile.getRow());
        // The last column's right edge is pinned to 180 because its computed width can overshoot
        // the meridian.
        double currentTileLeftLongitude = ((double) currentTile.getColumn()) * currentTileWidth - 180.0;
        double currentTileRightLongitude = (currentTile.getColumn() < getLastColumnInRow(currentTile.getRow())) ? currentTileLeftLongitude + currentTileWidth : 180.0;
        // Rows have different widths, so column numbers do not line up between rows. The tiles
        // above and below are found from the midpoint longitude instead.
        double horizontalNeighboursLongitude = (currentTileLeftLongitude + currentTileRightLongitude)/2;
        // Adding or subtracting one tile size to latitude moves round(latitude / tileSize) by
        // exactly one row.
        GeoTileId upperTile = new GeoTileId(latitude + tileSize, horizontalNeighboursLongitude);
        GeoTileId lowerTile = new GeoTileId(latitude - tileSize, horizontalNeighboursLongitude);

        // Ids run from the row below to the row above, west to east within each row. The lower row
        // is added only above -maxRow and the upper row only below maxRow.
        if (currentTile.getRow() > -maxRow) {
            tileIds.add(new GeoTileId(previousTileIndex(lowerTile.getColumn(), lowerTile.getRow()), lowerTile.getRow()).toString());
            tileIds.add(lowerTile.toString());
            tileIds.add(new GeoTileId(nextTileIndex(lowerTile.getColumn(), lowerTile.getRow()), lowerTile.getRow()).toString());
        }
        tileIds.add(new GeoTileId(previousTileIndex(currentTile.getColumn(), currentTile.getRow()), currentTile.getRow()).toString());
        tileIds.add(currentTile.toString());
        tileIds.add(new GeoTileId(nextTileIndex(currentTile.getColumn(), currentTile.getRow()), currentTile.getRow()).toString());
        if (currentTile.getRow() < maxRow) {
            tileIds.add(new GeoTileId(previousTileIndex(upperTile.getColumn(), upperTile.getRow()), upperTile.getRow()).toString());
            tileIds.add(upperTile.toString());
            tileIds.add(new GeoTileId(nextTileIndex(upperTile.getColumn(), upperTile.getRow()), upperTile.getRow()).toString());
        }
        return tileIds.toArray(new String[tileIds.size()]);
    }

    private static int previousTileIndex(int currentIndex, int rowIndex) {
        // Wraps column 0's western neighbour to the last column in the row.
        return (currentIndex != 0) ? currentIndex - 1 : getLastColumnInRow(rowIndex);
    }

    private static int nextTileIndex(int currentIndex, int rowIndex) {
        // Wraps the last column's eastern neighbour to column 0.
        return (currentIndex != getLastColumnInRow(rowIndex)) ? currentIndex + 1 : 0;
    }

    private static int getLastColumnInRow(int rowIndex) {
         // One less than the count of columns. Example: 1-degree tiles at row 0 give 359.
         return (int) Math.round(360.0 / getTileWidth(rowIndex) - 1);
    }

    private static double getTileWidth(int rowIndex) {
        final Double tileSize = ConfigurationUtils.getServerConfigCached().getGeoTileSize();
        // Width is the tile size divided by the cosine of the row's centre latitude, so tiles keep
        // a similar east-west ground length. Example: tile size 1 at row 60 gives 1 / cos 60° = 2
        // degrees, so the last column is 179.
        return ((double) tileSize) / Math.cos(Math.toRadians(rowIndex * tileSize));
    }
}
