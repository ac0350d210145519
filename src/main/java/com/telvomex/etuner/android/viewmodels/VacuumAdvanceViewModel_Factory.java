/*
 * Builds VacuumAdvanceViewModel objects for Dagger from three providers. get() first calls the
 * view model's constructor with the activity and then sets mEcuManager and mDefaultMapsManager
 * through BaseViewModel_MembersInjector. Because of this order, code that runs inside the
 * constructor executes before those two fields are set by this factory.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacuumAdvanceViewModel_Factory implements Factory<VacuumAdvanceViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public VacuumAdvanceViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public VacuumAdvanceViewModel get() {
    // Each call to get() creates a new instance and pulls a fresh value from every provider.
    VacuumAdvanceViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static VacuumAdvanceViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new VacuumAdvanceViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Calls the constructor directly and injects no fields.
   */
  public static VacuumAdvanceViewModel newInstance(BaseToolbarActivity activity) {
    return new VacuumAdvanceViewModel(activity);
  }
}
