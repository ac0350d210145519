/*
 * Fills the injected fields of an ECUSettingsActivity from five providers stored at construction.
 * injectMembers sets the four fields that BaseToolbarActivity declares through that class's static
 * injector methods, then sets the screen's own view model. The inherited managers and preferences
 * are therefore in place before the subclass field. Each provider's get() is called once per
 * injectMembers call.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ECUSettingsActivity_MembersInjector
    implements MembersInjector<ECUSettingsActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<ECUSettingsViewModel> mECUSettingsViewModelProvider;

  /**
   * Stores the providers without calling them. Values are fetched only when injectMembers runs.
   */
  public ECUSettingsActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<ECUSettingsViewModel> mECUSettingsViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mECUSettingsViewModelProvider = mECUSettingsViewModelProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor but returns it as the
   * MembersInjector interface.
   */
  public static MembersInjector<ECUSettingsActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<ECUSettingsViewModel> mECUSettingsViewModelProvider) {
    return new ECUSettingsActivity_MembersInjector(
        mBluetoothManagerProvider,
        mFileManagerProvider,
        mSharedPreferencesProvider,
        mEcuManagerProvider,
        mECUSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(ECUSettingsActivity instance) {
    // Base-class setters come first, ahead of injectMECUSettingsViewModel.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(
        instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(
        instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMECUSettingsViewModel(instance, mECUSettingsViewModelProvider.get());
  }

  /**
   * Assigns the field directly, which works only because mECUSettingsViewModel is package-private
   * and this class shares its package.
   */
  public static void injectMECUSettingsViewModel(
      ECUSettingsActivity instance, ECUSettingsViewModel mECUSettingsViewModel) {
    instance.mECUSettingsViewModel = mECUSettingsViewModel;
  }
}
