/*
 * Dagger factory for TriggerOptionsViewModel. get() calls the constructor with the provided
 * activity, then sets the ECU manager and default maps manager fields through
 * BaseViewModel_MembersInjector, so neither field is set by this class while the constructor is
 * running.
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
public final class TriggerOptionsViewModel_Factory implements Factory<TriggerOptionsViewModel> {
  /**
   * Each provider is called again on every get(); nothing is cached here.
   */
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public TriggerOptionsViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * Returns a new instance on each call.
   */
  @Override
  public TriggerOptionsViewModel get() {
    // The constructor only passes the activity to the superclass; the trigger choice is made later
    // through the select methods.
    TriggerOptionsViewModel instance = newInstance(activityProvider.get());
    // The ECU manager is injected first, then the default maps manager.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without calling any of them.
   */
  public static TriggerOptionsViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new TriggerOptionsViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Constructs the instance without the two field injections that get() performs.
   */
  public static TriggerOptionsViewModel newInstance(BaseToolbarActivity activity) {
    return new TriggerOptionsViewModel(activity);
  }
}
