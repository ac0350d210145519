/*
 * Registers ConnectionSettingsViewModel with Hilt through two map contributions keyed by its
 * class. BindsModule maps the key to the ViewModel itself, and KeyModule maps the same key to a
 * boolean marker.
 */
package com.telvomex.etuner.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConnectionSettingsViewModel_HiltModules {
  private ConnectionSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectionSettingsViewModel.class)
    public abstract ViewModel binds(ConnectionSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectionSettingsViewModel.class)
    public static boolean provide() {
      // The value true is only a marker; what matters is that an entry exists under this class
      // key.
      return true;
    }
  }
}
