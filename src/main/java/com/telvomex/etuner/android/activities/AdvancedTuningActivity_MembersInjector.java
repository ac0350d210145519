/*
 * MembersInjector that fills an AdvancedTuningActivity's injected fields from five providers.
 * injectMembers calls Provider.get() for each field at injection time and sets the four toolbar
 * managers through BaseToolbarActivity_MembersInjector. It then assigns the
 * AdvanceTuningViewModel, so the activity's fields stay null until this has run.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedTuningActivity_MembersInjector implements MembersInjector<AdvancedTuningActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<AdvanceTuningViewModel> mAdvanceTuningViewModelProvider;

  public AdvancedTuningActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<AdvanceTuningViewModel> mAdvanceTuningViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mAdvanceTuningViewModelProvider = mAdvanceTuningViewModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it only stores the providers.
   */
  public static MembersInjector<AdvancedTuningActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<AdvanceTuningViewModel> mAdvanceTuningViewModelProvider) {
    return new AdvancedTuningActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mAdvanceTuningViewModelProvider);
  }

  @Override
  public void injectMembers(AdvancedTuningActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMAdvanceTuningViewModel(instance, mAdvanceTuningViewModelProvider.get());
  }

  /**
   * Assigns the field directly without an injector instance, which works because the field is
   * package-private in this package.
   */
  public static void injectMAdvanceTuningViewModel(AdvancedTuningActivity instance,
      AdvanceTuningViewModel mAdvanceTuningViewModel) {
    instance.mAdvanceTuningViewModel = mAdvanceTuningViewModel;
  }
}
