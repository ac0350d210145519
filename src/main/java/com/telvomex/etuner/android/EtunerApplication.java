package com.telvomex.etuner.android;

import android.app.Application;

import com.telvomex.etuner.android.dagger.ApplicationComponent;
import com.telvomex.etuner.android.dagger.ApplicationModule;
import com.telvomex.etuner.android.dagger.DaggerApplicationComponent;

/**
 * Application of the older screens: it builds the one ApplicationComponent, from which every
 * BaseToolbarActivity builds its ActivityComponent.
 */
public class EtunerApplication extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        mApplicationComponent.inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
