/*
 * Builds an AuthenticationRepository from an IRemoteAuthenticationSource for the Dagger graph.
 * get() hands the stored module and source provider to provideInstance, which pulls one source
 * from the provider and passes it to the proxy method. The proxy calls the module's
 * providesAuthenticationRepository$plexureopsdk_release and refuses null. The source it takes is
 * the type the remote authentication source factory in this package produces, and the repository
 * it returns is what the authentication provider factory takes.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.authentication.AuthenticationRepository;
import com.dorreria.orderandpay.sdk.authentication.sources.IRemoteAuthenticationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesAuthenticationRepository$plexureopsdk_releaseFactory implements Factory<AuthenticationRepository> {
  private final NetworkModule module;

  private final Provider<IRemoteAuthenticationSource> remoteAuthenticationSourceProvider;

  public NetworkModule_ProvidesAuthenticationRepository$plexureopsdk_releaseFactory(NetworkModule module, Provider<IRemoteAuthenticationSource> remoteAuthenticationSourceProvider) {  
    this.module = module;  
    this.remoteAuthenticationSourceProvider = remoteAuthenticationSourceProvider;  
  }

  @Override
  public AuthenticationRepository get() {  
  return provideInstance(module, remoteAuthenticationSourceProvider);  
  }

  public static AuthenticationRepository provideInstance(NetworkModule module, Provider<IRemoteAuthenticationSource> remoteAuthenticationSourceProvider) {  
  // The source provider is queried inside each call, so a source is requested on every get()
  // rather than held by this factory.
  return proxyProvidesAuthenticationRepository$plexureopsdk_release(module, remoteAuthenticationSourceProvider.get());  
  }

  public static NetworkModule_ProvidesAuthenticationRepository$plexureopsdk_releaseFactory create(NetworkModule module, Provider<IRemoteAuthenticationSource> remoteAuthenticationSourceProvider) {  
    return new NetworkModule_ProvidesAuthenticationRepository$plexureopsdk_releaseFactory(module, remoteAuthenticationSourceProvider);  
  }

  public static AuthenticationRepository proxyProvidesAuthenticationRepository$plexureopsdk_release(NetworkModule instance, IRemoteAuthenticationSource remoteAuthenticationSource) {  
    return Preconditions.checkNotNull(instance.providesAuthenticationRepository$plexureopsdk_release(remoteAuthenticationSource), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
