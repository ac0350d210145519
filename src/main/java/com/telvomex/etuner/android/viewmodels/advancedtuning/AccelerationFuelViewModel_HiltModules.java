/*
 * Adds AccelerationFuelViewModel to Hilt's class-keyed ViewModel maps with two nested Dagger
 * modules, one binding the instance and one marking the key.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccelerationFuelViewModel_HiltModules {
  /**
   * Private constructor, since the outer class only groups the modules.
   */
  private AccelerationFuelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the concrete view model into the ViewModel map under its class, so lookups by that
     * class return it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccelerationFuelViewModel.class)
    public abstract ViewModel binds(AccelerationFuelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry's key is what counts here; its value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccelerationFuelViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
