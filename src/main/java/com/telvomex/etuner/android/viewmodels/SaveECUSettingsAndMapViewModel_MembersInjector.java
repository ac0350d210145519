/*
 * Assigns the ECU manager and default-maps manager to an existing SaveECUSettingsAndMapViewModel
 * by calling BaseViewModel_MembersInjector once per field. These are the same assignments the
 * factory makes after construction, so an instance built elsewhere ends up with both managers set
 * the same way.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the ECU manager and default-maps manager fields declared on LegacyBaseViewModel into an
 * existing instance.
 */
public final class SaveECUSettingsAndMapViewModel_MembersInjector implements MembersInjector<SaveECUSettingsAndMapViewModel> {
  /**
   * Resolved anew on each injectMembers call.
   */
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public SaveECUSettingsAndMapViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<SaveECUSettingsAndMapViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new SaveECUSettingsAndMapViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * The ECU manager is set first, then the default-maps manager; other fields, such as the
   * observable progress state, are left as they are.
   */
  @Override
  public void injectMembers(SaveECUSettingsAndMapViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
