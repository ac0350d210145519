/*
 * Shows two fan settings as Steppers, loads their values from cMapFile on a background thread and
 * writes each edit back the same way. Every read or send is bracketed by cancelDatalogTimer and
 * resumeDatalogTimer. While a Stepper reports isBeingUpdated, didRetrieveValues leaves it
 * unchanged. Each write task clears that flag after its send.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class FanControlViewModel extends AdvancedTuningBaseViewModel implements ViewModel{

	private static final String TAG = "FanControlViewModel";
	public Stepper fan1, fan2;
	public Stepper acIdleRPM;
	public BaseToolbarActivity mActivity;

	@Inject
	FanControlViewModel(final BaseToolbarActivity activity) {
		super(activity);
		this.mActivity = activity;
		// The Steppers are built before the background retrieve is queued. Their starting values
		// are whatever cMapFile holds at construction.
		setUpStepper();
		// Gauge reading is switched off for this screen, and nothing in this class turns it back
		// on.
		mEcuManager.enableGaugeReading(false);
		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				retrieveValues();
			}
		});
	}

	@Override
	protected void retrieveValues() {
		// When started from the constructor, this runs on AsyncTask's shared serial background
		// executor rather than the calling thread.
		mEcuManager.cancelDatalogTimer();
		cMapFile.retrieveFan1k();
		cMapFile.retrieveFan2k();
		mEcuManager.resumeDatalogTimer();
	}

	@Override
	protected void didRetrieveValues() {
		super.didRetrieveValues();
		if(!fan1.isBeingUpdated()) {
			fan1.setValue(cMapFile.getFan1kTranslated());
			Log.d(TAG, "set fan1 modifier to: " + cMapFile.getFan1kTranslated());
		} else Log.d(TAG, "unable to set fan1 modifier (being updated)");

		if(!fan2.isBeingUpdated()) {
			fan2.setValue(cMapFile.getFan2kTranslated());
			Log.d(TAG, "set fan2 modifier to: " + cMapFile.getFan2kTranslated());
		} else Log.d(TAG, "unable to set fan2 modifier (being updated)");
	}

	private void setUpStepper() {
		fan1 = new Stepper(mActivity.getString(R.string.fan_1), "", cMapFile.getFan1kTranslated());
		fan1.setMaxValue(300);
		fan1.setMinValue(0);
		fan1.setIncrementValue(1f);
		fan1.setFormat(Utils.FloatFormat.ZERO);
		fan1.setListener(
				new Stepper.StepperListener() {
					@Override
					public void onValueChanged() {
						AsyncTask.execute(new Runnable() {
							@Override
							public void run() {
								// The Stepper value goes through round with 1 and CMapFile.rt_FAN
								// before it is stored and sent. The log line below converts the
								// unrounded value.
								cMapFile.setFan1k(CMapFile.rt_FAN(round(fan1.getValue().get(),1)));
								mEcuManager.cancelDatalogTimer();
								cMapFile.sendFan1k();
								mEcuManager.resumeDatalogTimer();
								// The flag is cleared only after the send, and from then on
								// didRetrieveValues may overwrite fan1 again.
								fan1.setBeingUpdated(false);
								Log.v(TAG, "fan1 changed " + fan1.getValue().get() +
										" setting value to " + (int) CMapFile.rt_FAN(fan1.getValue().get()));
							}
						});
					}
				}
		);
		fan2 = new Stepper(mActivity.getString(R.string.fan_2), "", cMapFile.getFan2kTranslated());
		fan2.setMaxValue(300);
		fan2.setMinValue(0);
		fan2.setIncrementValue(1f);
		fan2.setFormat(Utils.FloatFormat.ZERO);
		fan2.setListener(
				new Stepper.StepperListener() {
					@Override
					public void onValueChanged() {
						AsyncTask.execute(new Runnable() {
							@Override
							public void run() {
								// Unlike fan1, the log here is written before the value is stored
								// and sent.
								Log.v(TAG, "fan2 changed " + fan2.getValue().get() +
										" setting value to " + (int) CMapFile.rt_FAN(fan2.getValue().get()));
								cMapFile.setFan2k(CMapFile.rt_FAN(round(fan2.getValue().get(),1)));
								mEcuManager.cancelDatalogTimer();
								cMapFile.sendFan2k();
								mEcuManager.resumeDatalogTimer();
								fan2.setBeingUpdated(false);
							}
						});
					}
				}
		);
	}

	@Override
	public void destroy() {
		super.destroy();
	}
}
