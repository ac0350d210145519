/*
 * Fills the injected fields of a LoadECUFirmwareActivity. The five providers are captured once;
 * each injectMembers call then pulls a value from every provider. It writes the four fields
 * declared on BaseToolbarActivity through that class's static injector, and finally the activity's
 * LoadECUFirmwareViewModel.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadECUFirmwareActivity_MembersInjector implements MembersInjector<LoadECUFirmwareActivity> {
  /**
   * The providers, not their values, are stored, so each injection asks them again; whether
   * activities share one instance is decided by the providers' scoping.
   */
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<LoadECUFirmwareViewModel> mLoadECUFirmwareViewModelProvider;

  public LoadECUFirmwareActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<LoadECUFirmwareViewModel> mLoadECUFirmwareViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mLoadECUFirmwareViewModelProvider = mLoadECUFirmwareViewModelProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<LoadECUFirmwareActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<LoadECUFirmwareViewModel> mLoadECUFirmwareViewModelProvider) {
    return new LoadECUFirmwareActivity_MembersInjector(
        mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mLoadECUFirmwareViewModelProvider);
  }

  @Override
  public void injectMembers(LoadECUFirmwareActivity instance) {
    // Inherited fields are written before the subclass's own field; each provider's get is called
    // only as its field is assigned.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMLoadECUFirmwareViewModel(instance, mLoadECUFirmwareViewModelProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the activity's package;
   * static so the view model can be set without building an injector.
   */
  public static void injectMLoadECUFirmwareViewModel(LoadECUFirmwareActivity instance,
      LoadECUFirmwareViewModel mLoadECUFirmwareViewModel) {
    instance.mLoadECUFirmwareViewModel = mLoadECUFirmwareViewModel;
  }
}
