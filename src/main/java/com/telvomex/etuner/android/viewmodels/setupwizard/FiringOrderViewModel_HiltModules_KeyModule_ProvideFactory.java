/*
 * Serves FiringOrderViewModel_HiltModules.KeyModule's boolean as a Dagger Factory. create returns
 * one shared instance, built on first use through a nested holder class. get boxes the value true.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import dagger.internal.Factory;

public final class FiringOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FiringOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FiringOrderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FiringOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FiringOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
