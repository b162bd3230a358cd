/*
 * Creates AuthenticationRepository objects, each wrapping an IRemoteAuthenticationSource taken
 * from a Dagger Provider. create or the constructor keeps the provider, and get builds a new
 * repository on each call through provideInstance. newAuthenticationRepository skips the provider
 * and takes a source directly.
 */
package com.dorreria.orderandpay.sdk.authentication;

import com.dorreria.orderandpay.sdk.authentication.sources.IRemoteAuthenticationSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  // Typed by the interface, so this factory depends only on IRemoteAuthenticationSource and not on
  // any concrete source class.
  private final Provider<IRemoteAuthenticationSource> authenticationRemoteSourceProvider;

  public AuthenticationRepository_Factory(
      Provider<IRemoteAuthenticationSource> authenticationRemoteSourceProvider) {
    this.authenticationRemoteSourceProvider = authenticationRemoteSourceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return provideInstance(authenticationRemoteSourceProvider);
  }

  public static AuthenticationRepository provideInstance(
      Provider<IRemoteAuthenticationSource> authenticationRemoteSourceProvider) {
    // A new repository is built on every call, so any sharing of the source must come from the
    // provider passed in, not from this class.
    return new AuthenticationRepository(authenticationRemoteSourceProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<IRemoteAuthenticationSource> authenticationRemoteSourceProvider) {
    return new AuthenticationRepository_Factory(authenticationRemoteSourceProvider);
  }

  public static AuthenticationRepository newAuthenticationRepository(
      IRemoteAuthenticationSource authenticationRemoteSource) {
    return new AuthenticationRepository(authenticationRemoteSource);
  }
}
