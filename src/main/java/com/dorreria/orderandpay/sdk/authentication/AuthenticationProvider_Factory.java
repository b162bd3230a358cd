/*
 * Builds an AuthenticationProvider around an AuthenticationRepository supplied by a Dagger
 * Provider. get asks the provider for a repository on every call and wraps it in a new
 * AuthenticationProvider, so this class keeps no instance between calls. newAuthenticationProvider
 * does the same with a repository the caller already holds.
 */
package com.dorreria.orderandpay.sdk.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationProvider_Factory implements Factory<AuthenticationProvider> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AuthenticationProvider_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public AuthenticationProvider get() {
    return provideInstance(authenticationRepositoryProvider);
  }

  public static AuthenticationProvider provideInstance(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    // The repository is fetched before construction, so if its provider throws, no
    // AuthenticationProvider is made.
    return new AuthenticationProvider(authenticationRepositoryProvider.get());
  }

  public static AuthenticationProvider_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AuthenticationProvider_Factory(authenticationRepositoryProvider);
  }

  public static AuthenticationProvider newAuthenticationProvider(
      AuthenticationRepository authenticationRepository) {
    return new AuthenticationProvider(authenticationRepository);
  }
}
