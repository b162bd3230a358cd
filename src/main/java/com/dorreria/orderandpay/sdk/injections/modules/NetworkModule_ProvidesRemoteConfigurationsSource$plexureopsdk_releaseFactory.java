/*
 * Creates the IRemoteConfigurationSource from a Retrofit instance by passing it to NetworkModule's
 * providesRemoteConfigurationsSource$plexureopsdk_release. Control goes from get() through
 * provideInstance, which resolves Retrofit, to the proxy method, which calls the module and
 * rejects null. Its output is what the configuration repository factory takes, and that repository
 * in turn feeds the configuration provider factory.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.configuration.sources.IRemoteConfigurationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRemoteConfigurationsSource$plexureopsdk_releaseFactory implements Factory<IRemoteConfigurationSource> {
  private final NetworkModule module;

  /**
   * The authentication source factory takes the same Retrofit type; whether both get one shared
   * instance depends on the providers passed in.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesRemoteConfigurationsSource$plexureopsdk_releaseFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;  
    this.retrofitProvider = retrofitProvider;  
  }

  @Override
  public IRemoteConfigurationSource get() {  
  return provideInstance(module, retrofitProvider);  
  }

  public static IRemoteConfigurationSource provideInstance(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
  return proxyProvidesRemoteConfigurationsSource$plexureopsdk_release(module, retrofitProvider.get());  
  }

  public static NetworkModule_ProvidesRemoteConfigurationsSource$plexureopsdk_releaseFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvidesRemoteConfigurationsSource$plexureopsdk_releaseFactory(module, retrofitProvider);  
  }

  public static IRemoteConfigurationSource proxyProvidesRemoteConfigurationsSource$plexureopsdk_release(NetworkModule instance, Retrofit retrofit) {  
    return Preconditions.checkNotNull(instance.providesRemoteConfigurationsSource$plexureopsdk_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
