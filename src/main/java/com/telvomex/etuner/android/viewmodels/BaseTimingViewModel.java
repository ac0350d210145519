/*
 * Lets the user pick base timing or unlocked timing on the ECU, and opens the spark-control
 * screen. The constructor reads the timing setting in the background. Each choice writes 1 or 0
 * into cMapFile and sends it, with the datalog timer paused around every exchange. Either choice
 * sets showSparkControl, an ObservableBoolean, so data-bound views update when it changes.
 */
package com.telvomex.etuner.android.viewmodels;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.activities.SparkControlActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class BaseTimingViewModel extends AdvancedTuningBaseViewModel implements ViewModel {

	private static final String TAG = ECUManager.class.getSimpleName();
	/**
	 * Starts false and is set true by either timing choice; nothing here sets it back to false.
	 */
	public ObservableBoolean showSparkControl = new ObservableBoolean(false);
	public BaseToolbarActivity mActivity;

	@Inject
    BaseTimingViewModel(BaseToolbarActivity activity) {
		super(activity);
		mActivity = activity;
		mEcuManager.resumeDatalogTimer();
		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				retrieveValues();
			}
		});
	}

	@Override
	protected void retrieveValues() {
		mEcuManager.cancelDatalogTimer();
		cMapFile.retrieveBtim();
		mEcuManager.resumeDatalogTimer();
	}

	@Override
	protected void didRetrieveValues() {
		super.didRetrieveValues();
	}

	public void setBaseTiming(View view) {
		// Only a connected motor gets the write; otherwise an alert is shown, nothing is sent and
		// the flag is left unchanged.
		if(mEcuManager.getMotorConnectionStatus().get().equals(ECUManager.MotorConnection.CONNECTED)) {
			showSparkControl.set(true);
			AsyncTask.execute(new Runnable() {
				@Override
				public void run() {
					cMapFile.setBtim((byte) 1);
					mEcuManager.cancelDatalogTimer();
					cMapFile.sendBtim();
					mEcuManager.resumeDatalogTimer();
				}
			});
		} else {
			Utils.showOkAlert(view.getContext().getString(R.string.demo_mode_feature_not_available), mActivity);
		}
	}

	public void setUnlockTiming(View view) {
		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				cMapFile.setBtim((byte) 0);
				mEcuManager.cancelDatalogTimer();
				cMapFile.sendBtim();
				mEcuManager.resumeDatalogTimer();
			}
		});

		// This runs on the calling thread right away, before the queued send has run.
		showSparkControl.set(true);
	}

	public void onPressSparkControl(View view) {
		mActivity.startActivity(new Intent(view.getContext(), SparkControlActivity.class));
	}

	@Override
	public void destroy() {
		super.destroy();
	}

}
