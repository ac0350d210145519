/*
 * Registers the cold-start advanced view model with Hilt. One module puts it into a class-keyed
 * ViewModel map, and the other flags that class as injectable.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ColdStartAdvancedViewModel_HiltModules {
    private ColdStartAdvancedViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * A Binds method has no body, so Dagger reuses the injected instance as the map value.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ColdStartAdvancedViewModel.class)
        public abstract ViewModel binds(ColdStartAdvancedViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The constant true only marks presence, because the class key carries the information.
         */
        @Provides
        @IntoMap
        @LazyClassKey(ColdStartAdvancedViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
