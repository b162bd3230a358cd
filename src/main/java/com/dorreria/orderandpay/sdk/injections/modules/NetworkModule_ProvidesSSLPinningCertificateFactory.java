/*
 * Provides an OkHttp CertificatePinner straight from NetworkModule, which takes no injected
 * inputs, so the module reference set in the constructor is the factory's only state. Each get
 * calls the module method anew through provideInstance and the proxy, and a null pinner is
 * rejected with a NullPointerException carrying the fixed message.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class NetworkModule_ProvidesSSLPinningCertificateFactory implements Factory<CertificatePinner> {
  private final NetworkModule module;

  public NetworkModule_ProvidesSSLPinningCertificateFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    return provideInstance(module);
  }

  public static CertificatePinner provideInstance(NetworkModule module) {
    return proxyProvidesSSLPinningCertificate(module);
  }

  public static NetworkModule_ProvidesSSLPinningCertificateFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesSSLPinningCertificateFactory(module);
  }

  public static CertificatePinner proxyProvidesSSLPinningCertificate(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesSSLPinningCertificate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
