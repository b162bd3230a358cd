/*
 * Produces a Retrofit by giving NetworkModule an OkHttpClient taken from its provider; the remote
 * source factories in this package each take a Retrofit provider as input. get, provideInstance
 * and the proxy form a straight chain with no caching, so each get asks the OkHttpClient provider
 * again and calls the module again.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofit$plexureopsdk_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesRetrofit$plexureopsdk_releaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The OkHttpClient is resolved before the module method runs, so a failure while obtaining the
    // client surfaces here rather than inside the module.
    return proxyProvidesRetrofit$plexureopsdk_release(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofit$plexureopsdk_releaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesRetrofit$plexureopsdk_releaseFactory(module, okHttpClientProvider);
  }

  public static Retrofit proxyProvidesRetrofit$plexureopsdk_release(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.providesRetrofit$plexureopsdk_release(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
