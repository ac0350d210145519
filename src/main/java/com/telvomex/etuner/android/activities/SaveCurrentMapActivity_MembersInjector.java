/*
 * Supplies a SaveCurrentMapActivity with its dependencies through Dagger providers. Four providers
 * feed the fields declared on BaseToolbarActivity through BaseToolbarActivity_MembersInjector. The
 * fifth provider feeds the activity's SaveECUSettingsAndMapViewModel through
 * injectMSaveCurrentMapViewModel. injectMembers must run before the activity's onCreate touches
 * the view model, which the activity does by calling its component's inject.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveCurrentMapActivity_MembersInjector implements MembersInjector<SaveCurrentMapActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  /**
   * Provides the SaveECUSettingsAndMapViewModel that the activity uses for both saving and reading
   * from the ECU.
   */
  private final Provider<SaveECUSettingsAndMapViewModel> mSaveCurrentMapViewModelProvider;

  public SaveCurrentMapActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<SaveECUSettingsAndMapViewModel> mSaveCurrentMapViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mSaveCurrentMapViewModelProvider = mSaveCurrentMapViewModelProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so its parameters keep the constructor's
   * order.
   */
  public static MembersInjector<SaveCurrentMapActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<SaveECUSettingsAndMapViewModel> mSaveCurrentMapViewModelProvider) {
    return new SaveCurrentMapActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mSaveCurrentMapViewModelProvider);
  }

  /**
   * Takes one instance from each provider per call, filling base-class fields before the
   * activity's own view model.
   */
  @Override
  public void injectMembers(SaveCurrentMapActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMSaveCurrentMapViewModel(instance, mSaveCurrentMapViewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check. The target field must remain visible in this
   * package.
   */
  public static void injectMSaveCurrentMapViewModel(SaveCurrentMapActivity instance,
      SaveECUSettingsAndMapViewModel mSaveCurrentMapViewModel) {
    instance.mSaveCurrentMapViewModel = mSaveCurrentMapViewModel;
  }
}
