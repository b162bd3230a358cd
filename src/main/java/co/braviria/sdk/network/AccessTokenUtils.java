/*
 * Keeps a device token and a current token in static fields, mirrored to shared preferences. Each
 * update writes to preferences first, then to memory. Until loadTokensFromDisk or an update runs,
 * both getters return null.
 */
package co.braviria.sdk.network;

import co.braviria.sdk.util.SharedPreferencesUtils;

public class AccessTokenUtils
{
	private static String deviceToken;
	/**
	 * Network.dispatch reads this for every request that requires authorization.
	 */
	private static String currentToken;

	public static void updateCurrentToken(final String currentToken)
	{
		SharedPreferencesUtils.write(SharedPreferencesUtils.Key.CURRENT_TOKEN, currentToken);
		AccessTokenUtils.currentToken = currentToken;
	}

	public static void updateDeviceToken(final String deviceToken)
	{
		SharedPreferencesUtils.write(SharedPreferencesUtils.Key.DEVICE_TOKEN, deviceToken);
		AccessTokenUtils.deviceToken = deviceToken;
	}

	public static void loadTokensFromDisk()
	{
		deviceToken = SharedPreferencesUtils.getString(SharedPreferencesUtils.Key.DEVICE_TOKEN);
		currentToken = SharedPreferencesUtils.getString(SharedPreferencesUtils.Key.CURRENT_TOKEN);
	}

	public static String getDeviceToken()
	{
		return deviceToken;
	}

	public static String getCurrentToken()
	{
		return currentToken;
	}
}
