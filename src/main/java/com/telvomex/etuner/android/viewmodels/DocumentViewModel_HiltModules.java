/*
 * Adds DocumentViewModel to Hilt's class-keyed ViewModel maps. The abstract BindsModule maps the
 * key to the injected ViewModel, and KeyModule maps it to true.
 */
package com.telvomex.etuner.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private DocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentViewModel.class)
    public abstract ViewModel binds(DocumentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
