/*
 * Wraps GaugeDisplayViewModel_HiltModules.KeyModule's boolean in a Dagger Factory. create hands
 * out a single instance that a nested holder class builds lazily. get returns the boxed value
 * true.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays;

import dagger.internal.Factory;

public final class GaugeDisplayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GaugeDisplayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GaugeDisplayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GaugeDisplayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GaugeDisplayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
