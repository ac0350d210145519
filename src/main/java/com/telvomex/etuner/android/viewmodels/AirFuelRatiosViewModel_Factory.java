/*
 * Dagger factory that makes a new AirFuelRatiosViewModel on every get call. The activity provider
 * supplies the constructor argument, and the ECU and default-maps managers are set afterward
 * through BaseViewModel_MembersInjector.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model first, then sets the LegacyBaseViewModel fields. The manager fields are
 * therefore assigned only after the constructor has returned.
 */
public final class AirFuelRatiosViewModel_Factory implements Factory<AirFuelRatiosViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public AirFuelRatiosViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public AirFuelRatiosViewModel get() {
    AirFuelRatiosViewModel instance = newInstance(activityProvider.get());
    // Every get call asks each provider again, so whether the managers are shared between view
    // models depends on the providers, not on this factory.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is called until get runs.
   */
  public static AirFuelRatiosViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new AirFuelRatiosViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Calls only the constructor, so an instance made directly through this method gets neither
   * manager setter that get applies.
   */
  public static AirFuelRatiosViewModel newInstance(BaseToolbarActivity activity) {
    return new AirFuelRatiosViewModel(activity);
  }
}
