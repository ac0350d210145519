/*
 * Exposes KeyModule.provide for AccelerationFuelAdvancedViewModel as a Factory<Boolean>, and get
 * boxes the true it returns.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import dagger.internal.Factory;

public final class AccelerationFuelAdvancedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  public static AccelerationFuelAdvancedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccelerationFuelAdvancedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create touches this holder, through the JVM's lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AccelerationFuelAdvancedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccelerationFuelAdvancedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
