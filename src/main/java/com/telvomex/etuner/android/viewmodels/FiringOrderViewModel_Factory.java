/*
 * Builds FiringOrderViewModel instances in two stages: constructor first, then injection of the
 * two inherited manager fields. The three providers are stored once, and each get() pulls a value
 * from every provider. As a result, repeated calls can yield different managers, depending on
 * provider scope.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new view model; this class caches no instance.
 */
public final class FiringOrderViewModel_Factory implements Factory<FiringOrderViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public FiringOrderViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public FiringOrderViewModel get() {
    // The constructor runs before either manager is set here; it sees the ones that
    // LegacyBaseViewModel's constructor injected. They are assigned again in the next two steps.
    FiringOrderViewModel instance = newInstance(activityProvider.get());
    // Field injection goes through BaseViewModel_MembersInjector because both fields are declared
    // in the superclass, not in FiringOrderViewModel.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * No provider is queried here; values are pulled only when get() runs.
   */
  public static FiringOrderViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new FiringOrderViewModel_Factory(
        activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Returns a bare instance whose manager fields are only what the superclass constructor set.
   * Neither injection step is applied.
   */
  public static FiringOrderViewModel newInstance(BaseToolbarActivity activity) {
    return new FiringOrderViewModel(activity);
  }
}
