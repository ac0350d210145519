/*
 * Puts EFIDashboardCH1ViewModel into the class-keyed ViewModel map through BindsModule. KeyModule
 * puts true under the same class key, which records the class as known without building it.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EFIDashboardCH1ViewModel_HiltModules {
  private EFIDashboardCH1ViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EFIDashboardCH1ViewModel.class)
    public abstract ViewModel binds(EFIDashboardCH1ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true only so the map gets an entry under this class key; the value itself carries no
     * other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EFIDashboardCH1ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
