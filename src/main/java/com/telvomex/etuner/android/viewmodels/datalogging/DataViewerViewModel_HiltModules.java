/*
 * Registers DataViewerViewModel for Hilt's ViewModel lookup: BindsModule maps its class key to the
 * instance as a ViewModel, and KeyModule maps the same key to true.
 */
package com.telvomex.etuner.android.viewmodels.datalogging;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DataViewerViewModel_HiltModules {
  private DataViewerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DataViewerViewModel.class)
    public abstract ViewModel binds(DataViewerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DataViewerViewModel.class)
    public static boolean provide() {

      // The value is a fixed marker; the class key of the map entry carries the information.
      return true;
    }
  }
}
