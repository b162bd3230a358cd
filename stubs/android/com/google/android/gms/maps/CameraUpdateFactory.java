/*
 * Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps 17.0.0), whose served factory needs
 * the map renderer in Google Play services, which a Robolectric host lacks. Only the members the project calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * No initialization is needed here, where the real factory throws until MapsInitializer or a
     * map has set it up.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
