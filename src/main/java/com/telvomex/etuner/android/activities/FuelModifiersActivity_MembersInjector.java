/*
 * Populates a FuelModifiersActivity's injected fields. The constructor only stores five providers,
 * and nothing is fetched until injectMembers. That method takes one value from each provider,
 * delegates the four base-class fields to BaseToolbarActivity_MembersInjector and finishes with
 * the fuel modifiers view model. The static injectMFuelModifiersViewModel can also be called on
 * its own to set just that field.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.FuelModifiersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelModifiersActivity_MembersInjector implements MembersInjector<FuelModifiersActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<FuelModifiersViewModel> mFuelModifiersViewModelProvider;

  public FuelModifiersActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<FuelModifiersViewModel> mFuelModifiersViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mFuelModifiersViewModelProvider = mFuelModifiersViewModelProvider;
  }

  /**
   * Same result as the constructor, returned as the MembersInjector interface so callers depend
   * only on that type.
   */
  public static MembersInjector<FuelModifiersActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<FuelModifiersViewModel> mFuelModifiersViewModelProvider) {
    return new FuelModifiersActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mFuelModifiersViewModelProvider);
  }

  @Override
  public void injectMembers(FuelModifiersActivity instance) {
    // Base fields come before the subclass field. The setters do not read one another, so the
    // order only decides which provider is queried first.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMFuelModifiersViewModel(instance, mFuelModifiersViewModelProvider.get());
  }

  /**
   * Plain field assignment: a second call replaces the earlier view model without releasing it.
   */
  public static void injectMFuelModifiersViewModel(FuelModifiersActivity instance,
      FuelModifiersViewModel mFuelModifiersViewModel) {
    instance.mFuelModifiersViewModel = mFuelModifiersViewModel;
  }
}
