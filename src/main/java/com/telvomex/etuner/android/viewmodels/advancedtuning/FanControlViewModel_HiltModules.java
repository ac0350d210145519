/*
 * Registers the fan-control view model with Hilt. BindsModule stores it in a class-keyed ViewModel
 * map, and KeyModule stores true under the same class, marking it as injectable.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FanControlViewModel_HiltModules {
    private FanControlViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(FanControlViewModel.class)
        public abstract ViewModel binds(FanControlViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Static and constant, so Dagger can call it without creating a module instance.
         */
        @Provides
        @IntoMap
        @LazyClassKey(FanControlViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
