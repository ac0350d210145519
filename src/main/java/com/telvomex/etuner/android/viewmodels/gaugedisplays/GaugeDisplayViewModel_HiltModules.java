/*
 * Registers GaugeDisplayViewModel under a lazy class key in two Dagger map multibindings.
 * BindsModule binds the key to the view model as a ViewModel. KeyModule binds the same key to
 * true.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GaugeDisplayViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GaugeDisplayViewModel.class)
    public abstract ViewModel binds(GaugeDisplayViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GaugeDisplayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private GaugeDisplayViewModel_HiltModules() {
  }
}
