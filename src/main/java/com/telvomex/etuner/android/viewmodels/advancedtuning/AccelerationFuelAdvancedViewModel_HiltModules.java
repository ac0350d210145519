/*
 * Registers AccelerationFuelAdvancedViewModel in Hilt's multibound maps under its class, as a
 * LazyClassKey, through two nested Dagger modules.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccelerationFuelAdvancedViewModel_HiltModules {
  /**
   * Private so the class serves only as a holder for the nested modules.
   */
  private AccelerationFuelAdvancedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map, so a lookup by this class yields it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccelerationFuelAdvancedViewModel.class)
    public abstract ViewModel binds(AccelerationFuelAdvancedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * In this map only the key's presence matters; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccelerationFuelAdvancedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
