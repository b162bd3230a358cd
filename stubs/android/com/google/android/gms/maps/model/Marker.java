/*
 * Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps 17.0.0). The served marker is a handle on
 * one drawn by the map renderer in Google Play services, which a Robolectric host lacks; this one keeps what the
 * MarkerOptions set and the tag, and asks its map (the stand-in GoogleMap) to drop it or show its info window. Only
 * the members the project calls, and the info window's.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {

    private final GoogleMap map;
    private final MarkerOptions options;
    private Object tag;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.removeMarker(this);
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (isInfoWindowShown()) {
            map.showInfoWindow(null);
        }
    }

    public boolean isInfoWindowShown() {
        return map.infoWindowMarker() == this;
    }
}
