/*
 * Places FiringOrderViewModel into two Dagger map multibindings under a lazy class key.
 * BindsModule binds the key to the view model typed as ViewModel, and KeyModule binds the same key
 * to true.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FiringOrderViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FiringOrderViewModel.class)
    public abstract ViewModel binds(FiringOrderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FiringOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private FiringOrderViewModel_HiltModules() {
  }
}
