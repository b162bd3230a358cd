/*
 * Dagger module that builds one HTTP stack and hangs every remote feature off it. A
 * header-stamping OkHttpClient feeds a singleton Retrofit, which creates the stores,
 * configuration, authentication, orders and feedback source interfaces. Each source is wrapped in
 * its repository and then its provider, all singletons, so every consumer shares one chain per
 * feature. Debuggable builds log full bodies, other builds pin the server certificate, and devices
 * below Android M also trust a bundled certificate. The constructor's base URL goes to Retrofit,
 * and its context feeds the debug check, the headers, the certificate lookup and the configuration
 * classes.
 */
package com.dorreria.orderandpay.sdk.injections.modules

import android.content.Context
import android.os.Build

import com.dorreria.orderandpay.R
import com.dorreria.orderandpay.sdk.authentication.AuthenticationProvider
import com.dorreria.orderandpay.sdk.authentication.AuthenticationRepository
import com.dorreria.orderandpay.sdk.authentication.sources.IRemoteAuthenticationSource
import com.dorreria.orderandpay.sdk.commons.remote.RetryPolicyInterceptor
import com.dorreria.orderandpay.sdk.configuration.ConfigurationProvider
import com.dorreria.orderandpay.sdk.configuration.ConfigurationRepository
import com.dorreria.orderandpay.sdk.configuration.sources.IRemoteConfigurationSource
import com.dorreria.orderandpay.sdk.feedback.FeedbackProvider
import com.dorreria.orderandpay.sdk.feedback.FeedbackRepository
import com.dorreria.orderandpay.sdk.feedback.sources.IRemoteFeedbackSource
import com.dorreria.orderandpay.sdk.orders.OrdersProvider
import com.dorreria.orderandpay.sdk.orders.OrdersRepository
import com.dorreria.orderandpay.sdk.orders.sources.IRemoteOrdersSource
import com.dorreria.orderandpay.sdk.stores.StoresProvider
import com.dorreria.orderandpay.sdk.stores.StoresRepository
import com.dorreria.orderandpay.sdk.stores.sources.IRemoteStoresSource
import com.dorreria.orderandpay.sdk.utils.AppUtils
import com.dorreria.orderandpay.sdk.utils.NullOnEmptyConverterFactory
import com.dorreria.orderandpay.sdk.utils.Utils

import dagger.Module
import dagger.Provides

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule(
    private val baseUrl: String,
    private val context: Context
) {

    /**
     * Each raw value is the exact header name written on the wire by the interceptor from
     * providesHeaders.
     */
    enum class HeaderKey(val raw: String) {
        Authorization("authorization"),
        AcceptLanguage("Accept-Language"),
        AppVersion("x-mop-app-version"),
        Platform("x-mop-platform"),
        PlatformVersion("x-mop-platform-version"),
        AppBundleId("x-mop-bundle-id"),
        SDKVersion("x-mop-sdk-version")
    }

    /**
     * Builds a socket factory whose trust store holds only the certificate in the raw resource, so
     * handshakes through it accept only servers whose chain leads to that certificate. Parse or
     * keystore exceptions are not caught and reach providesOkHttpClient.
     */
    fun getSSLSocketFactory(context: Context): SSLSocketFactory? {
        val cf: CertificateFactory
        cf = CertificateFactory.getInstance("X.509")
        val caInput: InputStream? =
                context.resources.openRawResource(R.raw.my_cert)
        if (caInput != null) {
            val ca: Certificate = cf.generateCertificate(caInput)
            // Create a KeyStore containing our trusted CAs
            val keyStoreType = KeyStore.getDefaultType()
            val keyStore: KeyStore = KeyStore.getInstance(keyStoreType)
            // Loading with null initialises an empty in-memory store; setCertificateEntry would
            // throw on an uninitialised one.
            keyStore.load(null, null)
            keyStore.setCertificateEntry("ca", ca)

            val tmfAlgorithm: String = TrustManagerFactory.getDefaultAlgorithm()
            val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
            tmf.init(keyStore)
            val sslContext = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is offered; null randomness selects the
            // default source.
            sslContext.init(null, tmf.trustManagers, null)
            return sslContext.socketFactory
        }
        // Callers treat null as "keep the platform's default trust".
        return null

    }

    /**
     * Unscoped, so each injection gets a fresh client; within this module only providesRetrofit
     * takes one, and that Retrofit is a singleton.
     */
    @Provides
    internal fun providesOkHttpClient(
        certificatePinner: CertificatePinner,
        loggingInterceptor: HttpLoggingInterceptor,
        headers: Interceptor
    ): OkHttpClient {

        // Application interceptors run in the order added: retry, then headers, then (debug only)
        // logging, so the logger sees the headers already attached. All three timeouts are 30
        // seconds.
        val builder = OkHttpClient.Builder()
                .addInterceptor(RetryPolicyInterceptor.create())
                .addInterceptor(headers)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)

        // Logging and pinning are exclusive: debuggable builds get body logging and no pinning,
        // while all others pin and never log.
        if (Utils.isDebuggable(context)) {
            builder.addInterceptor(loggingInterceptor)
        } else {
            builder.certificatePinner(certificatePinner)
        }

        // Older devices trust the bundled certificate explicitly
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // This check is independent of the debug branch, so older devices get the bundled
            // trust store in both build types.
            val sslSocketFactory = getSSLSocketFactory(context)
            if (sslSocketFactory != null) {
                builder.sslSocketFactory(sslSocketFactory)
            }
        }

        return builder.build()

    }

    @Provides
    fun providesSSLPinningCertificate(): CertificatePinner {
         // OkHttp matches "*." against exactly one subdomain level, so a host one level under the
         // pinned domain is checked, while the bare domain and deeper names are not pinned.
         return CertificatePinner.Builder()
                 .add("*.mop-api.example",
                         "sha256/SXJvusJ/jPM/lWnzxqCbo6zgILjTvVe2NyHCDASli5I=")
                 .build()
    }

    @Provides
    fun providesLoggingInterceptor(): HttpLoggingInterceptor {
        // BODY level prints request and response headers and bodies, which is why only debuggable
        // builds add it.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    @Provides
    fun providesHeaders(): Interceptor {
        // Rebuilds every outgoing request with the same six headers; addHeader appends, so a
        // header already set by a Retrofit method is sent twice rather than replaced.
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                val requestBuilder = original.newBuilder()
                    .addHeader(HeaderKey.AcceptLanguage.raw, with(Locale.getDefault()) {
                        if (language != null) {
                            return@with Locale.getDefault().language
                        } else {
                            return@with "en"
                        }
                    })
                   .addHeader(HeaderKey.AppVersion.raw, AppUtils.appVersion())
                   .addHeader(HeaderKey.Platform.raw, "android")
                   .addHeader(HeaderKey.PlatformVersion.raw, AppUtils.OSInfo())
                   .addHeader(HeaderKey.AppBundleId.raw, AppUtils.appId(context))
                   .addHeader(HeaderKey.SDKVersion.raw, "0.0.8.8")
                    .build()
                // Only the rebuilt request continues down the chain; the original is discarded.
                return chain.proceed(requestBuilder)
            }

        }
    }

    @Singleton
    @Provides
    internal fun providesRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        // Retrofit asks converter factories in order, so NullOnEmptyConverterFactory gets the
        // first chance at each body before Gson. RxJava2CallAdapterFactory lets interfaces return
        // Observables such as submitFeedBack's.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }


    @Singleton
    @Provides
    internal fun providesRemoteStoreSource(
        retrofit: Retrofit
    ): IRemoteStoresSource {
        // Each feature follows the same chain: Retrofit proxy, then repository, then provider,
        // each scoped singleton so all consumers share instances.
        return retrofit.create(IRemoteStoresSource::class.java)
    }

    @Singleton
    @Provides
    internal fun providesStoresRepository(
        storeRemotekSource: IRemoteStoresSource
    ): StoresRepository {
        return StoresRepository(storeRemotekSource)
    }

    @Singleton
    @Provides
    internal fun providesStoresProvider(
        storesRepository: StoresRepository
    ): StoresProvider {
        return StoresProvider(storesRepository)
    }


    @Singleton
    @Provides
    internal fun providesRemoteConfigurationsSource(
        retrofit: Retrofit
    ): IRemoteConfigurationSource {
        return retrofit.create(IRemoteConfigurationSource::class.java)
    }

    @Singleton
    @Provides
    internal fun providesConfigurationRepository(
        configurationsRemoteSource: IRemoteConfigurationSource
    ): ConfigurationRepository {
        // Configuration is the only feature whose repository and provider also receive the
        // module's context.
        return ConfigurationRepository(configurationsRemoteSource, context)
    }

    @Singleton
    @Provides
    internal fun providesConfigurationProvider(
        configurationRepository: ConfigurationRepository
    ): ConfigurationProvider {
        return ConfigurationProvider(configurationRepository, context)
    }

    @Singleton
    @Provides
    internal fun providesRemoteAuthenticationSource(
        retrofit: Retrofit
    ): IRemoteAuthenticationSource {
        // Requests through this source still pass the shared header interceptor; per-call
        // authorization is passed as a parameter, as in the feedback interface.
        return retrofit.create(IRemoteAuthenticationSource::class.java)
    }

    @Singleton
    @Provides
    internal fun providesAuthenticationRepository(
        remoteAuthenticationSource: IRemoteAuthenticationSource
    ): AuthenticationRepository {
        return AuthenticationRepository(
            remoteAuthenticationSource
        )
    }

    @Singleton
    @Provides
    internal fun providesAuthenticationProvider(
        authenticationRepository: AuthenticationRepository
    ): AuthenticationProvider {
        return AuthenticationProvider(authenticationRepository)
    }

    @Singleton
    @Provides
    internal fun providesRemoteOrdersSource(
        retrofit: Retrofit
    ): IRemoteOrdersSource {
        // Orders share the same client, so they get the same timeouts, pinning and retry
        // interceptor as every other feature.
        return retrofit.create(IRemoteOrdersSource::class.java)
    }

    @Singleton
    @Provides
    internal fun providesOrdersRepository(
        ordersRemoteSource: IRemoteOrdersSource
    ): OrdersRepository {
        return OrdersRepository(ordersRemoteSource)
    }

    @Singleton
    @Provides
    internal fun providesOrdersProvider(
        ordersRepository: OrdersRepository
    ): OrdersProvider {
        return OrdersProvider(ordersRepository)
    }

    @Singleton
    @Provides
    internal fun providesRemoteFeedBackSource(
        retrofit: Retrofit
    ): IRemoteFeedbackSource {
        // Backs IRemoteFeedbackSource.submitFeedBack, whose absolute path ignores any path in the
        // base URL.
        return retrofit.create(IRemoteFeedbackSource::class.java)
    }

    @Singleton
    @Provides
    internal fun providesFeedbackRepository(
        remoteFeedbackSource: IRemoteFeedbackSource
    ): FeedbackRepository {
        return FeedbackRepository(remoteFeedbackSource)
    }

    @Singleton
    @Provides
    internal fun providesFeedbackProvider(
        feedbackRepository: FeedbackRepository
    ): FeedbackProvider {
        // The provider sits at the end of the chain and is the only feedback object built on top
        // of the repository.
        return FeedbackProvider(feedbackRepository)
    }


}
