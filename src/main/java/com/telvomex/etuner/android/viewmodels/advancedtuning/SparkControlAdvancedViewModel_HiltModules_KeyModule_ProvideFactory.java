/*
 * Supplies the true flag from SparkControlAdvancedViewModel_HiltModules.KeyModule as a Dagger
 * factory. create returns one shared instance held by a nested holder class and built when the
 * holder is first used, and get boxes the result of provide.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import dagger.internal.Factory;

public final class SparkControlAdvancedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SparkControlAdvancedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SparkControlAdvancedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SparkControlAdvancedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SparkControlAdvancedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
