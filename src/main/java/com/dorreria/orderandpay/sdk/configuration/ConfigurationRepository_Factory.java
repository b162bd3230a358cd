/*
 * Supplies ConfigurationRepository instances through Dagger's Factory interface. get() resolves a
 * remote configuration source and a Context from the held Providers and passes both to the
 * constructor. There is no caching, so two get() calls give two distinct repositories unless the
 * caller wraps this factory in a caching provider.
 */
package com.dorreria.orderandpay.sdk.configuration;

import android.content.Context;

import com.dorreria.orderandpay.sdk.configuration.sources.IRemoteConfigurationSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationRepository_Factory implements Factory<ConfigurationRepository> {
  private final Provider<IRemoteConfigurationSource> configurationsRemoteSourceProvider;

  private final Provider<Context> contextProvider;

  public ConfigurationRepository_Factory(
      Provider<IRemoteConfigurationSource> configurationsRemoteSourceProvider,
      Provider<Context> contextProvider) {
    this.configurationsRemoteSourceProvider = configurationsRemoteSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigurationRepository get() {
    return provideInstance(configurationsRemoteSourceProvider, contextProvider);
  }

  /**
   * Resolves the remote source first and the context second, then constructs. The Providers decide
   * whether those dependencies are shared or built fresh each time.
   */
  public static ConfigurationRepository provideInstance(
      Provider<IRemoteConfigurationSource> configurationsRemoteSourceProvider,
      Provider<Context> contextProvider) {
    return new ConfigurationRepository(
        configurationsRemoteSourceProvider.get(), contextProvider.get());
  }

  public static ConfigurationRepository_Factory create(
      Provider<IRemoteConfigurationSource> configurationsRemoteSourceProvider,
      Provider<Context> contextProvider) {
    return new ConfigurationRepository_Factory(
        configurationsRemoteSourceProvider, contextProvider);
  }

  /**
   * Takes already built dependencies, for callers that construct the repository without going
   * through Providers.
   */
  public static ConfigurationRepository newConfigurationRepository(
      IRemoteConfigurationSource configurationsRemoteSource, Context context) {
    return new ConfigurationRepository(configurationsRemoteSource, context);
  }
}
