/*
 * Registers ETunerDisplayViewModel in two Dagger map multibindings, both lazily keyed by its
 * class. BindsModule maps that key to the view model itself, typed as ViewModel. KeyModule maps
 * the same key to the value true.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ETunerDisplayViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ETunerDisplayViewModel.class)
    public abstract ViewModel binds(ETunerDisplayViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ETunerDisplayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private ETunerDisplayViewModel_HiltModules() {
  }
}
