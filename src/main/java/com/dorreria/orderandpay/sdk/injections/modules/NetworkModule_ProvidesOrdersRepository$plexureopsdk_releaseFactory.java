/*
 * Builds an OrdersRepository from an IRemoteOrdersSource through NetworkModule's
 * providesOrdersRepository$plexureopsdk_release. The instance get() supplies the stored fields to
 * provideInstance, which resolves one remote source and hands it to the proxy method. The proxy
 * calls the module and rejects null. The OrdersRepository produced here is the type the orders
 * provider factory in this package takes.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.orders.OrdersRepository;
import com.dorreria.orderandpay.sdk.orders.sources.IRemoteOrdersSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesOrdersRepository$plexureopsdk_releaseFactory implements Factory<OrdersRepository> {
  private final NetworkModule module;

  private final Provider<IRemoteOrdersSource> ordersRemoteSourceProvider;

  public NetworkModule_ProvidesOrdersRepository$plexureopsdk_releaseFactory(NetworkModule module, Provider<IRemoteOrdersSource> ordersRemoteSourceProvider) {  
    this.module = module;  
    this.ordersRemoteSourceProvider = ordersRemoteSourceProvider;  
  }

  @Override
  public OrdersRepository get() {  
  return provideInstance(module, ordersRemoteSourceProvider);  
  }

  public static OrdersRepository provideInstance(NetworkModule module, Provider<IRemoteOrdersSource> ordersRemoteSourceProvider) {  
  return proxyProvidesOrdersRepository$plexureopsdk_release(module, ordersRemoteSourceProvider.get());  
  }

  public static NetworkModule_ProvidesOrdersRepository$plexureopsdk_releaseFactory create(NetworkModule module, Provider<IRemoteOrdersSource> ordersRemoteSourceProvider) {  
    return new NetworkModule_ProvidesOrdersRepository$plexureopsdk_releaseFactory(module, ordersRemoteSourceProvider);  
  }

  public static OrdersRepository proxyProvidesOrdersRepository$plexureopsdk_release(NetworkModule instance, IRemoteOrdersSource ordersRemoteSource) {  
    // The message is fixed and does not name the binding that returned null, so the stack trace
    // through this class is what identifies it.
    return Preconditions.checkNotNull(instance.providesOrdersRepository$plexureopsdk_release(ordersRemoteSource), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
