/*
 * Supplies a ResourcesUtil from UtilsModule's resources method, with no dependencies of its own.
 * get, provideInstance and the proxy pass straight through to the module on each call and keep
 * nothing between calls.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.utils.ResourcesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesResourcesProvider$plexureopsdk_releaseFactory implements Factory<ResourcesUtil> {
  private final UtilsModule module;

  public UtilsModule_ProvidesResourcesProvider$plexureopsdk_releaseFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public ResourcesUtil get() {
    return provideInstance(module);
  }

  public static ResourcesUtil provideInstance(UtilsModule module) {
    return proxyProvidesResourcesProvider$plexureopsdk_release(module);
  }

  public static UtilsModule_ProvidesResourcesProvider$plexureopsdk_releaseFactory create(
      UtilsModule module) {
    return new UtilsModule_ProvidesResourcesProvider$plexureopsdk_releaseFactory(module);
  }

  public static ResourcesUtil proxyProvidesResourcesProvider$plexureopsdk_release(
      UtilsModule instance) {
    // A null ResourcesUtil fails here with a NullPointerException carrying this message rather
    // than reaching the injection site.
    return Preconditions.checkNotNull(instance.providesResourcesProvider$plexureopsdk_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
