/*
 * Supplies the HttpLoggingInterceptor built by NetworkModule.providesLoggingInterceptor. It asks
 * the module afresh on each get() and throws NullPointerException if the module returns null. The
 * module method takes no arguments, so the factory keeps no Provider fields, only the module. Its
 * output type matches the loggingInterceptor argument of the OkHttpClient factory in this package.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule module) {  
    this.module = module;  
  }

  @Override
  public HttpLoggingInterceptor get() {  
  return provideInstance(module);  
  }

  public static HttpLoggingInterceptor provideInstance(NetworkModule module) {  
  return proxyProvidesLoggingInterceptor(module);  
  }

  public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule module) {  
    return new NetworkModule_ProvidesLoggingInterceptorFactory(module);  
  }

  public static HttpLoggingInterceptor proxyProvidesLoggingInterceptor(NetworkModule instance) {  
    return Preconditions.checkNotNull(instance.providesLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
