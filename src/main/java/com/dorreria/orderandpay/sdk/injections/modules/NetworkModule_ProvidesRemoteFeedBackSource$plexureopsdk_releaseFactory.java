/*
 * Hands the dependency graph an IRemoteFeedbackSource that NetworkModule builds from a Retrofit
 * instance. get delegates to the static provideInstance, which asks the Retrofit provider for an
 * instance on each call and passes it to the proxy, which calls the module method.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.feedback.sources.IRemoteFeedbackSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRemoteFeedBackSource$plexureopsdk_releaseFactory implements Factory<IRemoteFeedbackSource> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesRemoteFeedBackSource$plexureopsdk_releaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRemoteFeedbackSource get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IRemoteFeedbackSource provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched only when an instance is requested, not when the factory is created, so
    // building this factory never builds Retrofit.
    return proxyProvidesRemoteFeedBackSource$plexureopsdk_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesRemoteFeedBackSource$plexureopsdk_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesRemoteFeedBackSource$plexureopsdk_releaseFactory(module, retrofitProvider);
  }

  public static IRemoteFeedbackSource proxyProvidesRemoteFeedBackSource$plexureopsdk_release(
      NetworkModule instance, Retrofit retrofit) {
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providesRemoteFeedBackSource$plexureopsdk_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
