/*
 * Registers AdvancedTuningViewModel with Hilt's ViewModel maps under its class key, split across a
 * binding module and a key module.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdvancedTuningViewModel_HiltModules {
  /**
   * Not instantiable; the class only hosts the nested modules.
   */
  private AdvancedTuningViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the AdvancedTuningViewModel class key to the concrete view model typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AdvancedTuningViewModel.class)
    public abstract ViewModel binds(AdvancedTuningViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class key in the key map; the returned value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AdvancedTuningViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
