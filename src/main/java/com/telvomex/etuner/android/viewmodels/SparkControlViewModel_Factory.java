/*
 * Creates SparkControlViewModel instances for Dagger. get() takes the activity from its provider,
 * runs the constructor, and then sets the ECU manager and default maps manager fields through
 * BaseViewModel_MembersInjector. Because those fields are set only after the constructor has
 * returned, this factory's values cannot reach the constructor's own steps.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. It builds the model through its constructor, then injects the two LegacyBaseViewModel
 * fields.
 */
public final class SparkControlViewModel_Factory implements Factory<SparkControlViewModel> {
  /**
   * The providers are held and called once per get(), so each instance gets whatever its provider
   * returns at that moment.
   */
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public SparkControlViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * Each call builds a new instance; this factory does not cache one.
   */
  @Override
  public SparkControlViewModel get() {
    // The constructor runs first and already queues its background read before the next two lines
    // run.
    SparkControlViewModel instance = newInstance(activityProvider.get());
    // The ECU manager is injected before the default maps manager; both go into fields declared on
    // a superclass.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers.
   */
  public static SparkControlViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new SparkControlViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Runs only the constructor, without the field injection that get() adds.
   */
  public static SparkControlViewModel newInstance(BaseToolbarActivity activity) {
    return new SparkControlViewModel(activity);
  }
}
