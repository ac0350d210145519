/*
 * Provides the AdvancedTuningViewModel key-module value as a Factory<Boolean> by delegating to
 * KeyModule.provide, which returns true.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import dagger.internal.Factory;

public final class AdvancedTuningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * One shared instance suffices because this factory holds no fields.
   */
  public static AdvancedTuningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdvancedTuningViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily on the first create call, when the JVM initializes this holder.
   */
  private static final class InstanceHolder {
    private static final AdvancedTuningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancedTuningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
