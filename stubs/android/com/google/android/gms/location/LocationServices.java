/*
 * Stand-in for com.google.android.gms.location.LocationServices (play-services-location 17.0.0), whose served APIs and
 * clients all go through Google Play services' on-device service, which a Robolectric host lacks. Here they are
 * answered by FusedLocationStandIn (the device's location and geofences). Only the members the project calls.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class LocationServices {

    /** The API a GoogleApiClient is built with; the stand-in client builds no service client from it. */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
                @Override
                public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
                        GoogleApiClient.OnConnectionFailedListener listener) {
                    throw new UnsupportedOperationException("The stand-in GoogleApiClient builds no service client");
                }
            }, new Api.ClientKey<Api.Client>());

    public static final FusedLocationProviderApi FusedLocationApi = FusedLocationStandIn.INSTANCE;

    public static final GeofencingApi GeofencingApi = FusedLocationStandIn.INSTANCE;

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
