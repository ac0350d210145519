/*
 * Dagger factory for LegacyHomeViewModel: create stores three providers, and each get call builds
 * a new instance from the provided activity, then has the members injector set the two manager
 * fields from their providers. Construction runs first, so the base constructor's own component
 * injection, and its reads of the ECU state, happen before those fields are set.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LegacyHomeViewModel from the activity, then sets the manager fields inherited from
 * LegacyBaseViewModel. (HomeViewModel_Factory builds the Compose home's HomeViewModel.)
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyHomeViewModel_Factory implements Factory<LegacyHomeViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public LegacyHomeViewModel_Factory(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public LegacyHomeViewModel get() {
    LegacyHomeViewModel instance = newInstance(activityProvider.get());
    // Every get call asks the providers again, so whether instances share one manager depends on
    // how the component scopes it.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static LegacyHomeViewModel_Factory create(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new LegacyHomeViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  // Takes only the activity, so when it is called directly the managers come solely from the
  // constructor's component injection.
  public static LegacyHomeViewModel newInstance(BaseToolbarActivity activity) {
    return new LegacyHomeViewModel(activity);
  }
}
