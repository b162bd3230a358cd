/*
 * Supplies a Retrofit by handing an OkHttpClient and a Moshi, each taken from its own Provider, to
 * NetworkModule.providesRetrofit. get calls provideInstance, which fetches both dependencies.
 * proxyProvidesRetrofit then makes the module call and turns a null result into an exception. The
 * Retrofit it yields is the same type that providesApiInterface takes in the ApiInterface factory.
 */
package com.talraVel.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Moshi comes from a separate provider, so each get call requests both dependencies afresh.
   */
  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module,
                                               Provider<OkHttpClient> okHttpClientProvider,
                                               Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
                                         Provider<OkHttpClient> okHttpClientProvider,
                                         Provider<Moshi> moshiProvider) {
    // Java evaluates arguments left to right, so the client is fetched before Moshi. If the client
    // provider throws, Moshi is never requested.
    return proxyProvidesRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
                                                             Provider<OkHttpClient> okHttpClientProvider,
                                                             Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit proxyProvidesRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
                                               Moshi moshi) {
    // A null from providesRetrofit becomes a NullPointerException with this message rather than a
    // null Retrofit.
    return Preconditions.checkNotNull(instance.providesRetrofit(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
