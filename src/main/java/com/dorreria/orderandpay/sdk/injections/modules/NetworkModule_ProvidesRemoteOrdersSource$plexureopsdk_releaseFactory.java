/*
 * Supplies IRemoteOrdersSource instances by passing a Retrofit from its provider to
 * NetworkModule's orders method. Control runs from get to provideInstance to the proxy. The
 * factory keeps no result, so every get returns whatever the module yields for the Retrofit
 * supplied at that moment.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.orders.sources.IRemoteOrdersSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRemoteOrdersSource$plexureopsdk_releaseFactory implements Factory<IRemoteOrdersSource> {
  private final NetworkModule module;

  /**
   * Held unresolved so that Retrofit is looked up on each get rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesRemoteOrdersSource$plexureopsdk_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRemoteOrdersSource get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IRemoteOrdersSource provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesRemoteOrdersSource$plexureopsdk_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesRemoteOrdersSource$plexureopsdk_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesRemoteOrdersSource$plexureopsdk_releaseFactory(module, retrofitProvider);
  }

  public static IRemoteOrdersSource proxyProvidesRemoteOrdersSource$plexureopsdk_release(
      NetworkModule instance, Retrofit retrofit) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesRemoteOrdersSource$plexureopsdk_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
