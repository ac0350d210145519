/*
 * Registers StartEngineViewModel in two Dagger map multibindings with one lazy class key:
 * BindsModule adds the instance as a ViewModel, and KeyModule adds a Boolean flag.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StartEngineViewModel_HiltModules {
  private StartEngineViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StartEngineViewModel.class)
    public abstract ViewModel binds(StartEngineViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StartEngineViewModel.class)
    public static boolean provide() {
      // Always true, so entries under this key never differ in value.
      return true;
    }
  }
}
