/*
 * Supplies the fields of an AirFuelRatiosAdvanceActivity from five Dagger providers held for the
 * injector's lifetime. Each injectMembers call pulls one value from each provider. It writes the
 * four fields that BaseToolbarActivity declares through that class's injector, then writes the
 * advanced air/fuel view model into the activity. Before injectMembers runs on an instance, those
 * fields are null.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirFuelRatiosAdvanceActivity_MembersInjector implements MembersInjector<AirFuelRatiosAdvanceActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<AirFuelRatiosAdvanceViewModel> mAirFuelRatiosAdvanceViewModelProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers asks for it.
   * Whether a repeated get gives the same object depends on each provider's binding.
   */
  public AirFuelRatiosAdvanceActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<AirFuelRatiosAdvanceViewModel> mAirFuelRatiosAdvanceViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mAirFuelRatiosAdvanceViewModelProvider = mAirFuelRatiosAdvanceViewModelProvider;
  }

  /**
   * Factory method that builds an injector from the same five providers, in the constructor's
   * order.
   */
  public static MembersInjector<AirFuelRatiosAdvanceActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<AirFuelRatiosAdvanceViewModel> mAirFuelRatiosAdvanceViewModelProvider) {
    return new AirFuelRatiosAdvanceActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mAirFuelRatiosAdvanceViewModelProvider);
  }

  @Override
  public void injectMembers(AirFuelRatiosAdvanceActivity instance) {
    // Superclass fields go through BaseToolbarActivity's injector because they are declared on
    // that class.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    // Written after the base fields, so once this returns the view model field that onCreate uses
    // right after injection is filled.
    injectMAirFuelRatiosAdvanceViewModel(instance, mAirFuelRatiosAdvanceViewModelProvider.get());
  }

  /**
   * Sets the field straight on the instance, which is possible only because the field has package
   * access and this class shares the package. A private field would no longer compile here.
   */
  public static void injectMAirFuelRatiosAdvanceViewModel(AirFuelRatiosAdvanceActivity instance,
      AirFuelRatiosAdvanceViewModel mAirFuelRatiosAdvanceViewModel) {
    instance.mAirFuelRatiosAdvanceViewModel = mAirFuelRatiosAdvanceViewModel;
  }
}
