/*
 * Links the fuel-modifiers view model into Hilt. BindsModule maps the class to the injected
 * instance typed as ViewModel, and KeyModule maps the same class to true to flag it as injectable.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FuelModifiersViewModel_HiltModules {
    private FuelModifiersViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Dagger generates the implementation, so this abstract method only declares the alias.
         */
        @Binds
        @IntoMap
        @LazyClassKey(FuelModifiersViewModel.class)
        public abstract ViewModel binds(FuelModifiersViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The map value is fixed; only the class key distinguishes this entry.
         */
        @Provides
        @IntoMap
        @LazyClassKey(FuelModifiersViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
