/*
 * Keeps one process-wide SDK instance that holds the injected providers. init applies an optional
 * environment and creates the instance. It then builds a Dagger component whose network module
 * takes the current environment's base URL, and injects the providers into the instance. Callers
 * then reach the providers through sharedInstance(), which throws until init has run. The
 * environment must be applied before the component is built, because the base URL is read at that
 * moment and later environment changes do not reach the already built network module.
 */
package com.dorreria.orderandpay.sdk

import android.app.Application

import com.dorreria.orderandpay.sdk.authentication.AuthenticationProvider
import com.dorreria.orderandpay.sdk.commons.Environment
import com.dorreria.orderandpay.sdk.commons.exceptions.OrderPayRuntimeException
import com.dorreria.orderandpay.sdk.commons.remote.URLs
import com.dorreria.orderandpay.sdk.configuration.ConfigurationProvider
import com.dorreria.orderandpay.sdk.feedback.FeedbackProvider
import com.dorreria.orderandpay.sdk.injections.component.DaggerDorreriaOrderPayComponent
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule
import com.dorreria.orderandpay.sdk.injections.modules.UtilsModule
import com.dorreria.orderandpay.sdk.orders.OrdersProvider
import com.dorreria.orderandpay.sdk.stores.StoresProvider
import com.dorreria.orderandpay.sdk.utils.AppUtils
import com.dorreria.orderandpay.sdk.utils.ResourcesUtil

import javax.inject.Inject

/**
 * The constructor is private, so instances come only from init, which stores the given Application
 * and callback as passed.
 */
class DorreriaOrderPay private constructor(var app: Application, var callback: ResultCallback<Void>?) {

    /**
     * These lateinit provider fields are filled by component.inject in init; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    @Suppress("PropertyName")
    @Inject
    lateinit var authenticationProvider: AuthenticationProvider

    @Suppress("PropertyName")
    @Inject
    lateinit var configurationProvider: ConfigurationProvider

    @Suppress("PropertyName")
    @Inject
    lateinit var resourcesUtil: ResourcesUtil

    @Suppress("PropertyName")
    @Inject
    lateinit var storesProvider: StoresProvider

    @Suppress("PropertyName")
    @Inject
    lateinit var feedbackProvider: FeedbackProvider

    @Suppress("PropertyName")
    @Inject
    lateinit var ordersProvider: OrdersProvider

    fun appId(): String {
        // Delegates to AppUtils with the Application stored at init.
        return AppUtils.appId(app)
    }

    companion object {

        /**
         * Null until init runs; calling init again replaces it with a new instance backed by a new
         * component.
         */
        private var instance: DorreriaOrderPay? = null

        fun sharedInstance(): DorreriaOrderPay {
            // Fails fast with OrderPayRuntimeException instead of returning null, so callers need
            // no null checks.
            return instance ?: throw OrderPayRuntimeException("The OrderPay class has not been initialized, please call \"DorreriaOrderPay.init()\" first...")
        }

        fun init(app: Application, callback: ResultCallback<Void>?, environment: Environment? = null) {

            // A null environment leaves URLs.currentEnvironment as it is, so the base URL below
            // comes from whatever was set before.
            changeEnvironment(environment)

            // Assigned before injection, so the instance is visible through sharedInstance() while
            // its fields are still unset until inject returns.
            instance = DorreriaOrderPay(app, callback)

            val component = DaggerDorreriaOrderPayComponent.builder()
                    .networkModule(NetworkModule(URLs.currentEnvironment.baseUrl, app))
                    .utilsModule(UtilsModule(app))
                    .build()

            // Fills every @Inject field of the new instance from the component just built.
            component.inject(instance!!)
        }

        private fun changeEnvironment(environment: Environment?) {
            if (environment != null) {
                URLs.currentEnvironment = environment
            }
        }
    }
}
