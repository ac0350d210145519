/*
 * Dagger factory for SetupWizardAlternativeHomeViewModel. get first constructs the view model with
 * the activity supplied by activityProvider, then pushes the ECU manager and the default maps
 * manager into it through BaseViewModel_MembersInjector. Because it holds providers rather than
 * values, each get call fetches fresh results from all three. create builds the factory from the
 * providers, and newInstance is the constructor-only step that get also uses.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupWizardAlternativeHomeViewModel_Factory implements Factory<SetupWizardAlternativeHomeViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public SetupWizardAlternativeHomeViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public SetupWizardAlternativeHomeViewModel get() {
    // Construction must come first because the two injection calls need an existing instance to
    // write into.
    SetupWizardAlternativeHomeViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static SetupWizardAlternativeHomeViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new SetupWizardAlternativeHomeViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Returns a view model with no managers injected; callers outside get must inject them
   * separately.
   */
  public static SetupWizardAlternativeHomeViewModel newInstance(BaseToolbarActivity activity) {
    return new SetupWizardAlternativeHomeViewModel(activity);
  }
}
