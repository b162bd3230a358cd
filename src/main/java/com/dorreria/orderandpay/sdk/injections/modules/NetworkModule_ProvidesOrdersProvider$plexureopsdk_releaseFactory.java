/*
 * Supplies an OrdersProvider by resolving an OrdersRepository and passing it to NetworkModule's
 * providesOrdersProvider$plexureopsdk_release. get() forwards to provideInstance, which requests
 * the repository at call time. The proxy method then invokes the module and turns a null return
 * into a NullPointerException. The repository comes from the orders repository factory in this
 * package.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.orders.OrdersProvider;
import com.dorreria.orderandpay.sdk.orders.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesOrdersProvider$plexureopsdk_releaseFactory implements Factory<OrdersProvider> {
  private final NetworkModule module;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public NetworkModule_ProvidesOrdersProvider$plexureopsdk_releaseFactory(NetworkModule module, Provider<OrdersRepository> ordersRepositoryProvider) {  
    this.module = module;  
    this.ordersRepositoryProvider = ordersRepositoryProvider;  
  }

  @Override
  public OrdersProvider get() {  
  return provideInstance(module, ordersRepositoryProvider);  
  }

  public static OrdersProvider provideInstance(NetworkModule module, Provider<OrdersRepository> ordersRepositoryProvider) {  
  // A repository is requested on each call; whether it is the same object each time depends on the
  // provider passed to create or to the constructor.
  return proxyProvidesOrdersProvider$plexureopsdk_release(module, ordersRepositoryProvider.get());  
  }

  public static NetworkModule_ProvidesOrdersProvider$plexureopsdk_releaseFactory create(NetworkModule module, Provider<OrdersRepository> ordersRepositoryProvider) {  
    return new NetworkModule_ProvidesOrdersProvider$plexureopsdk_releaseFactory(module, ordersRepositoryProvider);  
  }

  public static OrdersProvider proxyProvidesOrdersProvider$plexureopsdk_release(NetworkModule instance, OrdersRepository ordersRepository) {  
    return Preconditions.checkNotNull(instance.providesOrdersProvider$plexureopsdk_release(ordersRepository), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
