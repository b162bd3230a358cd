/*
 * Keeps the SDK's on-device state in one SharedPreferences file: login details, tokens, the
 * default store, the order in progress, flags and the maintenance config. It also fetches the
 * maintenance config from the remote source. Every getter reads one key with a default and turns a
 * read exception into that same default. Object values are stored as Gson JSON strings and parsed
 * back on read, so a missing key or a stored null comes back as null. A successful remote fetch
 * writes under the key that getLocalMaintenanceConfig reads, so that read returns the last fetched
 * config.
 */
package com.dorreria.orderandpay.sdk.configuration

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorreria.orderandpay.sdk.authentication.models.Authentication
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.ServerErrorHander
import com.dorreria.orderandpay.sdk.commons.remote.URLs
import com.dorreria.orderandpay.sdk.configuration.models.MaintenanceConfig
import com.dorreria.orderandpay.sdk.configuration.sources.IRemoteConfigurationSource
import com.dorreria.orderandpay.sdk.orders.models.FullOrder
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Store

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type

import javax.inject.Inject

/**
 * The remote source is used only by getRemoteMaintenanceConfig; every other method works on prefs
 * alone.
 */
class ConfigurationRepository @Inject internal constructor(private val configurationsRemoteSource: IRemoteConfigurationSource, val context: Context) {
    /**
     * All keys below live in this single named file, so the get, set and clear methods must use
     * the exact same key strings.
     */
    private val prefs: SharedPreferences =
        PreferenceHelper.customPrefs(context, "DORRERIA_ORDER_AND_PAY_PRIVATE_PREFERENCES_V1")

    /**
     * The TypeToken keeps the generic element type that erasure would drop, so getFullOrderItems
     * gets OrderItem objects rather than untyped maps.
     */
    private var listType: Type = object : TypeToken<ArrayList<OrderItem>>() {}.type

    internal fun getRetryPolicyCount(): Int {
        // Reading a key that holds a value of another type throws ClassCastException; the catch
        // maps that to 0, the same as an unset key.
        return try {
            prefs.getInt("RETRY_POLICY_KEY", 0)
        } catch (e: Exception) {
            0
        }
    }

    internal fun setRetryPolicyCount(value: Int) {
        PreferenceHelper.set(prefs, "RETRY_POLICY_KEY", value)
    }

    internal fun getUserDefaultStore(): Store? {
        val value = try {
            prefs.getString("USER_DEFAULT_STORE_KEY", "")
        } catch (e: Exception) {
            ""
        }

        // Gson returns null for an empty string, so an unset key or a failed read gives null. A
        // store saved as null was written as the text "null", which also parses to null.
        return Gson().fromJson(value, Store::class.java)
    }

    internal fun setUserDefaultStore(store: Store?) {
        // Gson writes a null store as the literal "null", so passing null clears the default store
        // in effect without removing the key.
        PreferenceHelper.set(prefs, "USER_DEFAULT_STORE_KEY", Gson().toJson(store))
    }

    internal fun isRememberLoginDetails(): Boolean {
        return try {
            prefs.getBoolean("USER_IS_REMEMBER_LOGIN_DETAILS_KEY", false)
        } catch (e: Exception) {
            false
        }
    }

    internal fun setRememberLoginDetails(status: Boolean) {
        PreferenceHelper.set(prefs, "USER_IS_REMEMBER_LOGIN_DETAILS_KEY", status)
    }


    internal fun getUserEmail(): String {
        return try {
            // The elvis operator covers a null from getString, so callers always get a non-null
            // string, empty when nothing is stored.
            prefs.getString("USER_EMAIL_KEY", "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    internal fun setUserEmail(email: String) {
        PreferenceHelper.set(prefs, "USER_EMAIL_KEY", email)
    }


    internal fun getUserPassword(): String {
        return try {
            prefs.getString("USER_PASSWORD_KEY", "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    internal fun setUserPassword(password: String) {
        PreferenceHelper.set(prefs, "USER_PASSWORD_KEY", password)
    }

    internal fun getAuthentication(): Authentication? {
        val value = try {
            prefs.getString("USER_AUTHENTICATION_KEY", "")
        } catch (e: Exception) {
            ""
        }

        // Same parse path as getUserDefaultStore: an empty or "null" value gives a null
        // Authentication.
        return Gson().fromJson(value, Authentication::class.java)
    }

    internal fun setAuthentication(authentication: Authentication?) {
        PreferenceHelper.set(prefs, "USER_AUTHENTICATION_KEY", Gson().toJson(authentication))
    }

    internal fun getAppToken(): String {
        return try {
            prefs.getString("USER_APP_TOKEN_KEY", "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    internal fun setAppToken(token: String) {
        PreferenceHelper.set(prefs, "USER_APP_TOKEN_KEY", token)

    }

    internal fun getDeviceSessionToken(): String {
        return try {
            prefs.getString("DEVICE_SESSION_TOKEN", "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    internal fun setDeviceSessionToken(token: String) {
        PreferenceHelper.set(prefs, "DEVICE_SESSION_TOKEN", token)
    }

    /**
     * The stored expiration is a plain Int with 0 as the unset value. This class does not compare
     * it to the current time.
     */
    internal fun getAppTokenExpiration(): Int {
        return try {
            prefs.getInt("USER_APP_TOKEN_EXPIRATION_TOKEN_KEY", 0)
        } catch (e: Exception) {
            0
        }
    }

    internal fun setAppTokenExpiration(expiration: Int) {
        PreferenceHelper.set(prefs, "USER_APP_TOKEN_EXPIRATION_TOKEN_KEY", expiration)
    }

    internal fun getDorreriaToken(): String {
        return try {
            prefs.getString("USER_DORRERIA_TOKEN_KEY", "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    internal fun setDorreriaToken(token: String) {
        PreferenceHelper.set(prefs, "USER_DORRERIA_TOKEN_KEY", token)
    }

    internal fun getHasSeenTutorial(): Boolean {
        return try {
            prefs.getBoolean("USER_HAS_SEEN_TUTORIAL_KEY", false)
        } catch (e: Exception) {
            false
        }
    }

    internal fun setHasSeenTutorial(value: Boolean) {
        PreferenceHelper.set(prefs, "USER_HAS_SEEN_TUTORIAL_KEY", value)

    }

    internal fun getRemoteMaintenanceConfig(result: CallBackResult) {

        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // so the callback may touch UI.
        configurationsRemoteSource
            .getMaintenanceConfig(URLs.currentEnvironment.getMaintenanceModeURL())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ config ->
                PreferenceHelper.set(prefs, "MAINTENANCE_CONFIG_KEY", Gson().toJson(config))
                // The config is saved before success is called, so getLocalMaintenanceConfig
                // already returns it inside the callback. On failure nothing is saved and any
                // earlier copy stays.
                result.success(config)
            }, { error ->
                result.failure(ServerErrorHander.handle(error))
            })
    }


    internal fun getFullOrder(): FullOrder? {
        val value = try {
            prefs.getString("USER_FULL_ORDER_KEY", "")
        } catch (e: Exception) {
            ""
        }

        return Gson().fromJson(value, FullOrder::class.java)
    }

    internal fun setFullOrder(fullOrder: FullOrder?) {
        PreferenceHelper.set(prefs, "USER_FULL_ORDER_KEY", Gson().toJson(fullOrder))
    }


    internal fun getFullOrderItems(): List<OrderItem>? {
        val value = try {
            prefs.getString("USER_FULL_ORDER_ITEMS_KEY", "")
        } catch (e: Exception) {
            ""
        }

        // For an unset key this returns null, not an empty list, so callers must handle both
        // cases.
        return Gson().fromJson(value, listType)
    }

    internal fun setFullOrderItems(fullOrderItems: List<OrderItem>?) {
        PreferenceHelper.set(prefs, "USER_FULL_ORDER_ITEMS_KEY", Gson().toJson(fullOrderItems))
    }

    /**
     * Returns null until a fetch has saved a config under this key.
     */
    internal fun getLocalMaintenanceConfig(): MaintenanceConfig? {
        return Gson().fromJson(
            try {
                prefs.getString("MAINTENANCE_CONFIG_KEY", "")
            } catch (e: Exception) {
                ""
            }, MaintenanceConfig::class.java
        )
    }

    /**
     * Removes the login, token, default store and order keys. The device session token, the
     * tutorial and first-launch flags, the retry count and the maintenance config are kept.
     */
    internal fun clearUserData() {
        prefs.edit().remove("USER_DEFAULT_STORE_KEY").apply()
        prefs.edit().remove("USER_IS_REMEMBER_LOGIN_DETAILS_KEY").apply()
        prefs.edit().remove("USER_EMAIL_KEY").apply()
        prefs.edit().remove("USER_PASSWORD_KEY").apply()
        prefs.edit().remove("USER_AUTHENTICATION_KEY").apply()
        prefs.edit().remove("USER_APP_TOKEN_KEY").apply()
        prefs.edit().remove("USER_DORRERIA_TOKEN_KEY").apply()
        prefs.edit().remove("USER_APP_TOKEN_EXPIRATION_TOKEN_KEY").apply()
        prefs.edit().remove("USER_FULL_ORDER_KEY").apply()
        prefs.edit().remove("USER_FULL_ORDER_ITEMS_KEY").apply()
    }

    /**
     * The default is true, so a fresh install reports a first launch until setFirstLaunch(false)
     * is stored. A read error also counts as a first launch.
     */
    internal fun isFirstLaunch(): Boolean {
        return try {
            prefs.getBoolean("IS_FIRST_LAUNCH", true)
        } catch (e: Exception) {
            true
        }
    }

    internal fun setFirstLaunch(status: Boolean) {
        PreferenceHelper.set(prefs, "IS_FIRST_LAUNCH", status)
    }

    /**
     * Clears only the two order keys that clearUserData also removes, and leaves the login data in
     * place.
     */
    fun clearFullOrder() {
        prefs.edit().remove("USER_FULL_ORDER_KEY").apply()
        prefs.edit().remove("USER_FULL_ORDER_ITEMS_KEY").apply()
    }

}
