/*
 * Fills the dependency fields of a SetupWizardActivity from six providers that are stored at
 * construction. injectMembers first passes the four fields declared on BaseToolbarActivity to that
 * class's static injector methods. It then sets the wizard's own view model and default maps
 * manager through the two static methods here. Those methods write the activity's fields directly,
 * so the fields must stay visible within this package.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.SetupWizardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupWizardActivity_MembersInjector implements MembersInjector<SetupWizardActivity> {
	/**
	 * Each provider is held as given and asked for a value only when injectMembers runs, so one
	 * injector can fill any number of activity instances.
	 */
	private final Provider<BluetoothManager> mBluetoothManagerProvider;

	private final Provider<FileManager> mFileManagerProvider;

	private final Provider<SharedPreferences> mSharedPreferencesProvider;

	private final Provider<ECUManager> mEcuManagerProvider;

	private final Provider<SetupWizardViewModel> mSetupWizardViewModelProvider;

	private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

	public SetupWizardActivity_MembersInjector(
			Provider<BluetoothManager> mBluetoothManagerProvider,
			Provider<FileManager> mFileManagerProvider,
			Provider<SharedPreferences> mSharedPreferencesProvider,
			Provider<ECUManager> mEcuManagerProvider,
			Provider<SetupWizardViewModel> mSetupWizardViewModelProvider,
			Provider<DefaultMapsManager> defaultMapsManagerProvider) {
		this.mBluetoothManagerProvider = mBluetoothManagerProvider;
		this.mFileManagerProvider = mFileManagerProvider;
		this.mSharedPreferencesProvider = mSharedPreferencesProvider;
		this.mEcuManagerProvider = mEcuManagerProvider;
		this.mSetupWizardViewModelProvider = mSetupWizardViewModelProvider;
		this.defaultMapsManagerProvider = defaultMapsManagerProvider;
	}

	/**
	 * Forwards its six providers to the constructor in the same order and returns the result typed
	 * as the MembersInjector interface.
	 */
	public static MembersInjector<SetupWizardActivity> create(
			Provider<BluetoothManager> mBluetoothManagerProvider,
			Provider<FileManager> mFileManagerProvider,
			Provider<SharedPreferences> mSharedPreferencesProvider,
			Provider<ECUManager> mEcuManagerProvider,
			Provider<SetupWizardViewModel> mSetupWizardViewModelProvider,
			Provider<DefaultMapsManager> defaultMapsManagerProvider) {
		return new SetupWizardActivity_MembersInjector(
				mBluetoothManagerProvider,
				mFileManagerProvider,
				mSharedPreferencesProvider,
				mEcuManagerProvider,
				mSetupWizardViewModelProvider,
				defaultMapsManagerProvider);
	}

	@Override
	public void injectMembers(SetupWizardActivity instance) {
		// Base-class fields are filled first and each provider's get() is called once per call; if
		// a get() throws, every field after it stays unset.
		BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance,
				mBluetoothManagerProvider.get());
		BaseToolbarActivity_MembersInjector.injectMFileManager(instance,
				mFileManagerProvider.get());
		BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance,
				mSharedPreferencesProvider.get());
		BaseToolbarActivity_MembersInjector.injectMEcuManager(instance,
				mEcuManagerProvider.get());
		// The subclass's own fields come last, after everything BaseToolbarActivity needs is
		// already in place.
		injectMSetupWizardViewModel(instance, mSetupWizardViewModelProvider.get());
		injectDefaultMapsManager(instance, defaultMapsManagerProvider.get());
	}

	/**
	 * Public and static so a single field can be set without building a whole injector, the same
	 * way the BaseToolbarActivity injector methods are reused above.
	 */
	public static void injectMSetupWizardViewModel(SetupWizardActivity instance,
			SetupWizardViewModel mSetupWizardViewModel) {
		instance.mSetupWizardViewModel = mSetupWizardViewModel;
	}

	/**
	 * Assigns whatever is passed, null included, with no check.
	 */
	public static void injectDefaultMapsManager(SetupWizardActivity instance,
			DefaultMapsManager defaultMapsManager) {
		instance.defaultMapsManager = defaultMapsManager;
	}

}
