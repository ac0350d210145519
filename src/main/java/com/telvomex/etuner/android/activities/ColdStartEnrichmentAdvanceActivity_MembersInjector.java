/*
 * Fills the injectable fields of a ColdStartEnrichmentAdvanceActivity from five providers. Four of
 * them supply fields declared on BaseToolbarActivity, which are set through that class's static
 * injector helpers. The fifth supplies the activity's own view model, which is assigned directly.
 * The providers are stored at construction and asked for values only when injectMembers runs, so
 * each call gets whatever instance its provider hands out at that moment.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.ColdStartEnrichmentAdvanceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColdStartEnrichmentAdvanceActivity_MembersInjector implements MembersInjector<ColdStartEnrichmentAdvanceActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<ColdStartEnrichmentAdvanceViewModel> mColdStartEnrichmentAdvanceViewModelProvider;

  public ColdStartEnrichmentAdvanceActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<ColdStartEnrichmentAdvanceViewModel>
          mColdStartEnrichmentAdvanceViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mColdStartEnrichmentAdvanceViewModelProvider =
        mColdStartEnrichmentAdvanceViewModelProvider;
  }

  /**
   * Static factory that only forwards to the constructor. It keeps no cache, so each call returns
   * a separate injector holding the same providers.
   */
  public static MembersInjector<ColdStartEnrichmentAdvanceActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<ColdStartEnrichmentAdvanceViewModel>
          mColdStartEnrichmentAdvanceViewModelProvider) {
    return new ColdStartEnrichmentAdvanceActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mColdStartEnrichmentAdvanceViewModelProvider);
  }

  /**
   * The base-class fields are filled first and the subclass's view model last. get() is called on
   * every provider during each call, so a provider that fails stops injection partway through,
   * with the later fields still unset.
   */
  @Override
  public void injectMembers(ColdStartEnrichmentAdvanceActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMColdStartEnrichmentAdvanceViewModel(instance, mColdStartEnrichmentAdvanceViewModelProvider.get());
  }

  /**
   * This writes the activity's package-private field directly. The field must stay non-private and
   * this class must stay in the same package, or this assignment will not compile.
   */
  public static void injectMColdStartEnrichmentAdvanceViewModel(
      ColdStartEnrichmentAdvanceActivity instance,
      ColdStartEnrichmentAdvanceViewModel mColdStartEnrichmentAdvanceViewModel) {
    instance.mColdStartEnrichmentAdvanceViewModel = mColdStartEnrichmentAdvanceViewModel;
  }
}
