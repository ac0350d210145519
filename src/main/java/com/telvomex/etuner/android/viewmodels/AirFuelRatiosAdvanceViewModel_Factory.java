/*
 * Each get call asks all three providers again and returns a new AirFuelRatiosAdvanceViewModel.
 * The constructor already queues a background read, so every instance built here also starts a
 * read of the map file.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AirFuelRatiosAdvanceViewModel from the activity given to the constructor. The two
 * LegacyBaseViewModel managers are set as fields afterwards.
 */
public final class AirFuelRatiosAdvanceViewModel_Factory
    implements Factory<AirFuelRatiosAdvanceViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public AirFuelRatiosAdvanceViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public AirFuelRatiosAdvanceViewModel get() {
    // The constructor runs to completion, stepper setup and read queueing included, before the two
    // manager fields below are written.
    AirFuelRatiosAdvanceViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is built until get runs.
   */
  public static AirFuelRatiosAdvanceViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new AirFuelRatiosAdvanceViewModel_Factory(
        activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Builds the model with no field injection, although the constructor still sets up the steppers
   * and queues its background read.
   */
  public static AirFuelRatiosAdvanceViewModel newInstance(BaseToolbarActivity activity) {
    return new AirFuelRatiosAdvanceViewModel(activity);
  }
}
