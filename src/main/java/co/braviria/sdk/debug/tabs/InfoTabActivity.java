/*
 * Builds a read-only snapshot of SDK settings, identifiers, tokens, endpoints, request headers and
 * feature switches, shown as a title/description list. Every value is read once in onCreate, so
 * the screen does not change until the activity is recreated. Separator rows split the list into
 * sections.
 */
package co.braviria.sdk.debug.tabs;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;

import co.braviria.sdk.R;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.configuration.model.ServerConfiguration;
import co.braviria.sdk.debug.TitleContentListAdapter;
import co.braviria.sdk.fcm.FCMUtils;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.network.HeadersUtils;
import co.braviria.sdk.util.PermissionsUtils;
import co.braviria.sdk.util.Utils;

import java.util.Map;
import java.util.TreeMap;

public class InfoTabActivity extends ListActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vmob_diagnostics_info);

        final Context                   appContext  = getApplicationContext();
        final TitleContentListAdapter   adapter     = new TitleContentListAdapter(appContext);
        // Reads only the cached server configuration, which can be null; the endpoints section
        // below handles that case.
        final ServerConfiguration config      = ConfigurationUtils.getServerConfigCached();

        adapter.addTextItem (R.string.vmob_diagnostics_sdk_version          , "4.36.2");
        adapter.addTextItem (R.string.vmob_diagnostics_site_id               , ConfigurationUtils.getSiteId());
        adapter.addTextItem (R.string.vmob_diagnostics_auth_key             , ConfigurationUtils.getAuthKey());
        adapter.addTextItem (R.string.vmob_diagnostics_gcm_sender_id        , ConfigurationUtils.getGcmSenderId());
        // The int-int overload resolves both arguments as string resources, so the ternary picks
        // the yes or the no text.
        adapter.addTextItem (R.string.vmob_diagnostics_ssl_pinning_enabled_id, ConfigurationUtils.isSSLPinningEnabled() ? R.string.vmob_diagnostics_yes : R.string.vmob_diagnostics_no);

        adapter.addSeparator();

        // Values are passed as returned. A null one leaves the description blank, since TextView
        // shows null text as empty.
        adapter.addTextItem (R.string.vmob_diagnostics_device_id            , Utils.getDeviceId());
        adapter.addTextItem (R.string.vmob_diagnostics_encrypted_device_id  , Utils.getEncryptedDeviceId());

        adapter.addTextItem (R.string.vmob_diagnostics_consumer_token       , AccessTokenUtils.getCurrentToken());
        adapter.addTextItem (R.string.vmob_diagnostics_device_token         , AccessTokenUtils.getDeviceToken());
        adapter.addTextItem (R.string.vmob_diagnostics_gcm_token            , FCMUtils.getFcmRegistrationToken());

        adapter.addSeparator();

        adapter.addTitleItem(R.string.vmob_diagnostics_endpoints                );

        // With no cached configuration, a single message row takes the place of all the endpoint
        // rows.
        if (null == config)
        {
            adapter.addDescriptionItem(getString(R.string.vmob_diagnostics_no_config));
        }
        else
        {
            adapter.addTextItem (R.string.vmob_diagnostics_activity                   , config.getActivityApiUrl());
            adapter.addTextItem (R.string.vmob_diagnostics_configuration              , config.getConfigurationApiUrl());
            adapter.addTextItem (R.string.vmob_diagnostics_consumer                   , config.getConsumerApiUrl());
            adapter.addTextItem (R.string.vmob_diagnostics_location                   , config.getLocationApiUrl());
            adapter.addTextItem (R.string.vmob_diagnostics_offer                      , config.getOfferApiUrl());
            adapter.addTextItem (R.string.vmob_diagnostics_advertisement              , config.getAdvertisementApiUrl());
        }

        adapter.addSeparator();

        adapter.addTitleItem(R.string.vmob_diagnostics_common_headers           );

        final Map<String, String>   headers         = HeadersUtils.getHeaders();
        // TreeMap sorts the kept headers by key, so they appear in alphabetical order whatever the
        // source map's order.
        final TreeMap<String, String>   vmobHeaders     = new TreeMap<>();

        for (final Map.Entry<String, String> entry : headers.entrySet()) {
            // Only headers whose key starts with this prefix are listed, and the match is
            // case-sensitive.
            if (entry.getKey().startsWith("x-vmob")) {
                vmobHeaders.put(entry.getKey(), entry.getValue());
            }
        }

        for (final Map.Entry<String, String> entry : vmobHeaders.entrySet()) {
            // The key plus a trailing colon becomes the row title, and the header value becomes
            // the description.
            adapter.addTextItem(entry.getKey()+":", entry.getValue());
        }


        adapter.addSeparator();

        // The remaining switches use the same int-int overload to show yes or no.
        adapter.addTextItem(R.string.vmob_diagnostics_gcm_enabled,
                ConfigurationUtils.isGcmEnabled()
                        ? R.string.vmob_diagnostics_yes
                        : R.string.vmob_diagnostics_no
        );

        adapter.addTextItem(R.string.vmob_diagnostics_location_enabled,
                PermissionsUtils.canAccessLocation() && null != LocationUtils.getLastLocation()
                        ? R.string.vmob_diagnostics_yes
                        : R.string.vmob_diagnostics_no_location
        );

        adapter.addTextItem(R.string.vmob_diagnostics_geofences_enabled,
                ConfigurationUtils.isGeofencesMonitoringEnabled()
                        ? R.string.vmob_diagnostics_yes
                        : R.string.vmob_diagnostics_no
        );

        adapter.addTextItem(R.string.vmob_diagnostics_beacons_enabled,
                ConfigurationUtils.isBeaconsMonitoringEnabled()
                        ? R.string.vmob_diagnostics_yes
                        : R.string.vmob_diagnostics_no
        );

        adapter.addTextItem(R.string.vmob_diagnostics_activities_enabled,
                ConfigurationUtils.isActivitiesTrackingEnabled()
                        ? R.string.vmob_diagnostics_yes
                        : R.string.vmob_diagnostics_no
        );

        adapter.addTextItem(R.string.vmob_diagnostics_server_config_last_update_time,
                ConfigurationUtils.getServerConfigLastUpdateTime().toString()
        );

        // The adapter is attached after every row has been added, so the list is complete on its
        // first draw.
        setListAdapter(adapter);
    }
}
