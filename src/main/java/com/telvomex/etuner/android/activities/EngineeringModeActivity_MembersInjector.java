/*
 * Sets the injectable fields of an EngineeringModeActivity from five providers held since
 * construction. Each injectMembers call pulls a value from every provider. The four dependencies
 * declared on the toolbar base class are written through BaseToolbarActivity_MembersInjector's
 * static setters, and then the engineering-mode view model is written through this class's own
 * setter. Nothing here caches the values, so whether repeated calls hand out the same objects
 * depends only on how each provider was bound.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.EngineeringModeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EngineeringModeActivity_MembersInjector implements MembersInjector<EngineeringModeActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<EngineeringModeViewModel> engineeringModeViewModelProvider;

  public EngineeringModeActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<EngineeringModeViewModel> engineeringModeViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.engineeringModeViewModelProvider = engineeringModeViewModelProvider;
  }

  /**
   * Returns a new injector over the same five providers, with the same result as calling the
   * constructor.
   */
  public static MembersInjector<EngineeringModeActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<EngineeringModeViewModel> engineeringModeViewModelProvider) {
    return new EngineeringModeActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, engineeringModeViewModelProvider);
  }

  @Override
  public void injectMembers(EngineeringModeActivity instance) {
    // Base-class fields are filled first, in the order Bluetooth, file, preferences, ECU, so the
    // subclass view model is the last field set.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectEngineeringModeViewModel(instance, engineeringModeViewModelProvider.get());
  }

  /**
   * Static and public so the field can be set without an injector instance. It writes the
   * package-visible field directly, which works only because this class shares the activity's
   * package.
   */
  public static void injectEngineeringModeViewModel(EngineeringModeActivity instance,
      EngineeringModeViewModel engineeringModeViewModel) {
    instance.engineeringModeViewModel = engineeringModeViewModel;
  }
}
