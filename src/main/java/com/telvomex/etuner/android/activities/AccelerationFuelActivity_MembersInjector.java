/*
 * MembersInjector that fills an AccelerationFuelActivity's injected fields from five providers.
 * injectMembers calls each Provider.get() at injection time and hands the four toolbar
 * dependencies to BaseToolbarActivity_MembersInjector's static setters. It then assigns the
 * screen's own view model. The activity's fields stay null until injectMembers has run on it.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.AccelerationFuelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccelerationFuelActivity_MembersInjector implements MembersInjector<AccelerationFuelActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<AccelerationFuelViewModel> mAccelerationFuelViewModelProvider;

  public AccelerationFuelActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<AccelerationFuelViewModel> mAccelerationFuelViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mAccelerationFuelViewModelProvider = mAccelerationFuelViewModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it keeps the five providers for later
   * injectMembers calls.
   */
  public static MembersInjector<AccelerationFuelActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<AccelerationFuelViewModel> mAccelerationFuelViewModelProvider) {
    return new AccelerationFuelActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mAccelerationFuelViewModelProvider);
  }

  @Override
  public void injectMembers(AccelerationFuelActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMAccelerationFuelViewModel(instance, mAccelerationFuelViewModelProvider.get());
  }

  /**
   * A direct field assignment that needs no injector instance. It works because the field is
   * package-private and this class shares the activity's package.
   */
  public static void injectMAccelerationFuelViewModel(AccelerationFuelActivity instance,
      AccelerationFuelViewModel mAccelerationFuelViewModel) {
    instance.mAccelerationFuelViewModel = mAccelerationFuelViewModel;
  }
}
