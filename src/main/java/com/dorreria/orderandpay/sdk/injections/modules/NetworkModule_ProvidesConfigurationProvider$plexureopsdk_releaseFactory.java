/*
 * Supplies a ConfigurationProvider by resolving a ConfigurationRepository and handing it to
 * NetworkModule's providesConfigurationProvider$plexureopsdk_release. Control runs from get() to
 * provideInstance to the proxy method. Because create and provideInstance are static, callers can
 * build the factory, or a single instance, without holding a constructed factory. The repository
 * it needs comes from the configuration repository factory in this package, which in turn takes
 * the remote configuration source.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.configuration.ConfigurationProvider;
import com.dorreria.orderandpay.sdk.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesConfigurationProvider$plexureopsdk_releaseFactory implements Factory<ConfigurationProvider> {
  private final NetworkModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public NetworkModule_ProvidesConfigurationProvider$plexureopsdk_releaseFactory(NetworkModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {  
    this.module = module;  
    this.configurationRepositoryProvider = configurationRepositoryProvider;  
  }

  @Override
  public ConfigurationProvider get() {  
  return provideInstance(module, configurationRepositoryProvider);  
  }

  public static ConfigurationProvider provideInstance(NetworkModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {  
  // Calling configurationRepositoryProvider.get() here resolves the repository lazily, at the
  // moment a ConfigurationProvider is requested, not when the factory is constructed.
  return proxyProvidesConfigurationProvider$plexureopsdk_release(module, configurationRepositoryProvider.get());  
  }

  public static NetworkModule_ProvidesConfigurationProvider$plexureopsdk_releaseFactory create(NetworkModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {  
    return new NetworkModule_ProvidesConfigurationProvider$plexureopsdk_releaseFactory(module, configurationRepositoryProvider);  
  }

  public static ConfigurationProvider proxyProvidesConfigurationProvider$plexureopsdk_release(NetworkModule instance, ConfigurationRepository configurationRepository) {  
    return Preconditions.checkNotNull(instance.providesConfigurationProvider$plexureopsdk_release(configurationRepository), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
