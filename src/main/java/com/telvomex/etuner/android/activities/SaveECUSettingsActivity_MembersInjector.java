/*
 * Dagger uses this to fill the injected fields of a SaveECUSettingsActivity. Five providers are
 * stored when it is built, and injectMembers takes one value from each: the first four go to the
 * BaseToolbarActivity injector helpers, and the fifth goes straight into the activity's view model
 * field. The activity calls inject on its component in onCreate before it binds the layout, so the
 * view model is set before setViewModel and setCurrentBinding use it.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveECUSettingsActivity_MembersInjector implements MembersInjector<SaveECUSettingsActivity> {
  /**
   * Each provider is read only inside injectMembers, once per call to get.
   */
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<SaveECUSettingsAndMapViewModel> mSaveECUSettingsViewModelProvider;

  public SaveECUSettingsActivity_MembersInjector(Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<SaveECUSettingsAndMapViewModel> mSaveECUSettingsViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mSaveECUSettingsViewModelProvider = mSaveECUSettingsViewModelProvider;
  }

  /**
   * This static factory returns the same thing as calling the constructor with the same five
   * providers in the same order.
   */
  public static MembersInjector<SaveECUSettingsActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<SaveECUSettingsAndMapViewModel> mSaveECUSettingsViewModelProvider) {
    return new SaveECUSettingsActivity_MembersInjector(
        mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mSaveECUSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(SaveECUSettingsActivity instance) {
    // The four base-class fields are filled first, through the helpers on the superclass's
    // injector. The activity's own field is filled after them.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMSaveECUSettingsViewModel(instance, mSaveECUSettingsViewModelProvider.get());
  }

  /**
   * This can assign the field directly because mSaveECUSettingsViewModel has no access modifier
   * and this class is in the same package.
   */
  public static void injectMSaveECUSettingsViewModel(SaveECUSettingsActivity instance,
      SaveECUSettingsAndMapViewModel mSaveECUSettingsViewModel) {
    instance.mSaveECUSettingsViewModel = mSaveECUSettingsViewModel;
  }
}
