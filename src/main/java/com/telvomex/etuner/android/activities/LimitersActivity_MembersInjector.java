/*
 * Fills the injected fields of a LimitersActivity from five stored providers. injectMembers takes
 * one value from each provider per call. It passes the four values that belong to
 * BaseToolbarActivity to that class's static injector methods, then assigns the LimitersViewModel
 * through injectMLimitersViewModel.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.LimitersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitersActivity_MembersInjector implements MembersInjector<LimitersActivity> {
  /**
   * Only providers are kept, so no dependency is created when the injector is built; each
   * injectMembers call fetches fresh values, and sharing between activities depends on each
   * provider's scoping.
   */
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<LimitersViewModel> mLimitersViewModelProvider;

  public LimitersActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<LimitersViewModel> mLimitersViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mLimitersViewModelProvider = mLimitersViewModelProvider;
  }

  /**
   * Same result as calling the constructor, exposed as the MembersInjector interface.
   */
  public static MembersInjector<LimitersActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<LimitersViewModel> mLimitersViewModelProvider) {
    return new LimitersActivity_MembersInjector(
        mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mLimitersViewModelProvider);
  }

  @Override
  public void injectMembers(LimitersActivity instance) {
    // Base-class fields are set first, in the order bluetooth, file, preferences, ECU manager, and
    // the activity's own view model last.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMLimitersViewModel(instance, mLimitersViewModelProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which is why this class lives in the activity's
   * package; being static, it can set the view model without an injector instance.
   */
  public static void injectMLimitersViewModel(LimitersActivity instance,
      LimitersViewModel mLimitersViewModel) {
    instance.mLimitersViewModel = mLimitersViewModel;
  }
}
