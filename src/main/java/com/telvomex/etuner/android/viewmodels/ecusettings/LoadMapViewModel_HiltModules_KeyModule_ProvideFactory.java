/*
 * Exposes the KeyModule flag as a Boolean factory and shares one stateless instance through a
 * nested holder class.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings;

import dagger.internal.Factory;

public final class LoadMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE, so every call returns the same
    // object.
    return provide();
  }

  public static LoadMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoadMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on first access, so INSTANCE is created lazily and once,
   * with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final LoadMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
