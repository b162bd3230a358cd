/*
 * Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps 17.0.0), which the served map gets from its
 * renderer in Google Play services, absent on a Robolectric host. Keeps the settings; the stand-in MapView takes a
 * drag only while scroll gestures are on. Only the members the project calls.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mapToolbarEnabled = true;
    private boolean scrollGesturesEnabled = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    /**
     * Only scroll gestures follow this flag here; the real one also sets zoom, tilt and rotate
     * gestures.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }
}
