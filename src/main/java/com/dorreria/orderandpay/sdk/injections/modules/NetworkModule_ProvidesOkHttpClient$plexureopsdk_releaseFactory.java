/*
 * Assembles an OkHttpClient from three dependencies, a CertificatePinner, an
 * HttpLoggingInterceptor and a header Interceptor, by passing them to NetworkModule's
 * providesOkHttpClient$plexureopsdk_release. get() hands the module and the three stored providers
 * to provideInstance, which resolves each provider once and forwards the values to the proxy
 * method. The proxy calls the module and rejects a null client. The two interceptors it takes
 * match the outputs of the logging interceptor and headers factories in this package.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesOkHttpClient$plexureopsdk_releaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headersProvider;

  public NetworkModule_ProvidesOkHttpClient$plexureopsdk_releaseFactory(NetworkModule module, Provider<CertificatePinner> certificatePinnerProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> headersProvider) {  
    this.module = module;  
    this.certificatePinnerProvider = certificatePinnerProvider;  
    this.loggingInterceptorProvider = loggingInterceptorProvider;  
    this.headersProvider = headersProvider;  
  }

  @Override
  public OkHttpClient get() {  
  return provideInstance(module, certificatePinnerProvider, loggingInterceptorProvider, headersProvider);  
  }

  public static OkHttpClient provideInstance(NetworkModule module, Provider<CertificatePinner> certificatePinnerProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> headersProvider) {  
  // Java evaluates these arguments left to right, so the pinner is resolved first, then the
  // logging interceptor, then the headers interceptor. An exception from an earlier provider stops
  // the later ones from being requested.
  return proxyProvidesOkHttpClient$plexureopsdk_release(module, certificatePinnerProvider.get(), loggingInterceptorProvider.get(), headersProvider.get());  
  }

  public static NetworkModule_ProvidesOkHttpClient$plexureopsdk_releaseFactory create(NetworkModule module, Provider<CertificatePinner> certificatePinnerProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> headersProvider) {  
    return new NetworkModule_ProvidesOkHttpClient$plexureopsdk_releaseFactory(module, certificatePinnerProvider, loggingInterceptorProvider, headersProvider);  
  }

  public static OkHttpClient proxyProvidesOkHttpClient$plexureopsdk_release(NetworkModule instance, CertificatePinner certificatePinner, HttpLoggingInterceptor loggingInterceptor, Interceptor headers) {  
    return Preconditions.checkNotNull(instance.providesOkHttpClient$plexureopsdk_release(certificatePinner, loggingInterceptor, headers), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
