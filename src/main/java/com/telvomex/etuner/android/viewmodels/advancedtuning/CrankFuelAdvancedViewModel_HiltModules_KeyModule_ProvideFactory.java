/*
 * Serves the crank-fuel advanced KeyModule flag as a Dagger Factory. create always hands out the
 * same lazily built instance, and get delegates to provide, which returns true.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import dagger.internal.Factory;

public final class CrankFuelAdvancedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Returns the holder's instance, so repeated calls never allocate.
     */
    public static CrankFuelAdvancedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return CrankFuelAdvancedViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CrankFuelAdvancedViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Loaded on first access only, which defers building the instance until create is called.
     */
    private static final class InstanceHolder {
        private static final CrankFuelAdvancedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrankFuelAdvancedViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
