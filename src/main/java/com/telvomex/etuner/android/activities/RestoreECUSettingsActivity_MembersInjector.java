/*
 * Supplies a RestoreECUSettingsActivity with its dependencies through Dagger providers. The shared
 * BaseToolbarActivity fields are set through BaseToolbarActivity_MembersInjector. The activity's
 * LoadBaseMapViewModel is assigned by the static injectMRestoreECUSettingsViewModel. Each
 * injectMembers call pulls one fresh value from every provider, so injecting the same activity
 * twice overwrites its fields with whatever the providers return at that moment.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestoreECUSettingsActivity_MembersInjector implements MembersInjector<RestoreECUSettingsActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  /**
   * Provides the LoadBaseMapViewModel type that the activity stores in its restore-settings field.
   */
  private final Provider<LoadBaseMapViewModel> mRestoreECUSettingsViewModelProvider;

  public RestoreECUSettingsActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<LoadBaseMapViewModel> mRestoreECUSettingsViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mRestoreECUSettingsViewModelProvider = mRestoreECUSettingsViewModelProvider;
  }

  /**
   * Static factory exposing the injector as a MembersInjector. It only forwards its arguments to
   * the constructor in the same order.
   */
  public static MembersInjector<RestoreECUSettingsActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<LoadBaseMapViewModel> mRestoreECUSettingsViewModelProvider) {
    return new RestoreECUSettingsActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mRestoreECUSettingsViewModelProvider);
  }

  /**
   * Base-class dependencies are assigned first, then the activity's own view model, each from a
   * single get() call.
   */
  @Override
  public void injectMembers(RestoreECUSettingsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMRestoreECUSettingsViewModel(instance, mRestoreECUSettingsViewModelProvider.get());
  }

  /**
   * Writes the package-visible field directly. A null value is stored as is.
   */
  public static void injectMRestoreECUSettingsViewModel(RestoreECUSettingsActivity instance,
      LoadBaseMapViewModel mRestoreECUSettingsViewModel) {
    instance.mRestoreECUSettingsViewModel = mRestoreECUSettingsViewModel;
  }
}
