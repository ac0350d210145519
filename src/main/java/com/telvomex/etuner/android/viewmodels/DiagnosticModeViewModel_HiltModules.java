/*
 * Contributes DiagnosticModeViewModel to Hilt's ViewModel maps under its class key. BindsModule
 * binds the key to the injected instance, and KeyModule binds it to a true marker.
 */
package com.telvomex.etuner.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiagnosticModeViewModel_HiltModules {
  private DiagnosticModeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiagnosticModeViewModel.class)
    public abstract ViewModel binds(DiagnosticModeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiagnosticModeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
