/*
 * Fills the fields of a BaseTimingActivity from five stored Dagger providers. Each injectMembers
 * call draws one value per provider. It sets the four fields that BaseToolbarActivity declares
 * through that class's injector, then sets the base timing view model on the activity. The fields
 * are null until this has run on the instance.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.BaseTimingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTimingActivity_MembersInjector implements MembersInjector<BaseTimingActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<BaseTimingViewModel> mBaseTimingViewModelProvider;

  /**
   * Holds the providers without calling them, so each dependency is obtained only inside
   * injectMembers. Whether the same instance comes back each time depends on each provider's
   * binding.
   */
  public BaseTimingActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<BaseTimingViewModel> mBaseTimingViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mBaseTimingViewModelProvider = mBaseTimingViewModelProvider;
  }

  /**
   * Factory that builds the injector by passing its five providers to the constructor in order.
   */
  public static MembersInjector<BaseTimingActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<BaseTimingViewModel> mBaseTimingViewModelProvider) {
    return new BaseTimingActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mBaseTimingViewModelProvider);
  }

  @Override
  public void injectMembers(BaseTimingActivity instance) {
    // The base class's fields are set through BaseToolbarActivity's injector, where they are
    // declared.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    // Set after the inherited fields, so the view model is ready for the binding lines in
    // onCreate.
    injectMBaseTimingViewModel(instance, mBaseTimingViewModelProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to stay package-private and this class to
   * stay in the same package.
   */
  public static void injectMBaseTimingViewModel(BaseTimingActivity instance,
      BaseTimingViewModel mBaseTimingViewModel) {
    instance.mBaseTimingViewModel = mBaseTimingViewModel;
  }
}
