/*
 * Wraps the KeyModule flag in a Boolean factory and reuses a single instance, since the factory
 * has no fields.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings;

import dagger.internal.Factory;

public final class LoadingMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean.TRUE, so each call hands back the identical
    // Boolean object.
    return provide();
  }

  public static LoadingMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoadingMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy-holder idiom: the JVM builds INSTANCE once, on the first create call, without explicit
   * synchronization.
   */
  private static final class InstanceHolder {
    private static final LoadingMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadingMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
