/*
 * Supplies KeyModule's boolean marker for DataloggingViewModel through Dagger's Factory interface,
 * sharing one stateless instance among all callers.
 */
package com.telvomex.etuner.android.viewmodels.datalogging;

import dagger.internal.Factory;

public final class DataloggingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DataloggingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataloggingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on the first create() call, so every caller gets
   * the same object without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DataloggingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataloggingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
