/*
 * Supplies OrdersProvider instances for Dagger's dependency graph, each wrapping an
 * OrdersRepository that is taken from an injected Provider only when an instance is requested, not
 * when the factory is built.
 */
package com.dorreria.orderandpay.sdk.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersProvider_Factory implements Factory<OrdersProvider> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public OrdersProvider_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public OrdersProvider get() {
    // Every call builds a new OrdersProvider, so any sharing of the repository comes from the
    // supplied Provider, not from this factory.
    return provideInstance(ordersRepositoryProvider);
  }

  public static OrdersProvider provideInstance(Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrdersProvider(ordersRepositoryProvider.get());
  }

  public static OrdersProvider_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrdersProvider_Factory(ordersRepositoryProvider);
  }

  public static OrdersProvider newOrdersProvider(OrdersRepository ordersRepository) {
    return new OrdersProvider(ordersRepository);
  }
}
