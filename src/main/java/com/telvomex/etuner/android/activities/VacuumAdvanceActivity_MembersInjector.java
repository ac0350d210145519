/*
 * Fills the dependency fields of a VacuumAdvanceActivity from five providers that are stored at
 * construction. injectMembers first passes the four fields declared on BaseToolbarActivity to that
 * class's static injector methods. It then sets the activity's view model through the static
 * method here, which writes the package-private field directly.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.VacuumAdvanceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacuumAdvanceActivity_MembersInjector implements MembersInjector<VacuumAdvanceActivity> {
	/**
	 * Each provider is held as given and queried only inside injectMembers, so the same injector
	 * can serve many activity instances.
	 */
	private final Provider<BluetoothManager> mBluetoothManagerProvider;

	private final Provider<FileManager> mFileManagerProvider;

	private final Provider<SharedPreferences> mSharedPreferencesProvider;

	private final Provider<ECUManager> mEcuManagerProvider;

	private final Provider<VacuumAdvanceViewModel> mVacuumAdvanceViewModelProvider;

	public VacuumAdvanceActivity_MembersInjector(
			Provider<BluetoothManager> mBluetoothManagerProvider,
			Provider<FileManager> mFileManagerProvider,
			Provider<SharedPreferences> mSharedPreferencesProvider,
			Provider<ECUManager> mEcuManagerProvider,
			Provider<VacuumAdvanceViewModel> mVacuumAdvanceViewModelProvider) {
		this.mBluetoothManagerProvider = mBluetoothManagerProvider;
		this.mFileManagerProvider = mFileManagerProvider;
		this.mSharedPreferencesProvider = mSharedPreferencesProvider;
		this.mEcuManagerProvider = mEcuManagerProvider;
		this.mVacuumAdvanceViewModelProvider = mVacuumAdvanceViewModelProvider;
	}

	/**
	 * Forwards its providers to the constructor in the same order and returns the injector typed
	 * as the MembersInjector interface.
	 */
	public static MembersInjector<VacuumAdvanceActivity> create(
			Provider<BluetoothManager> mBluetoothManagerProvider,
			Provider<FileManager> mFileManagerProvider,
			Provider<SharedPreferences> mSharedPreferencesProvider,
			Provider<ECUManager> mEcuManagerProvider,
			Provider<VacuumAdvanceViewModel> mVacuumAdvanceViewModelProvider) {
		return new VacuumAdvanceActivity_MembersInjector(
				mBluetoothManagerProvider,
				mFileManagerProvider,
				mSharedPreferencesProvider,
				mEcuManagerProvider,
				mVacuumAdvanceViewModelProvider);
	}

	@Override
	public void injectMembers(VacuumAdvanceActivity instance) {
		// Base-class fields go first, with one get() per provider per call; an exception from any
		// get() leaves the later fields unset.
		BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance,
				mBluetoothManagerProvider.get());
		BaseToolbarActivity_MembersInjector.injectMFileManager(instance,
				mFileManagerProvider.get());
		BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance,
				mSharedPreferencesProvider.get());
		BaseToolbarActivity_MembersInjector.injectMEcuManager(instance,
				mEcuManagerProvider.get());
		// The subclass's own field is set last, once all base-class dependencies are in place.
		injectMVacuumAdvanceViewModel(instance, mVacuumAdvanceViewModelProvider.get());
	}

	/**
	 * Public and static so this one field can be set without a whole injector; whatever value is
	 * passed, null included, is assigned unchecked.
	 */
	public static void injectMVacuumAdvanceViewModel(VacuumAdvanceActivity instance,
			VacuumAdvanceViewModel mVacuumAdvanceViewModel) {
		instance.mVacuumAdvanceViewModel = mVacuumAdvanceViewModel;
	}

}
