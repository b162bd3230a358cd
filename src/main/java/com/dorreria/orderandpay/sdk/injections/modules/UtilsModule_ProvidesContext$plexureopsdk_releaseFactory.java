/*
 * Supplies an Android Context taken from UtilsModule with no injected inputs, so the factory keeps
 * only the module. get reaches the module through provideInstance and the proxy on every call. A
 * null Context is rejected with a NullPointerException instead of being handed on.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesContext$plexureopsdk_releaseFactory implements Factory<Context> {
  private final UtilsModule module;

  public UtilsModule_ProvidesContext$plexureopsdk_releaseFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(UtilsModule module) {
    return proxyProvidesContext$plexureopsdk_release(module);
  }

  public static UtilsModule_ProvidesContext$plexureopsdk_releaseFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesContext$plexureopsdk_releaseFactory(module);
  }

  public static Context proxyProvidesContext$plexureopsdk_release(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.providesContext$plexureopsdk_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
