/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps 17.0.0). The served one wraps an object of
 * the map renderer in Google Play services, which a Robolectric host lacks; this one keeps the camera it moves to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition camera) {
        return new CameraPosition(target, zoom, camera.tilt, camera.bearing);
    }
}
