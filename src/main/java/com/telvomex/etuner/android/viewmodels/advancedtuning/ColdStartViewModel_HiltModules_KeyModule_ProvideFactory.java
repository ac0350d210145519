/*
 * Wraps the cold-start KeyModule flag in a Dagger Factory backed by one shared instance. Every
 * path returns the constant true.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import dagger.internal.Factory;

public final class ColdStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Boxes the primitive true from provide into a Boolean to satisfy the Factory interface.
     */
    @Override
    public Boolean get() {
        return provide();
    }

    public static ColdStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ColdStartViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ColdStartViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final ColdStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColdStartViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
