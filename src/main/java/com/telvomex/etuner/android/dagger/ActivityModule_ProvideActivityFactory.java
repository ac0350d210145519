/*
 * Supplies BaseToolbarActivity to a Dagger graph. get delegates to the static provideActivity with
 * the stored module, and the static method can also be called without a factory instance.
 */
package com.telvomex.etuner.android.dagger;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<BaseToolbarActivity> {
    private final ActivityModule module;

    public ActivityModule_ProvideActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public BaseToolbarActivity get() {
        return provideActivity(this.module);
    }

    public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
        return new ActivityModule_ProvideActivityFactory(module);
    }

    /**
     * checkNotNullFromProvides throws when the module returns null, so a missing activity fails
     * here instead of being injected.
     */
    public static BaseToolbarActivity provideActivity(ActivityModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideActivity());
    }
}
