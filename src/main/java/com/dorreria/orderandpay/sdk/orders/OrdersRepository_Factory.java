/*
 * Supplies OrdersRepository instances for Dagger's dependency graph, wiring each one to the
 * IRemoteOrdersSource that an injected Provider returns at request time.
 */
package com.dorreria.orderandpay.sdk.orders;

import com.dorreria.orderandpay.sdk.orders.sources.IRemoteOrdersSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersRepository_Factory implements Factory<OrdersRepository> {
  private final Provider<IRemoteOrdersSource> ordersRemoteSourceProvider;

  public OrdersRepository_Factory(Provider<IRemoteOrdersSource> ordersRemoteSourceProvider) {
    this.ordersRemoteSourceProvider = ordersRemoteSourceProvider;
  }

  @Override
  public OrdersRepository get() {
    return provideInstance(ordersRemoteSourceProvider);
  }

  public static OrdersRepository provideInstance(
      Provider<IRemoteOrdersSource> ordersRemoteSourceProvider) {
    // The remote source is asked for on every call. If the Provider hands out fresh objects, two
    // repositories share no source. If it hands out one cached object, they share it.
    return new OrdersRepository(ordersRemoteSourceProvider.get());
  }

  public static OrdersRepository_Factory create(
      Provider<IRemoteOrdersSource> ordersRemoteSourceProvider) {
    return new OrdersRepository_Factory(ordersRemoteSourceProvider);
  }

  /**
   * Takes an already built source and skips the Provider lookup entirely.
   */
  public static OrdersRepository newOrdersRepository(IRemoteOrdersSource ordersRemoteSource) {
    return new OrdersRepository(ordersRemoteSource);
  }
}
