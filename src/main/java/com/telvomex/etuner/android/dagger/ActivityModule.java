/*
 * Supplies ActivityComponent's bindings from one BaseToolbarActivity given at construction: the
 * activity, that same object as a Context, and its support FragmentManager.
 */
package com.telvomex.etuner.android.dagger;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final BaseToolbarActivity mActivity;

    public ActivityModule(BaseToolbarActivity activity) {
        mActivity = activity;
    }

    @ActivityScope
    @Provides
    BaseToolbarActivity provideActivity() {
        return mActivity;
    }

    /**
     * This unqualified Context is the activity itself, kept apart from the application Context
     * bound under ApplicationScope.
     */
    @ActivityScope
    @Provides
    Context provideContext() {
        return mActivity;
    }

    @ActivityScope
    @Provides
    FragmentManager provideFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }
}
