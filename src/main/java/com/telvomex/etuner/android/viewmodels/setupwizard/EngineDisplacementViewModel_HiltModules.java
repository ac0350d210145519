/*
 * Registers EngineDisplacementViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to
 * the value true.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EngineDisplacementViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EngineDisplacementViewModel.class)
    public abstract ViewModel binds(EngineDisplacementViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EngineDisplacementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private EngineDisplacementViewModel_HiltModules() {
  }
}
