/*
 * Dagger factory for SetupWizardViewModel. get constructs the view model from the provided
 * activity and then injects the ECU manager and the default maps manager through
 * BaseViewModel_MembersInjector. The constructor already registers a CMapFile listener and starts
 * a background task, so that work begins before either manager is injected. create and newInstance
 * give static access to factory creation and to bare construction.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupWizardViewModel_Factory implements Factory<SetupWizardViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public SetupWizardViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public SetupWizardViewModel get() {
    // Constructing here already starts the view model's background retrieval task.
    SetupWizardViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static SetupWizardViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new SetupWizardViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Besides building the object, this sets off the constructor's background task; manager
   * injection is left to the caller.
   */
  public static SetupWizardViewModel newInstance(BaseToolbarActivity activity) {
    return new SetupWizardViewModel(activity);
  }
}
