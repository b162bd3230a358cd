/*
 * Turns an IRemoteConfigurationSource into a ConfigurationRepository through NetworkModule's
 * providesConfigurationRepository$plexureopsdk_release. get() forwards its two fields to
 * provideInstance, which resolves one remote source and passes it to the proxy method, and the
 * proxy calls the module and rejects a null return. It takes the output of the remote
 * configurations source factory in this package, and its own output feeds the configuration
 * provider factory, so it is the middle link of that chain.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.configuration.ConfigurationRepository;
import com.dorreria.orderandpay.sdk.configuration.sources.IRemoteConfigurationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesConfigurationRepository$plexureopsdk_releaseFactory implements Factory<ConfigurationRepository> {
  private final NetworkModule module;

  /**
   * Kept as a Provider rather than an instance, so that each get() pulls a source at request time.
   */
  private final Provider<IRemoteConfigurationSource> configurationsRemoteSourceProvider;

  public NetworkModule_ProvidesConfigurationRepository$plexureopsdk_releaseFactory(NetworkModule module, Provider<IRemoteConfigurationSource> configurationsRemoteSourceProvider) {  
    this.module = module;  
    this.configurationsRemoteSourceProvider = configurationsRemoteSourceProvider;  
  }

  @Override
  public ConfigurationRepository get() {  
  return provideInstance(module, configurationsRemoteSourceProvider);  
  }

  public static ConfigurationRepository provideInstance(NetworkModule module, Provider<IRemoteConfigurationSource> configurationsRemoteSourceProvider) {  
  return proxyProvidesConfigurationRepository$plexureopsdk_release(module, configurationsRemoteSourceProvider.get());  
  }

  public static NetworkModule_ProvidesConfigurationRepository$plexureopsdk_releaseFactory create(NetworkModule module, Provider<IRemoteConfigurationSource> configurationsRemoteSourceProvider) {  
    return new NetworkModule_ProvidesConfigurationRepository$plexureopsdk_releaseFactory(module, configurationsRemoteSourceProvider);  
  }

  public static ConfigurationRepository proxyProvidesConfigurationRepository$plexureopsdk_release(NetworkModule instance, IRemoteConfigurationSource configurationsRemoteSource) {  
    // If the module returns null, NullPointerException is thrown here instead of a null repository
    // being injected.
    return Preconditions.checkNotNull(instance.providesConfigurationRepository$plexureopsdk_release(configurationsRemoteSource), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
