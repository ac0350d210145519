/*
 * Exposes KeyModule.provide for BaseTimingViewModel as a Factory<Boolean>, and get returns that
 * true boxed.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import dagger.internal.Factory;

public final class BaseTimingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back one shared instance, since the factory holds no fields.
   */
  public static BaseTimingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaseTimingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final BaseTimingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseTimingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
