/*
 * Fills the dependency fields of a SparkControlActivity from five providers that are stored at
 * construction. injectMembers first passes the four fields declared on BaseToolbarActivity to that
 * class's static injector methods. It then sets the activity's view model through the static
 * method here, which writes the field directly. This is why that field is package-private rather
 * than private.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.SparkControlViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SparkControlActivity_MembersInjector implements MembersInjector<SparkControlActivity> {
	/**
	 * Providers are kept as given and asked for a value only inside injectMembers, once per
	 * injected activity.
	 */
	private final Provider<BluetoothManager> mBluetoothManagerProvider;

	private final Provider<FileManager> mFileManagerProvider;

	private final Provider<SharedPreferences> mSharedPreferencesProvider;

	private final Provider<ECUManager> mEcuManagerProvider;

	private final Provider<SparkControlViewModel> mSparkControlViewModelProvider;

	public SparkControlActivity_MembersInjector(
			Provider<BluetoothManager> mBluetoothManagerProvider,
			Provider<FileManager> mFileManagerProvider,
			Provider<SharedPreferences> mSharedPreferencesProvider,
			Provider<ECUManager> mEcuManagerProvider,
			Provider<SparkControlViewModel> mSparkControlViewModelProvider) {
		this.mBluetoothManagerProvider = mBluetoothManagerProvider;
		this.mFileManagerProvider = mFileManagerProvider;
		this.mSharedPreferencesProvider = mSharedPreferencesProvider;
		this.mEcuManagerProvider = mEcuManagerProvider;
		this.mSparkControlViewModelProvider = mSparkControlViewModelProvider;
	}

	/**
	 * Forwards its providers to the constructor in the same order and returns the injector typed
	 * as the MembersInjector interface.
	 */
	public static MembersInjector<SparkControlActivity> create(
			Provider<BluetoothManager> mBluetoothManagerProvider,
			Provider<FileManager> mFileManagerProvider,
			Provider<SharedPreferences> mSharedPreferencesProvider,
			Provider<ECUManager> mEcuManagerProvider,
			Provider<SparkControlViewModel> mSparkControlViewModelProvider) {
		return new SparkControlActivity_MembersInjector(
				mBluetoothManagerProvider,
				mFileManagerProvider,
				mSharedPreferencesProvider,
				mEcuManagerProvider,
				mSparkControlViewModelProvider);
	}

	@Override
	public void injectMembers(SparkControlActivity instance) {
		// Base-class fields are filled first, one get() per provider per call; if a get() throws,
		// the fields after it remain unset.
		BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance,
				mBluetoothManagerProvider.get());
		BaseToolbarActivity_MembersInjector.injectMFileManager(instance,
				mFileManagerProvider.get());
		BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance,
				mSharedPreferencesProvider.get());
		BaseToolbarActivity_MembersInjector.injectMEcuManager(instance,
				mEcuManagerProvider.get());
		// The view model is set last, after every field the base class uses is already filled.
		injectMSparkControlViewModel(instance, mSparkControlViewModelProvider.get());
	}

	/**
	 * Public and static so the field can be set on its own without a full injector; the value is
	 * assigned as passed, null included.
	 */
	public static void injectMSparkControlViewModel(SparkControlActivity instance,
			SparkControlViewModel mSparkControlViewModel) {
		instance.mSparkControlViewModel = mSparkControlViewModel;
	}

}
