/*
 * Exposes the DiagnosticModeViewModel marker from KeyModule.provide() through the Factory<Boolean>
 * interface. create() hands out one shared factory, and get() autoboxes the primitive true.
 */
package com.telvomex.etuner.android.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiagnosticModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiagnosticModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates instead of repeating the value, so the module stays the one place where the marker
  // is defined.
  public static boolean provide() {
    return DiagnosticModeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DiagnosticModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosticModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
