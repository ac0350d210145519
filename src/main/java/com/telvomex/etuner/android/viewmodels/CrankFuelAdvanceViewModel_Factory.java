/*
 * Builds CrankFuelAdvanceViewModel instances for the injection graph. get() constructs one through
 * the public constructor with the provided activity, then sets the ECU manager and the
 * default-maps manager on the base class. Each get() call asks every provider once and returns a
 * new instance.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrankFuelAdvanceViewModel_Factory implements Factory<CrankFuelAdvanceViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public CrankFuelAdvanceViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * The two base-class managers are injected only after the constructor, including setUpStepper
   * and the queued retrieval, has returned.
   */
  @Override
  public CrankFuelAdvanceViewModel get() {
    CrankFuelAdvanceViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CrankFuelAdvanceViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new CrankFuelAdvanceViewModel_Factory(
        activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Creates an instance without injecting either manager.
   */
  public static CrankFuelAdvanceViewModel newInstance(BaseToolbarActivity activity) {
    return new CrankFuelAdvanceViewModel(activity);
  }
}
