/*
 * Provides the Boolean map entry for TriggerOptionsViewModel through Dagger's Factory interface;
 * get calls KeyModule.provide, and one fieldless instance is shared.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TriggerOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static TriggerOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TriggerOptionsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created only when create first touches this holder, and JVM class initialisation
  // makes that happen once and thread-safely.
  private static final class InstanceHolder {
    private static final TriggerOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TriggerOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
