/*
 * Supplies ConfigurationProvider instances through Dagger's Factory interface. get() asks each
 * held Provider for a ConfigurationRepository and a Context and passes both to the constructor.
 * Nothing is cached here, so each get() builds a new object from whatever the two Providers return
 * at that moment.
 */
package com.dorreria.orderandpay.sdk.configuration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationProvider_Factory implements Factory<ConfigurationProvider> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ConfigurationProvider_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Context> contextProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigurationProvider get() {
    return provideInstance(configurationRepositoryProvider, contextProvider);
  }

  /**
   * The repository is requested before the context, then both go to the constructor. Any reuse of
   * the dependencies comes from the Providers passed in, not from this method.
   */
  public static ConfigurationProvider provideInstance(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ConfigurationProvider(
        configurationRepositoryProvider.get(), contextProvider.get());
  }

  public static ConfigurationProvider_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ConfigurationProvider_Factory(configurationRepositoryProvider, contextProvider);
  }

  /**
   * Constructs from values the caller has already resolved, so no Provider is consulted.
   */
  public static ConfigurationProvider newConfigurationProvider(
      ConfigurationRepository configurationRepository, Context context) {
    return new ConfigurationProvider(configurationRepository, context);
  }
}
