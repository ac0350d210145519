/*
 * Wraps KeyModule.provide for AccelerationFuelViewModel as a Factory<Boolean>; get returns that
 * true boxed.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import dagger.internal.Factory;

public final class AccelerationFuelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out one shared instance, which works because the factory carries no state.
   */
  public static AccelerationFuelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccelerationFuelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create first loads this class, not earlier.
   */
  private static final class InstanceHolder {
    private static final AccelerationFuelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccelerationFuelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
