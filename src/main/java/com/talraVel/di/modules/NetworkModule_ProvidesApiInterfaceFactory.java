/*
 * Supplies the ApiInterface by calling NetworkModule.providesApiInterface with a Retrofit obtained
 * from a Provider. get goes through provideInstance, which fetches the Retrofit. It then calls
 * proxyProvidesApiInterface, which makes the module call and rejects a null result.
 */
package com.talraVel.di.modules;

import com.talraVel.data.remote.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvidesApiInterfaceFactory implements Factory<ApiInterface> {
  /**
   * An instance is kept rather than a class, because providesApiInterface is an instance method
   * called on it.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesApiInterfaceFactory(NetworkModule module,
                                                   Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiInterface provideInstance(NetworkModule module,
                                             Provider<Retrofit> retrofitProvider) {
    return proxyProvidesApiInterface(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesApiInterfaceFactory create(NetworkModule module,
                                                                 Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesApiInterfaceFactory(module, retrofitProvider);
  }

  public static ApiInterface proxyProvidesApiInterface(NetworkModule instance, Retrofit retrofit) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so get never returns null.
    return Preconditions.checkNotNull(instance.providesApiInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
