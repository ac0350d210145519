/*
 * Builds the text for a diagnostic screen in three data-bound blocks: live ECU channels, stored
 * map parameters and packet-link counters. Each block shows each value as read and its raw byte or
 * bytes. The constructor registers this object as the map file's listener and a change callback on
 * the connected device. It then fills both texts at once and loads every map on a background
 * thread behind a modal progress dialog. `cMapFile`, `connectedEcuDevice` and `mEcuManager` are
 * not declared here and come from `LegacyBaseViewModel`. `destroy()` detaches the two
 * registrations made in the constructor.
 */
package com.telvomex.etuner.android.viewmodels;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.utils.Log;

import javax.inject.Inject;

/**
 * View model that turns map data and live ECU readings into three strings for data binding, and
 * receives map-retrieval callbacks as a `CMapFileListener`.
 */
public class EngineeringModeViewModel extends LegacyBaseViewModel implements
		ViewModel, CMapFile.CMapFileListener {
	/**
	 * Log tag taken from the class's simple name; `refreshModifiers` uses it to log each rebuild.
	 */
	private static final String TAG = EngineeringModeViewModel.class
			.getSimpleName();

	/**
	 * Multi-line live-channel text, rewritten by `dataChannelUpdate` each time
	 * `connectedEcuDevice` reports a change.
	 */
	public ObservableField<String> ecuDeviceText = new ObservableField<>();
	/**
	 * Multi-line map-parameter text, rewritten by `refreshModifiers` in the constructor and again
	 * on each retrieval-finished callback.
	 */
	public ObservableField<String> modifiersText = new ObservableField<>();
	/**
	 * Packet sync and error counters from `mEcuManager`, refreshed in the same callback as
	 * `ecuDeviceText`, so they change only when a device change fires.
	 */
	public ObservableField<String> packetStatsText = new ObservableField<>();
	/**
	 * Activity that supplies the context and the loading string for the progress dialog.
	 */
	public BaseToolbarActivity mActivity;

	/**
	 * Injected constructor whose order matters: listeners are attached before any data is shown or
	 * loaded, so no finished-retrieval callback or device change is missed.
	 */
	@Inject
	public EngineeringModeViewModel(BaseToolbarActivity activity) {
		// The base constructor must run first, because it provides `cMapFile`, `mEcuManager` and
		// `connectedEcuDevice`, which are used below.
		super(activity);
		mActivity = activity;

		// Registered before the background load starts, so `onDataRetrieveFinished` can reach
		// `refreshModifiers` once map data arrives.
		cMapFile.setListener(this);
		// Turns on gauge reading in the ECU manager so that live channel values feed
		// `connectedEcuDevice` while this screen is in use.
		mEcuManager.enableGaugeReading(true);

		// Hooks the live-channel formatter to `connectedEcuDevice`; the forced `notifyChange` that
		// follows runs it once before any real update arrives.
		connectedEcuDevice.addOnPropertyChangedCallback(dataChannelUpdate);

		// initialize dataChannelUpdate to initial values
		connectedEcuDevice.notifyChange();

		// First fill of the modifiers text from whatever `cMapFile` already holds; any raw array
		// that is still null shows as an empty hex column.
		refreshModifiers();

		// Indeterminate dialog with an empty title, shown over the activity until `onPostExecute`
		// dismisses it.
		final ProgressDialog dialog = ProgressDialog.show(mActivity, "",
				mActivity.getString(R.string.title_loading_engineering_mode),
				true);

		// Load the maps in the background while the progress dialog is shown
		new AsyncTask<Void, Void, Void>() {

			// Runs on a worker thread and calls each retrieval one after another in the listed
			// order, so the main thread is never blocked while the maps load.
			@Override
			protected Void doInBackground(Void... params) {
				// Retrieve all maps onto cMapFile
				cMapFile.retrieveBtim();
				cMapFile.retrieveRelVk();
				cMapFile.retrieveTrank();
				cMapFile.retrieveDecyk();
				cMapFile.retrieveDfco();
				cMapFile.retrieveEnclc();
				cMapFile.retrieveEnlearn();
				cMapFile.retrieveEnidle();
				cMapFile.retrieveIdle1();
				cMapFile.retrieveAfr1();
				cMapFile.retrieveAfr2();
				cMapFile.retrieveAfr3();
				cMapFile.retrieveVacuum();
				cMapFile.retrieveAfbkp1();
				cMapFile.retrieveAfbkp2();
				cMapFile.retrieveAfbkp3();
				cMapFile.retrieveAfbkp4();
				cMapFile.retrieveAfbkp5();
				cMapFile.retrieveAfbkp6();
				cMapFile.retrieveAfbkp7();
				cMapFile.retrieveFan1k();
				cMapFile.retrieveFan2k();
				cMapFile.retrieveTrim1();
				cMapFile.retrieveTrim2();
				cMapFile.retrieveTrim3();
				cMapFile.retrieveCrank();
				cMapFile.retrieveIdleSpk();
				cMapFile.retrieveIdleRpm();
				cMapFile.retrieveTotSpk();
				cMapFile.retrieveTotRpm();
				cMapFile.retrieveColdk();
				cMapFile.retrieveSlrpm();
				cMapFile.retrieveClrpm();
				cMapFile.retrieveSlspd();
				cMapFile.retrieveCfbkp1();
				cMapFile.retrieveCfbkp2();
				cMapFile.retrieveCfbkp3();
				cMapFile.retrieveCfbkp4();
				cMapFile.retrieveCfbkp5();
				cMapFile.retrieveCfbkp6();
				cMapFile.retrieveCfbkp7();
				cMapFile.retrieveCsbkp1();
				cMapFile.retrieveCsbkp2();
				cMapFile.retrieveCsbkp3();
				cMapFile.retrieveCsbkp4();
				cMapFile.retrieveCsbkp5();
				cMapFile.retrieveCsbkp6();
				cMapFile.retrieveCsbkp7();
				cMapFile.retrieveMinTps();
				cMapFile.retrieveMaxTps();
				cMapFile.retrieveFuelPump();
				// The last retrieval of the sequence; the dialog is dismissed only after this call
				// returns.
				cMapFile.retrieveFirOrd();

				// `Void` result type, so `null` is the only possible return value.
				return null;
			}

			// Runs on the main thread after `doInBackground` returns, which is why closing the
			// dialog here is allowed.
			@Override
			protected void onPostExecute(Void result) {
				dialog.dismiss();
			}

		}.execute();
	}

	/**
	 * Detaches the device callback and clears the map-file listener, but only when `isScreenOn()`
	 * returns true; otherwise both registrations stay in place.
	 */
	@Override
	public void destroy() {
		// When this check fails, neither `removeOnPropertyChangedCallback` nor `setListener(null)`
		// runs.
		if (isScreenOn()) {
			connectedEcuDevice.removeOnPropertyChangedCallback(dataChannelUpdate);
			cMapFile.setListener(null);
		}
	}

	/**
	 * Rebuilds `modifiersText` from the current contents of `cMapFile`. Multi-byte values are
	 * first turned into hex strings with two uppercase digits per element, so elements 0x0A and
	 * 0x1F give "0A1F". Single-byte values are formatted inline with `%02X`.
	 */
	private void refreshModifiers() {
		Log.v(TAG, "Refresh Modifiers!");

		// Each raw-array builder starts empty, and the null check means a map not yet retrieved
		// yields "" instead of throwing.
		StringBuilder relvkRaw = new StringBuilder();
		if (cMapFile.getRelvkRaw() != null) {
			for (int i = 0; i < cMapFile.getRelvkRaw().length; i++) {
				relvkRaw.append(String.format("%02X", cMapFile.getRelvkRaw()[i]));
			}
		}

		StringBuilder afr1Raw = new StringBuilder();
		if (cMapFile.getAfr1Raw() != null) {
			for (int i = 0; i < cMapFile.getAfr1Raw().length; i++) {
				afr1Raw.append(String.format("%02X", cMapFile.getAfr1Raw()[i]));
			}
		}

		StringBuilder afr2Raw = new StringBuilder();
		if (cMapFile.getAfr2Raw() != null) {
			for (int i = 0; i < cMapFile.getAfr2Raw().length; i++) {
				afr2Raw.append(String.format("%02X", cMapFile.getAfr2Raw()[i]));
			}
		}

		StringBuilder afr3Raw = new StringBuilder();
		if (cMapFile.getAfr3Raw() != null) {
			for (int i = 0; i < cMapFile.getAfr3Raw().length; i++) {
				afr3Raw.append(String.format("%02X", cMapFile.getAfr3Raw()[i]));
			}
		}

		// Same hex rendering for the idle RPM raw bytes; the getter is called again on each pass
		// of the loop rather than stored in a local first.
		StringBuilder idleRpmRaw = new StringBuilder();
		if (cMapFile.getIdleRpmRaw() != null) {
			for (int i = 0; i < cMapFile.getIdleRpmRaw().length; i++) {
				idleRpmRaw.append(String.format("%02X",
						cMapFile.getIdleRpmRaw()[i]));
			}
		}

		StringBuilder totRpmRaw = new StringBuilder();
		if (cMapFile.getTotRpmRaw() != null) {
			for (int i = 0; i < cMapFile.getTotRpmRaw().length; i++) {
				totRpmRaw.append(String
						.format("%02X", cMapFile.getTotRpmRaw()[i]));
			}
		}

		StringBuilder totSpkRaw = new StringBuilder();
		if (cMapFile.getTotSpkRaw() != null) {
			for (int i = 0; i < cMapFile.getTotSpkRaw().length; i++) {
				totSpkRaw.append(String.format("%02X", cMapFile.getTotSpkRaw()[i]));
			}
		}

		StringBuilder idleSpkRaw = new StringBuilder();
		if (cMapFile.getIdleSpkRaw() != null) {
			for (int i = 0; i < cMapFile.getIdleSpkRaw().length; i++) {
				idleSpkRaw.append(String.format("%02X",
						cMapFile.getIdleSpkRaw()[i]));
			}
		}

		StringBuilder idle1Raw = new StringBuilder();
		if (cMapFile.getIdle1Raw() != null) {
			for (int i = 0; i < cMapFile.getIdle1Raw().length; i++) {
				idle1Raw.append(String.format("%02X", cMapFile.getIdle1Raw()[i]));
			}
		}

		StringBuilder slrpmRaw = new StringBuilder();
		if (cMapFile.getSlrpmRaw() != null) {
			for (int i = 0; i < cMapFile.getSlrpmRaw().length; i++) {
				slrpmRaw.append(String.format("%02X", cMapFile.getSlrpmRaw()[i]));
			}
		}

		StringBuilder clRpmRaw = new StringBuilder();
		if (cMapFile.getClRpmRaw() != null) {
			for (int i = 0; i < cMapFile.getClRpmRaw().length; i++) {
				clRpmRaw.append(String.format("%02X", cMapFile.getClRpmRaw()[i]));
			}
		}

		StringBuilder minTpsRaw = new StringBuilder();
		if (cMapFile.getMinTpsRaw() != null) {
			for (int i = 0; i < cMapFile.getMinTpsRaw().length; i++) {
				minTpsRaw.append(String.format("%02X", cMapFile.getMinTpsRaw()[i]));
			}
		}

		StringBuilder maxTpsRaw = new StringBuilder();
		if (cMapFile.getMaxTpsRaw() != null) {
			for (int i = 0; i < cMapFile.getMaxTpsRaw().length; i++) {
				maxTpsRaw.append(String.format("%02X", cMapFile.getMaxTpsRaw()[i]));
			}
		}

		StringBuilder dfcoRaw = new StringBuilder();
		if (cMapFile.getDfcoRaw() != null) {
			for (int i = 0; i < cMapFile.getDfcoRaw().length; i++) {
				dfcoRaw.append(String.format("%02X", cMapFile.getDfcoRaw()[i]));
			}
		}

		StringBuilder vacuumRaw = new StringBuilder();
		if (cMapFile.getVacuumRaw() != null) {
			for (int i = 0; i < cMapFile.getVacuumRaw().length; i++) {
				vacuumRaw.append(String.format("%02X", cMapFile.getVacuumRaw()[i]));
			}
		}

		// Each line has the form "LABEL   value   raw". For ENIDLE, ENLEARN, SLSPD, ENCLC, BTIM
		// and FUELPUMP, both columns come from the same getter. The eighth cold-start, crank-fuel
		// and acceleration-fuel breakpoints come from `coldk`, `crank` and `trank`. FIRORD prints
		// `getFirOrd()` both as is and through `%02X`.
		modifiersText.set("REVLK   " + cMapFile.getRevLk() + "   " + relvkRaw
				+ "\nAFR1   " + cMapFile.getAfr1Translated() + "   " + afr1Raw
				+ "\nAFR2   " + cMapFile.getAfr2Translated() + "   " + afr2Raw
				+ "\nAFR3   " + cMapFile.getAfr3Translated() + "   " + afr3Raw
				+ "\nFAN1K   " + cMapFile.getFan1kTranslated() + "   "
				+ String.format("%02X", cMapFile.getFan1k()) + "\nFAN2K   "
				+ cMapFile.getFan2kTranslated() + "   "
				+ String.format("%02X", cMapFile.getFan2k()) + "\nIDLRPM   "
				+ cMapFile.getIdlRpm() + "   " + idleRpmRaw + "\nTOTRPM   "
				+ cMapFile.getTotRpm() + "   " + totRpmRaw + "\nTOTSPK   "
				+ cMapFile.getTotSpkTranslated() + "   " + totSpkRaw
				+ "\nIDLESPK   " + cMapFile.getIdlSpkTranslated() + "   "
				+ idleSpkRaw + "\nTRIM1   " + cMapFile.getTrim1Translated()
				+ "   " + String.format("%02X", cMapFile.getTrim1())
				+ "\nTRIM2   " + cMapFile.getTrim2Translated() + "   "
				+ String.format("%02X", cMapFile.getTrim2()) + "\nTRIM3   "
				+ cMapFile.getTrim3Translated() + "   "
				+ String.format("%02X", cMapFile.getTrim3()) + "\nENIDLE   "
				+ cMapFile.getEnidle() + "   " + cMapFile.getEnidle()
				+ "\nIDLE1   " + cMapFile.getIdle1() + "   " + idle1Raw
				+ "\nENLEARN   " + cMapFile.getEnlearn() + "   "
				+ cMapFile.getEnlearn() + "\nSLSPD   " + cMapFile.getSlspd()
				+ "   " + cMapFile.getSlspd() + "\nSLRPM   "
				+ cMapFile.getSlrpm() + "   " + slrpmRaw + "\nCLRPM   "
				+ cMapFile.getClrpm() + "   " + clRpmRaw + "\nENCLC   "
				+ cMapFile.getEnclc() + "   " + cMapFile.getEnclc()
				+ "\nBTIM   " + cMapFile.getBtim() + "   " + cMapFile.getBtim()
				+ "\nCOLD START BKP1   " + cMapFile.getCsbkp1Translated()
				+ "   " + String.format("%02X", cMapFile.getCsbkp1())
				+ "\nCOLD START BKP2   " + cMapFile.getCsbkp2Translated()
				+ "   " + String.format("%02X", cMapFile.getCsbkp2())
				+ "\nCOLD START BKP3   " + cMapFile.getCsbkp3Translated()
				+ "   " + String.format("%02X", cMapFile.getCsbkp3())
				+ "\nCOLD START BKP4   " + cMapFile.getCsbkp4Translated()
				+ "   " + String.format("%02X", cMapFile.getCsbkp4())
				+ "\nCOLD START BKP5   " + cMapFile.getCsbkp5Translated()
				+ "   " + String.format("%02X", cMapFile.getCsbkp5())
				+ "\nCOLD START BKP6   " + cMapFile.getCsbkp6Translated()
				+ "   " + String.format("%02X", cMapFile.getCsbkp6())
				+ "\nCOLD START BKP7   " + cMapFile.getCsbkp7Translated()
				+ "   " + String.format("%02X", cMapFile.getCsbkp7())
				+ "\nCOLD START BKP8   " + cMapFile.getColdkTranslated() + "   "
				+ String.format("%02X", cMapFile.getColdk())
				+ "\nCRANK FUEL BKP1   " + cMapFile.getCfbkp1Translated()
				+ "   " + String.format("%02X", cMapFile.getCfbkp1())
				+ "\nCRANK FUEL BKP2   " + cMapFile.getCfbkp2Translated()
				+ "   " + String.format("%02X", cMapFile.getCfbkp2())
				+ "\nCRANK FUEL BKP3   " + cMapFile.getCfbkp3Translated()
				+ "   " + String.format("%02X", cMapFile.getCfbkp3())
				+ "\nCRANK FUEL BKP4   " + cMapFile.getCfbkp4Translated()
				+ "   " + String.format("%02X", cMapFile.getCfbkp4())
				+ "\nCRANK FUEL BKP5   " + cMapFile.getCfbkp5Translated()
				+ "   " + String.format("%02X", cMapFile.getCfbkp5())
				+ "\nCRANK FUEL BKP6   " + cMapFile.getCfbkp6Translated()
				+ "   " + String.format("%02X", cMapFile.getCfbkp6())
				+ "\nCRANK FUEL BKP7   " + cMapFile.getCfbkp7Translated()
				+ "   " + String.format("%02X", cMapFile.getCfbkp7())
				+ "\nCRANK FUEL BKP8   " + cMapFile.getCrankTranslated() + "   "
				+ String.format("%02X", cMapFile.getCrank())
				+ "\nACC FUEL BKP1   " + cMapFile.getAfbkp1Translated() + "   "
				+ String.format("%02X", cMapFile.getAfbkp1())
				+ "\nACC FUEL BKP2   " + cMapFile.getAfbkp2Translated() + "   "
				+ String.format("%02X", cMapFile.getAfbkp2())
				+ "\nACC FUEL BKP3   " + cMapFile.getAfbkp3Translated() + "   "
				+ String.format("%02X", cMapFile.getAfbkp3())
				+ "\nACC FUEL BKP4   " + cMapFile.getAfbkp4Translated() + "   "
				+ String.format("%02X", cMapFile.getAfbkp4())
				+ "\nACC FUEL BKP5   " + cMapFile.getAfbkp5Translated() + "   "
				+ String.format("%02X", cMapFile.getAfbkp5())
				+ "\nACC FUEL BKP6   " + cMapFile.getAfbkp6Translated() + "   "
				+ String.format("%02X", cMapFile.getAfbkp6())
				+ "\nACC FUEL BKP7   " + cMapFile.getAfbkp7Translated() + "   "
				+ String.format("%02X", cMapFile.getAfbkp7())
				+ "\nACC FUEL BKP8   " + cMapFile.getTrankTranslated() + "   "
				+ String.format("%02X", cMapFile.getTrank()) + "\nMIN TPS   "
				+ cMapFile.getMinTps() + "   " + minTpsRaw + "\nMAX TPS   "
				+ cMapFile.getMaxTps() + "   " + maxTpsRaw + "\nDFCO   "
				+ cMapFile.getDfco() + "   " + dfcoRaw + "\nFIRORD   "
				+ cMapFile.getFirOrd() + "   "
				+ String.format("%02X", cMapFile.getFirOrd()) + "\nDECYK   "
				+ cMapFile.getDecykTranslated() + "   "
				+ String.format("%02X", cMapFile.getDecyk()) + "\nVACUUM   "
				+ cMapFile.getVacuumTranslated() + "   " + vacuumRaw
				+ "\nFUELPUMP   " + cMapFile.getFuelPump() + "   "
				+ cMapFile.getFuelPump());
	}

	/**
	 * Callback for the `CMapFileListener` registration: it rebuilds the whole modifiers text from
	 * `cMapFile` rather than updating single lines.
	 */
	@Override
	public void onDataRetrieveFinished() {
		// Rebuilds every line, so values that arrive in any order all end up in one text.
		refreshModifiers();
	}

	/**
	 * Change callback on `connectedEcuDevice` that regenerates both `ecuDeviceText` and
	 * `packetStatsText`. Unlike `refreshModifiers`, it reads every raw array's length without a
	 * null check, so each raw getter must return an array whenever this runs, including on the
	 * constructor's forced `notifyChange`.
	 */
	private Observable.OnPropertyChangedCallback dataChannelUpdate = new Observable.OnPropertyChangedCallback() {

		@Override
		public void onPropertyChanged(Observable sender, int propertyId) {
			// Multi-byte channels are hex-joined with two digits per element, the same way as in
			// `refreshModifiers`; single-byte channels are shown in decimal further down.
			StringBuilder rpmRaw = new StringBuilder();
			for (int i = 0; i < connectedEcuDevice.getRpmRaw().length; i++) {
				rpmRaw.append(String.format("%02X",
						connectedEcuDevice.getRpmRaw()[i]));
			}

			StringBuilder fuelPressureRaw = new StringBuilder();
			for (int i = 0; i < connectedEcuDevice.getFuelPressRaw().length; i++) {
				fuelPressureRaw.append(String.format("%02X",
						connectedEcuDevice.getFuelPressRaw()[i]));
			}

			StringBuilder lambdaTempRaw = new StringBuilder();
			for (int i = 0; i < connectedEcuDevice.getLambdaTempRaw().length; i++) {
				lambdaTempRaw.append(String.format("%02X",
						connectedEcuDevice.getLambdaTempRaw()[i]));
			}

			StringBuilder injectionRaw = new StringBuilder();
			for (int i = 0; i < connectedEcuDevice.getInjectionRaw().length; i++) {
				injectionRaw.append(String.format("%02X",
						connectedEcuDevice.getInjectionRaw()[i]));
			}

			StringBuilder mapRaw = new StringBuilder();
			for (int i = 0; i < connectedEcuDevice.getMapRaw().length; i++) {
				mapRaw.append(String
						.format("%02X", connectedEcuDevice.getMapRaw()[i]));
			}

			StringBuilder idleTargetRaw = new StringBuilder();
			for (int i = 0; i < connectedEcuDevice.getIdleTargetRaw().length; i++) {
				idleTargetRaw.append(String.format("%02X",
						connectedEcuDevice.getIdleTargetRaw()[i]));
			}

			StringBuilder lambdaCorrRaw = new StringBuilder();
			for (int i = 0; i < connectedEcuDevice.getLambdaCorrRaw().length; i++) {
				lambdaCorrRaw.append(String.format("%02X",
						connectedEcuDevice.getLambdaCorrRaw()[i]));
			}

			StringBuilder spkAdvRaw = new StringBuilder();
			for (int i = 0; i < connectedEcuDevice.getSpkAdvRaw().length; i++) {
				spkAdvRaw.append(String.format("%02X",
						connectedEcuDevice.getSpkAdvRaw()[i]));
			}

			StringBuilder aeRaw = new StringBuilder();
			for (int i = 0; i < connectedEcuDevice.getAeRaw().length; i++) {
				aeRaw.append(String.format("%02X", connectedEcuDevice.getAeRaw()[i]));
			}

			// The air-box pressure bytes feed the line labelled VACUUM in the live block, as
			// distinct from the map-file VACUUM line in the modifiers text.
			StringBuilder airBoxPressRaw = new StringBuilder();
			for (int i = 0; i < connectedEcuDevice.getAirBoxPressRaw().length; i++) {
				airBoxPressRaw.append(String.format("%02X",
						connectedEcuDevice.getAirBoxPressRaw()[i]));
			}

			// Serial and firmware-version bytes are rendered as hex next to their `getSerial()`
			// and `getEcuVersion()` values.
			StringBuilder serialRaw = new StringBuilder();
			for (int i = 0; i < connectedEcuDevice.getSerialRaw().length; i++) {
				serialRaw.append(String.format("%02X",
						connectedEcuDevice.getSerialRaw()[i]));
			}

			StringBuilder ecuVersionRaw = new StringBuilder();
			for (int i = 0; i < connectedEcuDevice.getEcuVersionRaw().length; i++) {
				ecuVersionRaw.append(String.format("%02X",
						connectedEcuDevice.getEcuVersionRaw()[i]));
			}

			// Each line has the form "LABEL   value   raw". For single-byte channels, `& 0xFF`
			// keeps the low eight bits as a number from 0 to 255, so a byte of 0xC8 prints 200
			// rather than -56. Multi-byte channels use the hex strings built above.
			ecuDeviceText.set("RPM   "
					+ connectedEcuDevice.getRpm()
					+ "   "
					+ rpmRaw
					+ "\nTPS   "
					+ connectedEcuDevice.getThrottle()
					+ "   "
					+ (connectedEcuDevice.getThrottleRaw() & 0xFF)
					+ "\nMAP   "
					+ connectedEcuDevice.getMap()
					+ "   "
					+ mapRaw
					+ "\nPFUEL   "
					+ connectedEcuDevice.getFuelPress()
					+ "   "
					+ fuelPressureRaw
					+ "\nTH2O   "
					+ connectedEcuDevice.getWaterTemp()
					+ "   "
					+ (connectedEcuDevice.getWaterTempRaw() & 0xFF)
					+ "\nTECU   "
					+ connectedEcuDevice.getEcuTemp()
					+ "   "
					+ (connectedEcuDevice.getEcuTempRaw() & 0xFF)
					+ "\nVBATT   "
					+ connectedEcuDevice.getBatt()
					+ "   "
					+ (connectedEcuDevice.getBattfRaw() & 0xFF)
					+ "\nIGNSW   "
					+ connectedEcuDevice.getIgnsw()
					+ "   "
					+ (connectedEcuDevice.getIgnswRaw() & 0xFF)
					+ "\nA/F LSU   "
					+ connectedEcuDevice.getLambda1()
					+ "   "
					+ (connectedEcuDevice.getLambda1Raw() & 0xFF)
					+ "\nLAMBDA TEMP   "
					+ connectedEcuDevice.getLambdaTemp()
					+ "   "
					+ lambdaTempRaw
					+ "\nTEROG   "
					+ connectedEcuDevice.getInjection()
					+ "   "
					+ injectionRaw
					+ "\nMAXINJTIME %   "
					+ connectedEcuDevice.getInjDuty()
					+ "   "
					+ (connectedEcuDevice.getInjDutyRaw() & 0xFF)
					+ "\nPHASE   "
					+ connectedEcuDevice.getPhase()
					+ "   "
					+ (connectedEcuDevice.getPhaseRaw() & 0xFF)
					+ "\nRPMTARGETIDLE   "
					+ connectedEcuDevice.getIdleTarget()
					+ "   "
					+ idleTargetRaw
					+ "\nIDLEOUT   "
					+ connectedEcuDevice.getIdleout()
					+ "   "
					+ (connectedEcuDevice.getIdleoutRaw() & 0xFF)
					+ "\nCLC   "
					+ connectedEcuDevice.getLambdaCorr()
					+ "   "
					+ lambdaCorrRaw
					+ "\nKFUELLEARN   "
					+ connectedEcuDevice.getKfuellearn()
					+ "   "
					+ (connectedEcuDevice.getKfuellearnRaw() & 0xFF)
					+ "\nAFRTARGET   "
					+ connectedEcuDevice.getLambdaSetP()
					+ "   "
					+ (connectedEcuDevice.getLambdaSetPRaw() & 0xFF)
					+ "\nSA   "
					+ connectedEcuDevice.getSpkAdv()
					+ "   "
					+ spkAdvRaw
					+ "\nZONE FLAGS   "
					+ connectedEcuDevice.getZoneFlags()
					+ "   "
					+ (connectedEcuDevice.getZoneFlagsRaw() & 0xFF)
					+ "\nAE   "
					+ connectedEcuDevice.getAe()
					+ "   "
					+ aeRaw
					+ "\nDIAG OUT 1 2   "
					+ connectedEcuDevice.getDiagout12()
					+ "   "
					+ (connectedEcuDevice.getDiagout12Raw() & 0xFF)
					+ "\nDIAG OUT 3 4   "
					+ connectedEcuDevice.getDiagout34()
					+ "   "
					+ (connectedEcuDevice.getDiagout34Raw() & 0xFF)
					+ "\nDIAG INJ 1 2   "
					+ connectedEcuDevice.getDiaginj12()
					+ "   "
					+ (connectedEcuDevice.getDiaginj12Raw() & 0xFF)
					+ "\nDIAG INJ 3 4   "
					+ connectedEcuDevice.getDiaginj34()
					+ "   "
					+ (connectedEcuDevice.getDiaginj34Raw() & 0xFF)
					+ "\nDIAG INJ 5 6   "
					+ connectedEcuDevice.getDiaginj56()
					+ "   "
					+ (connectedEcuDevice.getDiaginj56Raw() & 0xFF)
					+ "\nDIAG INJ 7 8   "
					+ connectedEcuDevice.getDiaginj78()
					+ "   "
					+ (connectedEcuDevice.getDiaginj78Raw() & 0xFF)
					+ "\nVACUUM   "
					+ connectedEcuDevice.getAirBoxPress()
					+ "   "
					+ airBoxPressRaw
					+ "\nSERIAL   "
					+ connectedEcuDevice.getSerial()
					+ "   "
					+ serialRaw
					+ "\nFIRMWARE VERSION   "
					+ connectedEcuDevice.getEcuVersion()
					+ "   "
					+ ecuVersionRaw
					+ "\nTPS1A   "
					+ connectedEcuDevice.getTps()
					+ "   "
					+ (connectedEcuDevice.getTpsRaw() & 0xFF)
					+ "\nLEARN NEAR BREAK   "
					+ connectedEcuDevice.getLearnNearBreak()
					+ "   "
					+ (connectedEcuDevice.getLearnNearBreakRaw() & 0xFF)
					+ "\nCLC 1 FLAG   "
					+ connectedEcuDevice.getClc1Flag()
					+ "   "
					+ (connectedEcuDevice.getClc1FlagRaw() & 0xFF)
					+ "\nCLC 2 FLAG   "
					+ connectedEcuDevice.getClc2Flag()
					+ "   "
					+ (connectedEcuDevice.getClc2FlagRaw() & 0xFF)
					+ "\nCrank Count   "
					+ connectedEcuDevice.getCrankCount()
					+ "   "
					+ (connectedEcuDevice.getCrankCountRaw() & 0xFF)
					+ "\nAngle Crank Status   "
					+ connectedEcuDevice.getAngleCrankStatus()
					+ "   "
					+ (connectedEcuDevice.getAngleCrankStatusRaw() & 0xFF)
					+ "\nAngle Last State   "
					+ connectedEcuDevice.getAngleLastState()
					+ "   "
					+ (connectedEcuDevice.getAngleLastStateRaw() & 0xFF)
					+ "\nEngine Type   "
					+ connectedEcuDevice.getEngineType()
					+ "   "
					+ (connectedEcuDevice.getEngineTypeRaw() & 0xFF));
			// Counters read straight from `mEcuManager` at the moment the device change fires;
			// they are not recomputed or cached here.
			packetStatsText.set("sync cnt:   "
					+ mEcuManager.getmPacketSyncCount() + "\nsync err:   "
					+ mEcuManager.getmPacketSyncErr() + "\nsync lost:   "
					+ mEcuManager.getmPacketSyncLost() + "\npacket cnt:   "
					+ mEcuManager.getmPacketCount() + "\npacket err:   "
					+ mEcuManager.getmPacketError() + "\npktstart:   "
					+ mEcuManager.getmPacketStart() + "\npktrcvd:   "
					+ mEcuManager.getmPacketRcvd() + "\npkterr:   "
					+ mEcuManager.getmPktError());
		}
	};
}
