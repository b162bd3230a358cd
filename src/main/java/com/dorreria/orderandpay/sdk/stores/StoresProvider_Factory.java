/*
 * Supplies StoresProvider instances for Dagger's dependency graph, each wrapping a
 * StoresRepository that is taken from an injected Provider only when an instance is requested, not
 * when the factory is built.
 */
package com.dorreria.orderandpay.sdk.stores;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresProvider_Factory implements Factory<StoresProvider> {
  private final Provider<StoresRepository> storesRepositoryProvider;

  public StoresProvider_Factory(Provider<StoresRepository> storesRepositoryProvider) {
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  @Override
  public StoresProvider get() {
    // Every call builds a new StoresProvider, so any sharing of the repository comes from the
    // supplied Provider, not from this factory.
    return provideInstance(storesRepositoryProvider);
  }

  public static StoresProvider provideInstance(Provider<StoresRepository> storesRepositoryProvider) {
    return new StoresProvider(storesRepositoryProvider.get());
  }

  public static StoresProvider_Factory create(
      Provider<StoresRepository> storesRepositoryProvider) {
    return new StoresProvider_Factory(storesRepositoryProvider);
  }

  public static StoresProvider newStoresProvider(StoresRepository storesRepository) {
    return new StoresProvider(storesRepository);
  }
}
