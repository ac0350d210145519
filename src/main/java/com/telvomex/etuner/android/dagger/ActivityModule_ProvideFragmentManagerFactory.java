/*
 * Wraps ActivityModule.provideFragmentManager as a Factory. get() asks the module again on every
 * call, and any ActivityScope caching is left to the component.
 */
package com.telvomex.etuner.android.dagger;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    private final ActivityModule module;

    public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(this.module);
    }

    public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module) {
        return new ActivityModule_ProvideFragmentManagerFactory(module);
    }

    public static FragmentManager provideFragmentManager(ActivityModule instance) {
        // Throws NullPointerException if the module returns null, because a @Provides method
        // without @Nullable may not yield null.
        return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager());
    }
}
