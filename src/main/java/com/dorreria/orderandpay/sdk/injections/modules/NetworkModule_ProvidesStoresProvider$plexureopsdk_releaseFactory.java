/*
 * Builds a StoresProvider by giving NetworkModule a StoresRepository from its provider, with the
 * call running from get to provideInstance to the proxy. The repository factory in this package
 * takes an IRemoteStoresSource provider, and the store source factory takes a Retrofit provider,
 * so resolving one StoresProvider may walk back through those providers.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.stores.StoresProvider;
import com.dorreria.orderandpay.sdk.stores.StoresRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesStoresProvider$plexureopsdk_releaseFactory implements Factory<StoresProvider> {
  private final NetworkModule module;

  private final Provider<StoresRepository> storesRepositoryProvider;

  public NetworkModule_ProvidesStoresProvider$plexureopsdk_releaseFactory(NetworkModule module,
      Provider<StoresRepository> storesRepositoryProvider) {
    this.module = module;
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  @Override
  public StoresProvider get() {
    return provideInstance(module, storesRepositoryProvider);
  }

  public static StoresProvider provideInstance(NetworkModule module,
      Provider<StoresRepository> storesRepositoryProvider) {
    // The repository is requested on every get, before the module method is called.
    return proxyProvidesStoresProvider$plexureopsdk_release(module, storesRepositoryProvider.get());
  }

  public static NetworkModule_ProvidesStoresProvider$plexureopsdk_releaseFactory create(
      NetworkModule module, Provider<StoresRepository> storesRepositoryProvider) {
    return new NetworkModule_ProvidesStoresProvider$plexureopsdk_releaseFactory(module, storesRepositoryProvider);
  }

  public static StoresProvider proxyProvidesStoresProvider$plexureopsdk_release(
      NetworkModule instance, StoresRepository storesRepository) {
    // A null StoresProvider from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesStoresProvider$plexureopsdk_release(storesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
