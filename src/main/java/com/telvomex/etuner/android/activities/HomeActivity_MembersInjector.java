/*
 * Injects a HomeActivity from five providers, one per field, captured by the constructor.
 * injectMembers draws a value from each provider in turn. It lets
 * BaseToolbarActivity_MembersInjector assign the Bluetooth, file, preferences and ECU managers
 * declared on the base class, then assigns the LegacyHomeViewModel to mHomeViewModel.
 * HomeActivity.onCreate uses mHomeViewModel directly after injection, and writePermission later
 * relies on mFileManager from this same pass.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<LegacyHomeViewModel> mHomeViewModelProvider;

  public HomeActivity_MembersInjector(Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider, Provider<LegacyHomeViewModel> mHomeViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mHomeViewModelProvider = mHomeViewModelProvider;
  }

  /**
   * Factory taking the constructor's parameters in the same order. Each parameter has its own
   * provider type, so swapping two of them would not compile.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider, Provider<LegacyHomeViewModel> mHomeViewModelProvider) {
    return new HomeActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mHomeViewModelProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The mFileManager set here is the instance HomeActivity uses to create its directories.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMHomeViewModel(instance, mHomeViewModelProvider.get());
  }

  /**
   * HomeActivity declares mHomeViewModel without an initializer, so it stays null until this runs.
   */
  public static void injectMHomeViewModel(HomeActivity instance, LegacyHomeViewModel mHomeViewModel) {
    instance.mHomeViewModel = mHomeViewModel;
  }
}
