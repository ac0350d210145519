/*
 * Supplies KeyModule's boolean marker for LoadLearnViewModel through Dagger's Factory interface,
 * sharing one stateless instance among all callers.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings;

import dagger.internal.Factory;

public final class LoadLearnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoadLearnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoadLearnViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on the first create() call, so every caller gets
   * the same object without locking.
   */
  private static final class InstanceHolder {
    private static final LoadLearnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadLearnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
