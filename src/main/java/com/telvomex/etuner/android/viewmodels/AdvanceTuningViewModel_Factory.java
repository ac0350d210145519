/*
 * Builds AdvanceTuningViewModel for Dagger in two steps. First the constructor gets the activity
 * from its provider. Then the ECU manager and the default maps manager are written into the new
 * instance through BaseViewModel_MembersInjector. Each get call asks every provider again and
 * returns a new instance.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvanceTuningViewModel_Factory implements Factory<AdvanceTuningViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public AdvanceTuningViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public AdvanceTuningViewModel get() {
    // Field values are set only after the constructor has returned. Calls made inside the
    // constructor therefore never see the values set on the next two lines.
    AdvanceTuningViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is built until get runs.
   */
  public static AdvanceTuningViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new AdvanceTuningViewModel_Factory(
        activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Skips field injection, so a model built here does not have its two manager fields set by this
   * step.
   */
  public static AdvanceTuningViewModel newInstance(BaseToolbarActivity activity) {
    return new AdvanceTuningViewModel(activity);
  }
}
