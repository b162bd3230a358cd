/*
 * Creates the IRemoteAuthenticationSource from a Retrofit instance by passing it to
 * NetworkModule's providesRemoteAuthenticationSource$plexureopsdk_release. get() forwards to
 * provideInstance, which resolves Retrofit and calls the proxy method, and the proxy invokes the
 * module and refuses a null result. This is the first link of the authentication chain: its output
 * feeds the authentication repository factory, whose repository feeds the authentication provider
 * factory.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.authentication.sources.IRemoteAuthenticationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRemoteAuthenticationSource$plexureopsdk_releaseFactory implements Factory<IRemoteAuthenticationSource> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesRemoteAuthenticationSource$plexureopsdk_releaseFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;  
    this.retrofitProvider = retrofitProvider;  
  }

  @Override
  public IRemoteAuthenticationSource get() {  
  return provideInstance(module, retrofitProvider);  
  }

  public static IRemoteAuthenticationSource provideInstance(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
  // Retrofit is pulled from its provider on every call, so the factory itself holds no Retrofit
  // instance.
  return proxyProvidesRemoteAuthenticationSource$plexureopsdk_release(module, retrofitProvider.get());  
  }

  public static NetworkModule_ProvidesRemoteAuthenticationSource$plexureopsdk_releaseFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvidesRemoteAuthenticationSource$plexureopsdk_releaseFactory(module, retrofitProvider);  
  }

  public static IRemoteAuthenticationSource proxyProvidesRemoteAuthenticationSource$plexureopsdk_release(NetworkModule instance, Retrofit retrofit) {  
    return Preconditions.checkNotNull(instance.providesRemoteAuthenticationSource$plexureopsdk_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
