/*
 * Builds the header map sent with requests. Device facts that stay fixed while the process runs
 * (app version, device id, operator, UTC offset, screen size, model, OS release) are computed once
 * under double-checked locking and cached in static fields. Location, beacons, network type, auth
 * key, language and timezone id are read again on each call. Each call returns a new map.
 */
package co.braviria.sdk.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.beacon.BeaconScannerManager;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.util.ContextUtils;
import co.braviria.sdk.util.DateTimeUtils;
import co.braviria.sdk.util.PermissionsUtils;
import co.braviria.sdk.util.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class HeadersUtils
{
	public static final String KEY_AUTHORIZATION = "Authorization";
	public static final String CONTENT_TYPE_VALUE = "application/json";

	/**
	 * Guards the one-time block so that, when several threads call first at once, only one
	 * computes the cached fields.
	 */
	private static final Object lock = new Object();
	/**
	 * Volatile, so a thread that reads true also sees the cached fields written before it inside
	 * the synchronized block.
	 */
	private static volatile boolean initialized = false;

	private static String appVersion = null;
	private static String mobileOperator = null;
	private static String utcOffset = null;
	private static String screenResolution = null;
	private static String deviceId = null;
	private static String deviceType = null;
	private static String device = null;
	private static String osVersion = null;
	private static String acceptLanguage = null;
	/**
	 * Last default locale seen, compared by reference, so acceptLanguage is rebuilt only when
	 * Locale.getDefault returns a different object.
	 */
	private static Locale locale = null;

	private HeadersUtils()
	{
	}

	public static Map<String, String> getHeaders()
	{
		// Fetched before the init check because the one-time block and the network-type lookup
		// below both need it.
		Context context = ContextUtils.getAppContext();

		if (!initialized)
		{
			synchronized (lock)
			{
				// Second check inside the lock, so a thread that waited while another finished
				// initialization does not compute the fields again.
				if (!initialized)
				{
					try
					{
						// App version
						appVersion = Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
					}
					catch (PackageManager.NameNotFoundException e)
					{
						// With no package info, appVersion stays null and the application-version
						// header is left out of the map rather than sent empty.
						appVersion = null;
					}

					// Device ID
					deviceId = Utils.getEncryptedDeviceId();

					// Mobile operator
					TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
					mobileOperator = telephonyManager.getNetworkOperatorName();
					// An empty or null operator name becomes "none", so this header always carries
					// a value.
					if (TextUtils.isEmpty(mobileOperator))
					{
						mobileOperator = "none";
					}

					// UTC offset
					utcOffset = DateTimeUtils.getTimeZoneOffset();

					// Screen resolution
					DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
					// Width then height in pixels, e.g. 1080 by 1920 gives "1080x1920".
					screenResolution = Integer.toString(displayMetrics.widthPixels) + "x" + Integer.toString(displayMetrics.heightPixels);

					// Device
					deviceType = "a"; // Android
					device = Build.BRAND + " " + Build.MODEL;

					// OS version
					osVersion = Build.VERSION.RELEASE;

					// Set last, so other threads never read true while fields are still being
					// written.
					initialized = true;
				}
			}
		}

		Map<String, String> deviceHeaders = new HashMap<>();

		Location location = LocationUtils.getLastLocation();
		// Without a last known location, the three location headers are still sent as empty
		// strings, so the header keys are the same either way.
		if (location != null)
		{
			deviceHeaders.put("x-vmob-location_longitude", Double.toString(location.getLongitude()));
			deviceHeaders.put("x-vmob-location_latitude", Double.toString(location.getLatitude()));
			deviceHeaders.put("x-vmob-location_accuracy", Float.toString(location.getAccuracy()));
		}
		else
		{
			deviceHeaders.put("x-vmob-location_longitude", "");
			deviceHeaders.put("x-vmob-location_latitude", "");
			deviceHeaders.put("x-vmob-location_accuracy", "");
		}

		deviceHeaders.put("x-vmob-beacons", encodeBeacons());

		String deviceNetworkType = "";

		// Without permission to read network state, the type is reported as "U" and
		// ConnectivityManager is not queried.
		if (!PermissionsUtils.canAccessNetworkState())
		{
			deviceNetworkType = "U";
		}
		else
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

			// A null active network, meaning no connection, also maps to "U".
			if (networkInfo != null)
			{
				final int networkType = networkInfo.getType();
				int mobileNetworkType;

				switch (networkType)
				{
					case ConnectivityManager.TYPE_MOBILE:
						// Mobile connections are graded by subtype into "2", "3" or "4"; any
						// subtype not listed falls to "U".
						mobileNetworkType = networkInfo.getSubtype();
						switch (mobileNetworkType)
						{
							case TelephonyManager.NETWORK_TYPE_1xRTT:
							case TelephonyManager.NETWORK_TYPE_CDMA:
							case TelephonyManager.NETWORK_TYPE_EDGE:
							case TelephonyManager.NETWORK_TYPE_GPRS:
							case TelephonyManager.NETWORK_TYPE_IDEN:
								deviceNetworkType = "2";
								break;

							case TelephonyManager.NETWORK_TYPE_EHRPD:
							case TelephonyManager.NETWORK_TYPE_EVDO_0:
							case TelephonyManager.NETWORK_TYPE_EVDO_A:
							case TelephonyManager.NETWORK_TYPE_EVDO_B:
							case TelephonyManager.NETWORK_TYPE_HSDPA:
							case TelephonyManager.NETWORK_TYPE_HSPA:
							case TelephonyManager.NETWORK_TYPE_HSUPA:
							case TelephonyManager.NETWORK_TYPE_UMTS:
							case TelephonyManager.NETWORK_TYPE_HSPAP:
								deviceNetworkType = "3";
								break;

							case TelephonyManager.NETWORK_TYPE_LTE:
								deviceNetworkType = "4";
								break;

							default:
								deviceNetworkType = "U";
								break;
						}
						break;
					// Wi-Fi gives "wifi"; any other transport gives "U".
					case ConnectivityManager.TYPE_WIFI:
						deviceNetworkType = "wifi";
						break;
					default:
						deviceNetworkType = "U";
				}
			}
			else
			{
				deviceNetworkType = "U";
			}
		}

		deviceHeaders.put("x-vmob-device_network_type", deviceNetworkType);

		// Read on every call rather than cached with the device fields.
		deviceHeaders.put("x-vmob-authorization", ConfigurationUtils.getAuthKey());

		if (appVersion != null)
		{
			deviceHeaders.put("x-vmob-application_version", appVersion);
		}

		deviceHeaders.put("x-vmob-sdk_version", "4.36.2");

		// E.g. en_US gives "en-US"; a locale with an empty country gives "en-".
		if (locale != Locale.getDefault())
		{
			locale = Locale.getDefault();
			acceptLanguage = locale.getLanguage() + "-" + locale.getCountry();
		}

		deviceHeaders.put("Accept-Language", acceptLanguage);
		deviceHeaders.put("x-vmob-uid", deviceId);
		deviceHeaders.put("x-vmob-device", device);
		deviceHeaders.put("x-vmob-device_type", deviceType);
		deviceHeaders.put("x-vmob-device_screen_resolution", screenResolution);
		deviceHeaders.put("x-vmob-device_os_version", osVersion);
		deviceHeaders.put("x-vmob-device_utc_offset", utcOffset);
		deviceHeaders.put("x-vmob-mobile_operator", mobileOperator);
		// The timezone id is read on every call, unlike the UTC offset cached at first use.
		deviceHeaders.put("x-vmob-device_timezone_id", TimeZone.getDefault().getID());
		deviceHeaders.put("Accept", CONTENT_TYPE_VALUE);

		deviceHeaders.put("x-vmob-cost-center", ConfigurationUtils.getVmobCostCenterHeader());

		return deviceHeaders;
	}

	/**
	 * Joins every beacon as "uuid,major,minor,distance" with ";" between entries, e.g. two beacons
	 * give "u1,1,2,0.5;u2,3,4,1.2"; with no beacons it returns "".
	 */
	private static String encodeBeacons()
	{
		StringBuilder stringBuilder = new StringBuilder();

		for (VMobBeacon vMobBeacon : BeaconScannerManager.getAllBeacons())
		{
			stringBuilder.append(vMobBeacon.getUuid());
			stringBuilder.append(",");
			stringBuilder.append(vMobBeacon.getMajor());
			stringBuilder.append(",");
			stringBuilder.append(vMobBeacon.getMinor());
			stringBuilder.append(",");
			stringBuilder.append(vMobBeacon.getDistance());
			stringBuilder.append(";");
		}

		// Removes the final ";" the loop appended; skipped when nothing was appended, so
		// deleteCharAt never gets index -1.
		int lastIndex = stringBuilder.length();
		if (lastIndex > 0)
		{
			stringBuilder.deleteCharAt(lastIndex - 1);
		}

		return stringBuilder.toString();
	}
}
