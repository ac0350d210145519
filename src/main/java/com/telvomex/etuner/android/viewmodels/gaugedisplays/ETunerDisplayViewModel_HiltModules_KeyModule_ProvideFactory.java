/*
 * Supplies the boolean from ETunerDisplayViewModel_HiltModules.KeyModule as a Dagger Factory.
 * create returns one shared instance, built on first use through a nested holder class. get boxes
 * the value true.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays;

import dagger.internal.Factory;

public final class ETunerDisplayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ETunerDisplayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ETunerDisplayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ETunerDisplayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ETunerDisplayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
