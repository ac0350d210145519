/*
 * Registers SaveMapViewModel under its class key in two multibinding maps. KeyModule supplies a
 * true marker, and BindsModule supplies the injected instance as a ViewModel.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SaveMapViewModel_HiltModules {
  private SaveMapViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SaveMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    /**
     * The private constructor on this abstract module blocks subclassing outside the class and
     * blocks instantiation. Dagger uses only the abstract binds declaration.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SaveMapViewModel.class)
    public abstract ViewModel binds(SaveMapViewModel vm);
  }
}
