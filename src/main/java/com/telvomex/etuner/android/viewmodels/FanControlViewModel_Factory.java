/*
 * Dagger factory for FanControlViewModel. Each get runs the constructor with the activity from
 * activityProvider, which builds the Steppers and queues the background retrieve. It then assigns
 * the ECU and maps managers through BaseViewModel_MembersInjector. The three providers are stored
 * once and shared by every get.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates FanControlViewModel from the activity, then sets the manager fields it inherits from
 * LegacyBaseViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class FanControlViewModel_Factory implements Factory<FanControlViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public FanControlViewModel_Factory(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public FanControlViewModel get() {
    // The constructor's own call on mEcuManager happens before the injection below.
    FanControlViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static FanControlViewModel_Factory create(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new FanControlViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  // Runs only the constructor, which still starts the background retrieve. No manager field is
  // assigned here.
  public static FanControlViewModel newInstance(BaseToolbarActivity activity) {
    return new FanControlViewModel(activity);
  }
}
