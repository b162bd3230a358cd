/*
 * Fills the six dependency fields of a DorreriaOrderPay object from Dagger providers. The
 * constructor, or the static create method, stores one Provider per dependency. injectMembers then
 * calls get on each provider in a fixed order and passes each result to a static setter that
 * writes straight into the instance. The static setters can also be called alone to set a single
 * field without any providers.
 */
package com.dorreria.orderandpay.sdk;

import com.dorreria.orderandpay.sdk.authentication.AuthenticationProvider;
import com.dorreria.orderandpay.sdk.configuration.ConfigurationProvider;
import com.dorreria.orderandpay.sdk.feedback.FeedbackProvider;
import com.dorreria.orderandpay.sdk.orders.OrdersProvider;
import com.dorreria.orderandpay.sdk.stores.StoresProvider;
import com.dorreria.orderandpay.sdk.utils.ResourcesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DorreriaOrderPay_MembersInjector implements MembersInjector<DorreriaOrderPay> {
  // Each provider is final and set once in the constructor, and its get is called only inside
  // injectMembers, once per injected instance.
  private final Provider<StoresProvider> storesProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<OrdersProvider> ordersProvider;

  private final Provider<FeedbackProvider> feedbackProvider;

  private final Provider<ResourcesUtil> resourcesUtilProvider;

  public DorreriaOrderPay_MembersInjector(Provider<StoresProvider> storesProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<OrdersProvider> ordersProvider, Provider<FeedbackProvider> feedbackProvider,
      Provider<ResourcesUtil> resourcesUtilProvider) {
    this.storesProvider = storesProvider;
    this.configurationProvider = configurationProvider;
    this.authenticationProvider = authenticationProvider;
    this.ordersProvider = ordersProvider;
    this.feedbackProvider = feedbackProvider;
    this.resourcesUtilProvider = resourcesUtilProvider;
  }

  // Does the same as the constructor but returns the object typed as MembersInjector.
  public static MembersInjector<DorreriaOrderPay> create(Provider<StoresProvider> storesProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<OrdersProvider> ordersProvider, Provider<FeedbackProvider> feedbackProvider,
      Provider<ResourcesUtil> resourcesUtilProvider) {
    return new DorreriaOrderPay_MembersInjector(storesProvider, configurationProvider, authenticationProvider, ordersProvider, feedbackProvider, resourcesUtilProvider);
  }

  @Override
  public void injectMembers(DorreriaOrderPay instance) {
    // Each get runs just before its own field is written. If a later provider throws, the fields
    // before it are already set and the rest keep their old values.
    injectStoresProvider(instance, storesProvider.get());
    injectConfigurationProvider(instance, configurationProvider.get());
    injectAuthenticationProvider(instance, authenticationProvider.get());
    injectOrdersProvider(instance, ordersProvider.get());
    injectFeedbackProvider(instance, feedbackProvider.get());
    injectResourcesUtil(instance, resourcesUtilProvider.get());
  }

  public static void injectStoresProvider(DorreriaOrderPay instance, StoresProvider StoresProvider) {
    // Writes the field directly, so this field of DorreriaOrderPay must not be private. A null
    // argument is stored as is.
    instance.storesProvider = StoresProvider;
  }

  public static void injectConfigurationProvider(DorreriaOrderPay instance,
      ConfigurationProvider ConfigurationProvider) {
    instance.configurationProvider = ConfigurationProvider;
  }

  public static void injectAuthenticationProvider(DorreriaOrderPay instance,
      AuthenticationProvider AuthenticationProvider) {
    instance.authenticationProvider = AuthenticationProvider;
  }

  public static void injectOrdersProvider(DorreriaOrderPay instance, OrdersProvider OrdersProvider) {
    instance.ordersProvider = OrdersProvider;
  }

  public static void injectFeedbackProvider(DorreriaOrderPay instance,
      FeedbackProvider FeedbackProvider) {
    instance.feedbackProvider = FeedbackProvider;
  }

  public static void injectResourcesUtil(DorreriaOrderPay instance, ResourcesUtil ResourcesUtil) {
    // The target field is named resourcesUtil, unlike this class's resourcesUtilProvider.
    instance.resourcesUtil = ResourcesUtil;
  }
}
