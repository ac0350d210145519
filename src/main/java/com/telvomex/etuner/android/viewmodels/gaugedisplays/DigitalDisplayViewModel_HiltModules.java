/*
 * Registers DigitalDisplayViewModel in two maps keyed by its class. BindsModule adds the view
 * model as a ViewModel entry, and KeyModule adds true to a second map that marks the class as
 * known.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DigitalDisplayViewModel_HiltModules {
  private DigitalDisplayViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body, because Binds only declares that the view model serves as its own
     * ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DigitalDisplayViewModel.class)
    public abstract ViewModel binds(DigitalDisplayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DigitalDisplayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
