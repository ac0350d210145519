/*
 * Wraps the crank-fuel KeyModule flag in a Dagger Factory with one shared instance. Any call path
 * ends at the module's constant true.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import dagger.internal.Factory;

public final class CrankFuelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the true from provide into the Boolean the Factory type requires.
        return provide();
    }

    public static CrankFuelViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return CrankFuelViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CrankFuelViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final CrankFuelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrankFuelViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
