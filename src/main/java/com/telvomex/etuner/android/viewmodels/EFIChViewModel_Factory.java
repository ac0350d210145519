/*
 * Builds EFIChViewModel instances for Dagger. get first creates the object through newInstance
 * with the activity from its provider, and then sets the two inherited manager fields. create and
 * the constructor only keep the three providers.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the EFI channel view model. Each get() creates a new instance and then
 * injects the manager fields inherited from LegacyBaseViewModel.
 */
public final class EFIChViewModel_Factory implements Factory<EFIChViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public EFIChViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public EFIChViewModel get() {
    // The constructor runs before the two injections below, so during construction the fields hold
    // only what LegacyBaseViewModel's constructor set.
    EFIChViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them; nothing is built until get runs.
   */
  public static EFIChViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new EFIChViewModel_Factory(
        activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Builds an instance without injecting its fields. get completes that step itself.
   */
  public static EFIChViewModel newInstance(BaseToolbarActivity activity) {
    return new EFIChViewModel(activity);
  }
}
