/*
 * Exposes CamshaftViewModel_HiltModules.KeyModule's boolean as a Dagger Factory. create returns
 * one shared instance, built on first access through a nested holder class. get boxes the value
 * true.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import dagger.internal.Factory;

public final class CamshaftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CamshaftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CamshaftViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CamshaftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CamshaftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
