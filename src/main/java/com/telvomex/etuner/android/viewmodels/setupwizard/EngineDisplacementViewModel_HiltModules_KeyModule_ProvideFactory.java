/*
 * Provides EngineDisplacementViewModel_HiltModules.KeyModule's boolean through a Dagger Factory.
 * create returns a single shared instance that a nested holder class builds lazily. get returns
 * true boxed as a Boolean.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import dagger.internal.Factory;

public final class EngineDisplacementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EngineDisplacementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EngineDisplacementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EngineDisplacementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EngineDisplacementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
