/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps 17.0.0), whose served
 * factory needs the map renderer in Google Play services, which a Robolectric host lacks. The served BitmapDescriptor
 * is kept: here it wraps the drawable resource the image comes from, which the stand-in MapView shows. Only the
 * members the project calls.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /**
     * Works without initialization, where the real factory throws until MapsInitializer or a map
     * has set it up.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
    }
}
