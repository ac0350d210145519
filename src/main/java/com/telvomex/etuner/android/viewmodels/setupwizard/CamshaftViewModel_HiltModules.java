/*
 * Adds CamshaftViewModel to two Dagger map multibindings under a lazy class key. BindsModule maps
 * the key to the view model typed as ViewModel. KeyModule maps the same key to true.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CamshaftViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CamshaftViewModel.class)
    public abstract ViewModel binds(CamshaftViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CamshaftViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private CamshaftViewModel_HiltModules() {
  }
}
