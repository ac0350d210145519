/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so the marker entry for
 * ConnectionSettingsViewModel can be supplied through the same provider interface as other
 * bindings. get() boxes the true returned by provide().
 */
package com.telvomex.etuner.android.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectionSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectionSettingsViewModel_HiltModules.KeyModule.provide();
  }

  // Holds a single shared instance, built when create() first touches this holder.
  private static final class InstanceHolder {
    private static final ConnectionSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectionSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
