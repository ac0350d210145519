/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. With no state to keep, create returns
 * one instance held in a nested class that is loaded on first access, and get yields the boxed
 * constant true.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import dagger.internal.Factory;

public final class InductionTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InductionTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InductionTypeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InductionTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InductionTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
