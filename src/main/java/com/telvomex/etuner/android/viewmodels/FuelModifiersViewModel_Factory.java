/*
 * Supplies FuelModifiersViewModel instances for Dagger. get() constructs one from the activity
 * provider and then fills the ECUManager and DefaultMapsManager members through
 * BaseViewModel_MembersInjector's static setters.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Order is fixed: the instance is built from the activity first, then ECUManager and
 * DefaultMapsManager are injected into the LegacyBaseViewModel fields. Each get() yields a new instance
 * and draws new values from the providers.
 */
public final class FuelModifiersViewModel_Factory
    implements Factory<FuelModifiersViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  /**
   * Only stores the three providers; none is called until get().
   */
  public FuelModifiersViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {

    this.activityProvider = activityProvider;

    this.mEcuManagerProvider = mEcuManagerProvider;

    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public FuelModifiersViewModel get() {

    // Construction includes everything the FuelModifiersViewModel constructor does, such as
    // building the steppers and starting the background read.
    FuelModifiersViewModel instance = newInstance(
        activityProvider.get()
    );

    BaseViewModel_MembersInjector.injectMEcuManager(
        instance,
        mEcuManagerProvider.get()
    );

    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance,
        mDefaultMapsManagerProvider.get()
    );

    return instance;

  }

  /**
   * Static counterpart of the constructor. It wraps the providers and builds no view model.
   */
  public static FuelModifiersViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new FuelModifiersViewModel_Factory(
        activityProvider,
        mEcuManagerProvider,
        mDefaultMapsManagerProvider
    );
  }

  /**
   * Runs only the constructor, so the two base members are left for the caller to inject.
   */
  public static FuelModifiersViewModel newInstance(
      BaseToolbarActivity activity) {
    return new FuelModifiersViewModel(
        activity);
  }
}
