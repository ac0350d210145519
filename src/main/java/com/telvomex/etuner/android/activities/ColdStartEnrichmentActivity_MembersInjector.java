/*
 * Member injector for ColdStartEnrichmentActivity. It keeps providers for the four base fields
 * plus the view model, and injectMembers fills them in order. The base fields are written through
 * BaseToolbarActivity_MembersInjector's static methods, so the base class and this subclass set
 * those fields the same way.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.ColdStartEnrichmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColdStartEnrichmentActivity_MembersInjector implements MembersInjector<ColdStartEnrichmentActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<ColdStartEnrichmentViewModel> mColdStartEnrichmentViewModelProvider;

  public ColdStartEnrichmentActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<ColdStartEnrichmentViewModel> mColdStartEnrichmentViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mColdStartEnrichmentViewModelProvider = mColdStartEnrichmentViewModelProvider;
  }

  /**
   * Passes the five providers on to the constructor in the same order.
   */
  public static MembersInjector<ColdStartEnrichmentActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<ColdStartEnrichmentViewModel> mColdStartEnrichmentViewModelProvider) {
    return new ColdStartEnrichmentActivity_MembersInjector(
        mBluetoothManagerProvider,
        mFileManagerProvider,
        mSharedPreferencesProvider,
        mEcuManagerProvider,
        mColdStartEnrichmentViewModelProvider);
  }

  @Override
  public void injectMembers(ColdStartEnrichmentActivity instance) {
    // Base fields are written first, then the view model. Because onCreate has already injected
    // the base class, this call assigns the four base fields a second time from their providers.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMColdStartEnrichmentViewModel(instance, mColdStartEnrichmentViewModelProvider.get());
  }

  /**
   * Writes the field directly, which works because mColdStartEnrichmentViewModel has no private
   * modifier.
   */
  public static void injectMColdStartEnrichmentViewModel(
      ColdStartEnrichmentActivity instance,
      ColdStartEnrichmentViewModel mColdStartEnrichmentViewModel) {
    instance.mColdStartEnrichmentViewModel = mColdStartEnrichmentViewModel;
  }
}
