/*
 * Exposes KeyModule's constant true as a Factory of Boolean and hands out one shared instance of
 * itself.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays;

import dagger.internal.Factory;

public final class DigitalDisplayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalDisplayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DigitalDisplayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class delays creating INSTANCE until create first runs, and JVM class initialization
   * makes that creation happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final DigitalDisplayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalDisplayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
