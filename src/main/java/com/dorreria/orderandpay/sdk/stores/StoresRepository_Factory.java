/*
 * Supplies StoresRepository instances for Dagger's dependency graph, wiring each one to the
 * IRemoteStoresSource that an injected Provider returns at request time.
 */
package com.dorreria.orderandpay.sdk.stores;

import com.dorreria.orderandpay.sdk.stores.sources.IRemoteStoresSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresRepository_Factory implements Factory<StoresRepository> {
  private final Provider<IRemoteStoresSource> storeRemoteSourceProvider;

  public StoresRepository_Factory(Provider<IRemoteStoresSource> storeRemoteSourceProvider) {
    this.storeRemoteSourceProvider = storeRemoteSourceProvider;
  }

  @Override
  public StoresRepository get() {
    return provideInstance(storeRemoteSourceProvider);
  }

  public static StoresRepository provideInstance(
      Provider<IRemoteStoresSource> storeRemoteSourceProvider) {
    // The remote source is asked for on every call. If the Provider hands out fresh objects, two
    // repositories share no source. If it hands out one cached object, they share it.
    return new StoresRepository(storeRemoteSourceProvider.get());
  }

  public static StoresRepository_Factory create(
      Provider<IRemoteStoresSource> storeRemoteSourceProvider) {
    return new StoresRepository_Factory(storeRemoteSourceProvider);
  }

  /**
   * Takes an already built source and skips the Provider lookup entirely.
   */
  public static StoresRepository newStoresRepository(IRemoteStoresSource storeRemoteSource) {
    return new StoresRepository(storeRemoteSource);
  }
}
