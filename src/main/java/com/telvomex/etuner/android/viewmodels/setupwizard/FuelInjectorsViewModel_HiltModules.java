/*
 * Registers FuelInjectorsViewModel for Hilt's view model lookup. BindsModule maps the class key to
 * the injected instance as a ViewModel, and KeyModule adds a true flag under the same class key in
 * a map of booleans.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FuelInjectorsViewModel_HiltModules {
  private FuelInjectorsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FuelInjectorsViewModel.class)
    public abstract ViewModel binds(FuelInjectorsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FuelInjectorsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
