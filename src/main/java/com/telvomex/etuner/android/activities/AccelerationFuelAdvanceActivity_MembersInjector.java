/*
 * MembersInjector that fills an AccelerationFuelAdvanceActivity's injected fields from five
 * providers. injectMembers pulls each value through Provider.get() at injection time and routes
 * the Bluetooth, file, preferences and ECU managers through BaseToolbarActivity_MembersInjector's
 * static setters. It finishes by assigning the screen's view model, so the activity's fields are
 * null until this has run.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.AccelerationFuelAdvanceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccelerationFuelAdvanceActivity_MembersInjector implements MembersInjector<AccelerationFuelAdvanceActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<AccelerationFuelAdvanceViewModel> mAccelerationFuelAdvanceViewModelProvider;

  public AccelerationFuelAdvanceActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<AccelerationFuelAdvanceViewModel> mAccelerationFuelAdvanceViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mAccelerationFuelAdvanceViewModelProvider = mAccelerationFuelAdvanceViewModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the injector keeps only these
   * providers and no other state.
   */
  public static MembersInjector<AccelerationFuelAdvanceActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<AccelerationFuelAdvanceViewModel> mAccelerationFuelAdvanceViewModelProvider) {
    return new AccelerationFuelAdvanceActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mAccelerationFuelAdvanceViewModelProvider);
  }

  @Override
  public void injectMembers(AccelerationFuelAdvanceActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMAccelerationFuelAdvanceViewModel(instance, mAccelerationFuelAdvanceViewModelProvider.get());
  }

  /**
   * Direct field assignment that needs no injector instance; it relies on the view model field
   * being package-private in the same package.
   */
  public static void injectMAccelerationFuelAdvanceViewModel(
      AccelerationFuelAdvanceActivity instance,
      AccelerationFuelAdvanceViewModel mAccelerationFuelAdvanceViewModel) {
    instance.mAccelerationFuelAdvanceViewModel = mAccelerationFuelAdvanceViewModel;
  }
}
