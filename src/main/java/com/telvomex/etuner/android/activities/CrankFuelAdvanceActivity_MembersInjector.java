/*
 * Fills the injectable fields of a CrankFuelAdvanceActivity from five providers passed in at
 * construction. Four of them feed the fields inherited from BaseToolbarActivity, set through
 * BaseToolbarActivity_MembersInjector's static helpers. The last feeds the activity's own
 * CrankFuelAdvanceViewModel field. No provider is queried until injectMembers runs.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.CrankFuelAdvanceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrankFuelAdvanceActivity_MembersInjector implements MembersInjector<CrankFuelAdvanceActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<CrankFuelAdvanceViewModel> mCrankFuelAdvanceViewModelProvider;

  public CrankFuelAdvanceActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<CrankFuelAdvanceViewModel> mCrankFuelAdvanceViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mCrankFuelAdvanceViewModelProvider = mCrankFuelAdvanceViewModelProvider;
  }

  /**
   * Static factory that forwards its five providers to the constructor unchanged and keeps no
   * instance of its own.
   */
  public static MembersInjector<CrankFuelAdvanceActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<CrankFuelAdvanceViewModel> mCrankFuelAdvanceViewModelProvider) {
    return new CrankFuelAdvanceActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mCrankFuelAdvanceViewModelProvider);
  }

  /**
   * Fields are filled in a fixed order, base class first and then the view model. Each call
   * fetches new values from every provider, so injecting the same activity twice overwrites all
   * five fields.
   */
  @Override
  public void injectMembers(CrankFuelAdvanceActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMCrankFuelAdvanceViewModel(instance, mCrankFuelAdvanceViewModelProvider.get());
  }

  /**
   * This writes straight into the activity's package-private field. Making that field private, or
   * moving this class to another package, breaks this line.
   */
  public static void injectMCrankFuelAdvanceViewModel(CrankFuelAdvanceActivity instance,
      CrankFuelAdvanceViewModel mCrankFuelAdvanceViewModel) {
    instance.mCrankFuelAdvanceViewModel = mCrankFuelAdvanceViewModel;
  }
}
