/*
 * Registers SparkControlAdvancedViewModel with Dagger under its class key in two maps. KeyModule
 * adds a true entry that marks the class as present, and BindsModule maps the same key to the
 * injected instance typed as ViewModel.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SparkControlAdvancedViewModel_HiltModules {
  private SparkControlAdvancedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SparkControlAdvancedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SparkControlAdvancedViewModel.class)
    public abstract ViewModel binds(SparkControlAdvancedViewModel vm);
  }
}
