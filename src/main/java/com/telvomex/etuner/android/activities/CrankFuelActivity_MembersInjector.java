/*
 * Fills the injectable fields of a CrankFuelActivity from five stored providers. The
 * BluetoothManager, FileManager, SharedPreferences and ECUManager fields belong to
 * BaseToolbarActivity and are set through BaseToolbarActivity_MembersInjector's static helpers.
 * The CrankFuelViewModel field is assigned directly by this class. Providers are only stored when
 * the injector is built, and they are asked for values each time injectMembers runs.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.CrankFuelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrankFuelActivity_MembersInjector implements MembersInjector<CrankFuelActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<CrankFuelViewModel> mCrankFuelViewModelProvider;

  public CrankFuelActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<CrankFuelViewModel> mCrankFuelViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mCrankFuelViewModelProvider = mCrankFuelViewModelProvider;
  }

  /**
   * Static factory that simply forwards to the constructor. Calling it twice gives two injectors
   * holding the same providers.
   */
  public static MembersInjector<CrankFuelActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider, Provider<CrankFuelViewModel> mCrankFuelViewModelProvider) {
    return new CrankFuelActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mCrankFuelViewModelProvider);
  }

  /**
   * Base-class fields are set first and the view model last. A provider that throws leaves the
   * fields after it unset.
   */
  @Override
  public void injectMembers(CrankFuelActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMCrankFuelViewModel(instance, mCrankFuelViewModelProvider.get());
  }

  /**
   * This assigns the package-private field directly. The field must not become private, and this
   * class must stay in the activity's package, for this to compile.
   */
  public static void injectMCrankFuelViewModel(CrankFuelActivity instance,
      CrankFuelViewModel mCrankFuelViewModel) {
    instance.mCrankFuelViewModel = mCrankFuelViewModel;
  }
}
