/*
 * Fills the injectable fields of a LoadMapActivity from six Dagger providers. The constructor, or
 * create, stores the providers. injectMembers then takes one instance from each provider in a
 * fixed order. It hands the four dependencies declared on BaseToolbarActivity to
 * BaseToolbarActivity_MembersInjector and sets the view model and default maps manager directly.
 * The two static inject methods write package-visible fields, so callers can also use them to set
 * those fields without going through a provider.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.LoadMapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadMapActivity_MembersInjector implements MembersInjector<LoadMapActivity> {
  /**
   * Each provider is kept for the injector's lifetime and queried again on every injectMembers
   * call. Whether two activities receive the same instance therefore depends on how the component
   * binds that type.
   */
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<LoadMapViewModel> mLoadMapViewModelProvider;

  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  public LoadMapActivity_MembersInjector(Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<LoadMapViewModel> mLoadMapViewModelProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mLoadMapViewModelProvider = mLoadMapViewModelProvider;
    this.defaultMapsManagerProvider = defaultMapsManagerProvider;
  }

  /**
   * Static factory typed as the MembersInjector interface. It only forwards to the constructor, so
   * the argument order must match the constructor's.
   */
  public static MembersInjector<LoadMapActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<LoadMapViewModel> mLoadMapViewModelProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    return new LoadMapActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mLoadMapViewModelProvider, defaultMapsManagerProvider);
  }

  /**
   * Calls get() on each provider once per injected activity. The four base-class fields are set
   * first, then the two fields declared by LoadMapActivity.
   */
  @Override
  public void injectMembers(LoadMapActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMLoadMapViewModel(instance, mLoadMapViewModelProvider.get());
    injectDefaultMapsManager(instance, defaultMapsManagerProvider.get());
  }

  /**
   * Writes the field directly, without a null check, so the field must stay non-private and
   * visible within this package.
   */
  public static void injectMLoadMapViewModel(LoadMapActivity instance,
      LoadMapViewModel mLoadMapViewModel) {
    instance.mLoadMapViewModel = mLoadMapViewModel;
  }

  public static void injectDefaultMapsManager(LoadMapActivity instance,
      DefaultMapsManager defaultMapsManager) {
    instance.defaultMapsManager = defaultMapsManager;
  }
}
