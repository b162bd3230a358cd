/*
 * Builds IRemoteStoresSource objects for the graph. get forwards to provideInstance, which
 * resolves a Retrofit and gives it to the proxy, and the proxy calls NetworkModule's store source
 * method. The static provideInstance and proxy methods can also be called directly with a module
 * and either a provider or a ready Retrofit, without a factory object.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.stores.sources.IRemoteStoresSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRemoteStoreSource$plexureopsdk_releaseFactory implements Factory<IRemoteStoresSource> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesRemoteStoreSource$plexureopsdk_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRemoteStoresSource get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IRemoteStoresSource provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Each get does one Retrofit lookup, and the provider passed in decides whether that Retrofit
    // is shared across calls.
    return proxyProvidesRemoteStoreSource$plexureopsdk_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesRemoteStoreSource$plexureopsdk_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesRemoteStoreSource$plexureopsdk_releaseFactory(module, retrofitProvider);
  }

  public static IRemoteStoresSource proxyProvidesRemoteStoreSource$plexureopsdk_release(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesRemoteStoreSource$plexureopsdk_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
