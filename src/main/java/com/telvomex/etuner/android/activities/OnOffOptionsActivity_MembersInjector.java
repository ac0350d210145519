/*
 * Supplies an OnOffOptionsActivity with its dependencies through Dagger providers. The four
 * dependencies declared on BaseToolbarActivity are delegated to
 * BaseToolbarActivity_MembersInjector. The activity's own view model is assigned by the static
 * injectMOnOffOptionsViewModel. injectMembers reads each provider once per call, so the activity
 * must already exist and should be injected before onCreate uses its fields.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.OnOffOptionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnOffOptionsActivity_MembersInjector implements MembersInjector<OnOffOptionsActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  /**
   * Source of the activity's own view model, the only dependency not declared on the base class.
   */
  private final Provider<OnOffOptionsViewModel> mOnOffOptionsViewModelProvider;

  public OnOffOptionsActivity_MembersInjector(Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<OnOffOptionsViewModel> mOnOffOptionsViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mOnOffOptionsViewModelProvider = mOnOffOptionsViewModelProvider;
  }

  /**
   * Static factory returning the injector through its interface. It only forwards to the
   * constructor, so the parameter order must match.
   */
  public static MembersInjector<OnOffOptionsActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<OnOffOptionsViewModel> mOnOffOptionsViewModelProvider) {
    return new OnOffOptionsActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mOnOffOptionsViewModelProvider);
  }

  /**
   * Base-class fields are set before the activity's own view model. Each get() runs once for this
   * activity.
   */
  @Override
  public void injectMembers(OnOffOptionsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMOnOffOptionsViewModel(instance, mOnOffOptionsViewModelProvider.get());
  }

  /**
   * Assigns the package-visible field directly and performs no null check.
   */
  public static void injectMOnOffOptionsViewModel(OnOffOptionsActivity instance,
      OnOffOptionsViewModel mOnOffOptionsViewModel) {
    instance.mOnOffOptionsViewModel = mOnOffOptionsViewModel;
  }
}
