/*
 * Creates SetupWizardHomeViewModel instances for Dagger. get passes the activity from
 * activityProvider to the constructor, which stores it, and then sets the ECU manager and the
 * default maps manager through BaseViewModel_MembersInjector. All three providers are read once
 * per get call. create and newInstance expose the construction pieces as static calls.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupWizardHomeViewModel_Factory implements Factory<SetupWizardHomeViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public SetupWizardHomeViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public SetupWizardHomeViewModel get() {
    // At this point the instance has its activity but not yet its managers; the next two lines
    // complete it.
    SetupWizardHomeViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static SetupWizardHomeViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new SetupWizardHomeViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Constructor only, with no manager injection.
   */
  public static SetupWizardHomeViewModel newInstance(BaseToolbarActivity activity) {
    return new SetupWizardHomeViewModel(activity);
  }
}
