/*
 * Exposes the cold-start advanced KeyModule flag as a Dagger Factory, shared through one lazily
 * created instance. Both get and the static provide return the module's constant true.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import dagger.internal.Factory;

public final class ColdStartAdvancedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ColdStartAdvancedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ColdStartAdvancedViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ColdStartAdvancedViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder is initialised on the first create call, and JVM class initialisation builds this
     * single instance once.
     */
    private static final class InstanceHolder {
        private static final ColdStartAdvancedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColdStartAdvancedViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
