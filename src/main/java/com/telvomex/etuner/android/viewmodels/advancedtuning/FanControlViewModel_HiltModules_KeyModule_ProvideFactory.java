/*
 * Provides the fan-control KeyModule flag through a Dagger Factory backed by a single lazily built
 * instance. Every path returns true.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import dagger.internal.Factory;

public final class FanControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Always returns the same instance rather than allocating a new one.
     */
    public static FanControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return FanControlViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FanControlViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final FanControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FanControlViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
