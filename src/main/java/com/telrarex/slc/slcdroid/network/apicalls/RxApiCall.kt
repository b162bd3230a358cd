/*
 * Subclasses read retrofit to create their service interfaces. Every read returns the one instance
 * the companion builds, so all calls share a single OkHttpClient and its connection pool.
 */
package com.telrarex.slc.slcdroid.network.apicalls

import com.telrarex.slc.slcdroid.network.APIConstants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Base of the card-token calls: one Retrofit instance on the payment gateway's base URL, with
 * RxJava2 calls and JSON bodies, shared by every call.
 */
abstract class RxApiCall {

    protected val retrofit: Retrofit
        get() = sharedRetrofit

    companion object {
        /**
         * Built on first access; Kotlin's lazy is synchronized by default, so concurrent first
         * calls still build only one client.
         */
        private val sharedRetrofit: Retrofit by lazy {
            val client = OkHttpClient.Builder()
                .connectTimeout(APIConstants.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(APIConstants.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(APIConstants.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .build()
            // Retrofit.Builder throws if the base URL's path doesn't end in a slash, so the
            // constant must end with one or the first access fails.
            Retrofit.Builder()
                .baseUrl(APIConstants.BASE_VERITRANS_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }
}
