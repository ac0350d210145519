/*
 * Produces a new EngineeringModeViewModel on each get call. The activity provider supplies the
 * constructor argument, and then the ECU and maps managers are fetched and assigned through
 * BaseViewModel_MembersInjector's static setters. The providers are captured once and shared by
 * all later get calls. create is the static way to build the factory, and newInstance runs only
 * the constructor.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates EngineeringModeViewModel from the activity, then fills in the manager fields it inherits
 * from LegacyBaseViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class EngineeringModeViewModel_Factory implements Factory<EngineeringModeViewModel> {
  // Queried once per get, so a scoped provider hands every view model the same activity.
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public EngineeringModeViewModel_Factory(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public EngineeringModeViewModel get() {
    // Order matters: the constructor has finished before either manager field is assigned, so it
    // only sees what LegacyBaseViewModel's constructor set.
    EngineeringModeViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static EngineeringModeViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider, Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new EngineeringModeViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  // Performs no injection. A caller that uses it alone gets an object whose manager fields hold
  // only what the superclass constructor set.
  public static EngineeringModeViewModel newInstance(BaseToolbarActivity activity) {
    return new EngineeringModeViewModel(activity);
  }
}
