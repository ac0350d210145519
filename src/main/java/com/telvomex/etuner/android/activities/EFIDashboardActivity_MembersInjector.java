/*
 * Fills the injected fields of an EFIDashboardActivity from five providers kept since
 * construction. injectMembers sets the four fields declared by BaseToolbarActivity through that
 * class's static injector methods, then sets the dashboard's view model. The inherited ECU manager
 * that onResume uses is therefore set in the same pass. Each provider's get() is called once per
 * injectMembers call.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EFIDashboardActivity_MembersInjector
    implements MembersInjector<EFIDashboardActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<EFIDashboardViewModel> mEFIDashboardViewModelProvider;

  /**
   * Only keeps the providers, and no value is taken from them until injectMembers runs.
   */
  public EFIDashboardActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<EFIDashboardViewModel> mEFIDashboardViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mEFIDashboardViewModelProvider = mEFIDashboardViewModelProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EFIDashboardActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<EFIDashboardViewModel> mEFIDashboardViewModelProvider) {
    return new EFIDashboardActivity_MembersInjector(
        mBluetoothManagerProvider,
        mFileManagerProvider,
        mSharedPreferencesProvider,
        mEcuManagerProvider,
        mEFIDashboardViewModelProvider);
  }

  @Override
  public void injectMembers(EFIDashboardActivity instance) {
    // The base-class setters come first, ahead of injectMEFIDashboardViewModel.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(
        instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(
        instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMEFIDashboardViewModel(instance, mEFIDashboardViewModelProvider.get());
  }

  /**
   * Direct assignment relies on mEFIDashboardViewModel being package-private, with this class in
   * the same package.
   */
  public static void injectMEFIDashboardViewModel(
      EFIDashboardActivity instance, EFIDashboardViewModel mEFIDashboardViewModel) {
    instance.mEFIDashboardViewModel = mEFIDashboardViewModel;
  }
}
