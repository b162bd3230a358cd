/*
 * Supplies an AuthenticationProvider to the Dagger graph by asking a stored
 * AuthenticationRepository provider for a repository and passing it to NetworkModule's
 * providesAuthenticationProvider$plexureopsdk_release. The instance get(), the static
 * provideInstance and the static proxy method form one chain, and each adds one step. get()
 * supplies the stored fields, provideInstance resolves the dependency, and the proxy calls the
 * module and rejects a null result.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.authentication.AuthenticationProvider;
import com.dorreria.orderandpay.sdk.authentication.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesAuthenticationProvider$plexureopsdk_releaseFactory implements Factory<AuthenticationProvider> {
  private final NetworkModule module;

  /**
   * This provider is asked again on every get(), and this class caches no repository, so any reuse
   * of one depends on the provider itself.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public NetworkModule_ProvidesAuthenticationProvider$plexureopsdk_releaseFactory(NetworkModule module, Provider<AuthenticationRepository> authenticationRepositoryProvider) {  
    this.module = module;  
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;  
  }

  @Override
  public AuthenticationProvider get() {  
  return provideInstance(module, authenticationRepositoryProvider);  
  }

  public static AuthenticationProvider provideInstance(NetworkModule module, Provider<AuthenticationRepository> authenticationRepositoryProvider) {  
  return proxyProvidesAuthenticationProvider$plexureopsdk_release(module, authenticationRepositoryProvider.get());  
  }

  public static NetworkModule_ProvidesAuthenticationProvider$plexureopsdk_releaseFactory create(NetworkModule module, Provider<AuthenticationRepository> authenticationRepositoryProvider) {  
    return new NetworkModule_ProvidesAuthenticationProvider$plexureopsdk_releaseFactory(module, authenticationRepositoryProvider);  
  }

  public static AuthenticationProvider proxyProvidesAuthenticationProvider$plexureopsdk_release(NetworkModule instance, AuthenticationRepository authenticationRepository) {  
    // A null from the module method throws NullPointerException with this message, so null never
    // reaches the injection site.
    return Preconditions.checkNotNull(instance.providesAuthenticationProvider$plexureopsdk_release(authenticationRepository), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
