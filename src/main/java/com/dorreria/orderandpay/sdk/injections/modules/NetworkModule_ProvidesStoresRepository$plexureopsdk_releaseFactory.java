/*
 * Creates a StoresRepository for the graph by passing an IRemoteStoresSource from its provider to
 * NetworkModule. get delegates to provideInstance, which resolves the source and hands it to the
 * proxy. The proxy invokes the module method and turns a null result into a NullPointerException
 * with the fixed message below. No instance is kept between calls.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.stores.StoresRepository;
import com.dorreria.orderandpay.sdk.stores.sources.IRemoteStoresSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesStoresRepository$plexureopsdk_releaseFactory implements Factory<StoresRepository> {
  private final NetworkModule module;

  /**
   * Resolved lazily inside provideInstance, so constructing this factory does not build the remote
   * source or whatever that source depends on.
   */
  private final Provider<IRemoteStoresSource> storeRemotekSourceProvider;

  public NetworkModule_ProvidesStoresRepository$plexureopsdk_releaseFactory(NetworkModule module,
      Provider<IRemoteStoresSource> storeRemotekSourceProvider) {
    this.module = module;
    this.storeRemotekSourceProvider = storeRemotekSourceProvider;
  }

  @Override
  public StoresRepository get() {
    return provideInstance(module, storeRemotekSourceProvider);
  }

  public static StoresRepository provideInstance(NetworkModule module,
      Provider<IRemoteStoresSource> storeRemotekSourceProvider) {
    return proxyProvidesStoresRepository$plexureopsdk_release(module, storeRemotekSourceProvider.get());
  }

  public static NetworkModule_ProvidesStoresRepository$plexureopsdk_releaseFactory create(
      NetworkModule module, Provider<IRemoteStoresSource> storeRemotekSourceProvider) {
    return new NetworkModule_ProvidesStoresRepository$plexureopsdk_releaseFactory(module, storeRemotekSourceProvider);
  }

  public static StoresRepository proxyProvidesStoresRepository$plexureopsdk_release(
      NetworkModule instance, IRemoteStoresSource storeRemotekSource) {
    return Preconditions.checkNotNull(instance.providesStoresRepository$plexureopsdk_release(storeRemotekSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
