/*
 * Dagger module supplying one Retrofit and one ApiInterface per singleton scope, built from an
 * OkHttpClient and a Moshi that the graph must provide. Retrofit is built first and the
 * ApiInterface is created from it, so every API call shares the same client, base URL and
 * converters.
 */
package com.talraVel.di.modules

import com.squareup.moshi.Moshi
import com.talraVel.data.remote.ApiInterface
import com.telrarex.slc.slcdroid.network.APIConstants
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Singleton

/**
 * Retrofit and the app's ApiInterface, for classes of the graph that ask for them.
 */
@Module
class NetworkModule {

    @Singleton
    @Provides
    fun providesRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        // Bodies are converted with the given Moshi, and interface methods may return RxJava2
        // types. Retrofit rejects a base URL that does not end with a slash.
        return Retrofit.Builder()
            .baseUrl(APIConstants.BASE_VERITRANS_URL)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun providesApiInterface(retrofit: Retrofit): ApiInterface {
        // Retrofit.create returns a proxy that turns each annotated ApiInterface method into a
        // request on this client.
        return retrofit.create(ApiInterface::class.java)
    }
}
