/*
 * Registers BaseTimingViewModel in Hilt's ViewModel maps, keyed by its class, using a binding
 * module and a key module.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BaseTimingViewModel_HiltModules {
  /**
   * Not instantiable; the outer class only holds the nested modules.
   */
  private BaseTimingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the concrete view model in the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BaseTimingViewModel.class)
    public abstract ViewModel binds(BaseTimingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key map only needs the class key present; this value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BaseTimingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
