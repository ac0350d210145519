/*
 * Supplies BaseTimingViewModel instances to injection. get() constructs one from the activity
 * provider through newInstance, then sets the ECU and default-maps managers with
 * BaseViewModel_MembersInjector's static setters. The constructor and create only store the
 * providers; get() calls each of them once per instance it builds.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseTimingViewModel_Factory implements Factory<BaseTimingViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public BaseTimingViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public BaseTimingViewModel get() {
    BaseTimingViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static BaseTimingViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new BaseTimingViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Builds the view model with no managers set, so the factory's get() or a members injector must
   * supply them.
   */
  public static BaseTimingViewModel newInstance(BaseToolbarActivity activity) {
    return new BaseTimingViewModel(activity);
  }
}
