/*
 * Hands ApplicationModule's SharedPreferences to Dagger. Unlike the other module factories, it
 * also needs the Application binding, which it takes as a Provider and resolves on each get.
 */
package com.telvomex.etuner.android.dagger;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final ApplicationModule module;

    /**
     * The application is resolved at each get, not at construction.
     */
    private final Provider<Application> applicationProvider;

    public ApplicationModule_ProvidesSharedPreferencesFactory(ApplicationModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // The Application is fetched first, then passed to the module's method. A null result from
        // the module makes checkNotNullFromProvides throw.
        return providesSharedPreferences(module, applicationProvider.get());
    }

    public static ApplicationModule_ProvidesSharedPreferencesFactory create(ApplicationModule module,
            Provider<Application> applicationProvider) {
        return new ApplicationModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
    }

    public static SharedPreferences providesSharedPreferences(ApplicationModule instance,
            Application application) {
        return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(application));
    }
}
