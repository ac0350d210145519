/*
 * Adds EFIDashboardCH2ViewModel to a ViewModel map keyed by its class through BindsModule.
 * KeyModule adds a true entry under the same key, marking the class as present.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EFIDashboardCH2ViewModel_HiltModules {
  private EFIDashboardCH2ViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The Binds method is abstract because it only states that the view model is used as its
     * ViewModel entry; it has no body to run.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EFIDashboardCH2ViewModel.class)
    public abstract ViewModel binds(EFIDashboardCH2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EFIDashboardCH2ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
