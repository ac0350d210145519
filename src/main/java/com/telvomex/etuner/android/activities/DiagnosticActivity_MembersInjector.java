/*
 * Fills the injected fields of a DiagnosticActivity from five providers that are stored at
 * construction. injectMembers first sets the four fields declared by BaseToolbarActivity, through
 * that class's static injector methods, and then sets the screen's own view model. Base-class
 * state is therefore in place before the subclass field. Each provider's get() is called once per
 * injectMembers call.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.DiagnosticViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticActivity_MembersInjector implements MembersInjector<DiagnosticActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DiagnosticViewModel> mDiagnosticViewModelProvider;

  /**
   * Only stores the providers. No value is fetched until injectMembers runs.
   */
  public DiagnosticActivity_MembersInjector(Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DiagnosticViewModel> mDiagnosticViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDiagnosticViewModelProvider = mDiagnosticViewModelProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DiagnosticActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DiagnosticViewModel> mDiagnosticViewModelProvider) {
    return new DiagnosticActivity_MembersInjector(
        mBluetoothManagerProvider,
        mFileManagerProvider,
        mSharedPreferencesProvider,
        mEcuManagerProvider,
        mDiagnosticViewModelProvider);
  }

  @Override
  public void injectMembers(DiagnosticActivity instance) {
    // The base-class setters run before injectMDiagnosticViewModel, so the inherited managers and
    // preferences are set first.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(
        instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(
        instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMDiagnosticViewModel(instance, mDiagnosticViewModelProvider.get());
  }

  /**
   * Direct assignment works because mDiagnosticViewModel is package-private and this class sits in
   * the same package. A private field could not be reached from here.
   */
  public static void injectMDiagnosticViewModel(
      DiagnosticActivity instance, DiagnosticViewModel mDiagnosticViewModel) {
    instance.mDiagnosticViewModel = mDiagnosticViewModel;
  }
}
