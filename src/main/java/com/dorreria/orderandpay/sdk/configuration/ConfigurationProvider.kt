/*
 * Exposes the SDK's persisted configuration as properties. Each getter and setter goes to
 * ConfigurationRepository on every access, so no values are cached in this class. The customer
 * property is derived: it reads the stored Authentication and, on write, patches that object's
 * customer and saves the whole object back. Several setters are internal, so apps can read tokens
 * and the current order, but only SDK code can change them. Maintenance config comes either from
 * the remote source through a CallBackResult or from the local copy.
 */
package com.dorreria.orderandpay.sdk.configuration

import android.content.Context
import android.content.SharedPreferences

import com.dorreria.orderandpay.sdk.authentication.models.Authentication
import com.dorreria.orderandpay.sdk.authentication.models.Customer
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.configuration.models.MaintenanceConfig
import com.dorreria.orderandpay.sdk.orders.models.FullOrder
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Store

import javax.inject.Inject

/**
 * Injected with the repository that owns persistence and with the app Context.
 */
class ConfigurationProvider @Inject constructor(
        private val configurationRepository: ConfigurationRepository,
        val context: Context
) {
    /**
     * Obtained once, at construction, from PreferenceHelper for the injected context.
     */
    val defaultPreferences: SharedPreferences = PreferenceHelper.defaultPrefs(context)

    var retryPolicyCount: Int
        get() = configurationRepository.getRetryPolicyCount()
        set(value) = configurationRepository.setRetryPolicyCount(value)

    var userDefaultStore: Store?
        get() = configurationRepository.getUserDefaultStore()
        set(value) {
            configurationRepository.setUserDefaultStore(value)
        }

    var isRememberLoginDetails: Boolean
        get() = configurationRepository.isRememberLoginDetails()
        set(value) {
            configurationRepository.setRememberLoginDetails(value)
        }

    var userEmail: String
        get() = configurationRepository.getUserEmail()
        set(value) {
            configurationRepository.setUserEmail(value)
        }

    var userPassword: String
        get() = configurationRepository.getUserPassword()
        set(value) {
            configurationRepository.setUserPassword(value)
        }

    var authentication: Authentication?
        get() = configurationRepository.getAuthentication()
        set(value) {
            configurationRepository.setAuthentication(value)
        }

    var customer: Customer?
        get() {
            // Null whenever no Authentication is stored, even if a customer was assigned earlier.
            val authentation = configurationRepository.getAuthentication()
            return if (authentation != null) {
                authentation.customer
            } else null

        }
        set(value) {
            // A write takes effect only when an Authentication is stored and the new value is
            // non-null; otherwise it is silently dropped. So assigning null cannot clear the
            // customer, and assigning one before sign-in stores nothing.
            val authentation = configurationRepository.getAuthentication()
            if (authentation != null && value != null) {
                authentation.customer = value
                // The patched object is passed back through setAuthentication, so the new customer
                // goes through the repository's normal write path.
                configurationRepository.setAuthentication(authentation)
            }
        }

    /**
     * Internal both ways: only SDK code may read or write the app token. appTokenExpiration and
     * dorreriaToken are restricted the same way.
     */
    internal var appToken: String
        get() = configurationRepository.getAppToken()
    set(value) {
        configurationRepository.setAppToken(value)
    }

    var deviceSessionToken: String
        get() = configurationRepository.getDeviceSessionToken()
        /**
         * Public read, internal write: apps can see the device session token, but only SDK code
         * can replace it.
         */
        internal set(value) = configurationRepository.setDeviceSessionToken(value)

    internal var appTokenExpiration: Int
        get() = configurationRepository.getAppTokenExpiration()
        set(value) = configurationRepository.setAppTokenExpiration(value)

    internal var dorreriaToken: String
        get() = configurationRepository.getDorreriaToken()
        set(value) = configurationRepository.setDorreriaToken(value)

    var hasSeenTutorial: Boolean
        get() = configurationRepository.getHasSeenTutorial()
        set(value) = configurationRepository.setHasSeenTutorial(value)

    /**
     * The result is delivered through the callback; the return value is whatever the repository
     * method returns.
     */
    fun getRemoteMaintenanceConfig(result: CallBackResult) =
            configurationRepository.getRemoteMaintenanceConfig(result)


    /**
     * Nullable, so callers must handle the case where no maintenance config is held locally.
     */
    fun getLocalMaintenanceConfig(): MaintenanceConfig? = configurationRepository.getLocalMaintenanceConfig()


    var fullOrder: FullOrder?
        get() = configurationRepository.getFullOrder()
        /**
         * Only SDK code can replace the full order, while the fullOrderItems setter below stays
         * public.
         */
        internal set(value) {
            configurationRepository.setFullOrder(value)
        }

    var fullOrderItems: List<OrderItem>?
        get() = configurationRepository.getFullOrderItems()
        set(value) {
            configurationRepository.setFullOrderItems(value)
        }


    /**
     * Which keys count as user data is decided by the repository; clearing the order has its own
     * method below.
     */
    fun clearUserData() = configurationRepository.clearUserData()

    var isFirstLaunch: Boolean
        get() = configurationRepository.isFirstLaunch()
        set(value) {
            configurationRepository.setFirstLaunch(value)
        }

    /**
     * Goes through the repository's dedicated clear method instead of assigning null to fullOrder,
     * whose setter is internal anyway.
     */
    fun clearFullOrder() {
        configurationRepository.clearFullOrder()
    }

}
