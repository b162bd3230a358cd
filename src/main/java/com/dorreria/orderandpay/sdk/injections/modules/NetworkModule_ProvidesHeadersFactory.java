/*
 * Supplies the okhttp3 Interceptor that NetworkModule.providesHeaders builds. It needs nothing but
 * the module, so get(), provideInstance and the proxy method pass only the module along. The
 * OkHttpClient factory in this package takes an Interceptor of this type as its headers argument.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesHeadersFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesHeadersFactory(NetworkModule module) {  
    this.module = module;  
  }

  @Override
  public Interceptor get() {  
  return provideInstance(module);  
  }

  public static Interceptor provideInstance(NetworkModule module) {  
  return proxyProvidesHeaders(module);  
  }

  public static NetworkModule_ProvidesHeadersFactory create(NetworkModule module) {  
    return new NetworkModule_ProvidesHeadersFactory(module);  
  }

  public static Interceptor proxyProvidesHeaders(NetworkModule instance) {  
    return Preconditions.checkNotNull(instance.providesHeaders(), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
