/*
 * Exposes engine displacement as a Stepper whose start value, bounds and format come from
 * mEdevSettings, and writes each change back into those settings. setUpStepper runs inside the
 * constructor after super returns, so mEdevSettings must already be non-null when
 * LegacyBaseViewModel's constructor finishes.
 */
package com.telvomex.etuner.android.viewmodels;

import androidx.databinding.Observable;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class EngineDisplacementViewModel extends LegacyBaseViewModel implements ViewModel {

	/**
	 * Engine type 0 gets bounds of 260 to 430; any other type gets 280 to 565. The pair is chosen
	 * once, when the Stepper is built.
	 */
	private static final int LS_CID_MAX = 430;
	private static final int LS_CID_MIN = 260;
	private static final int CID_MAX = 565;
	private static final int CID_MIN = 280;
	public Stepper cid;
	private BaseToolbarActivity mActivity;

	@Inject
	public EngineDisplacementViewModel(BaseToolbarActivity activity) {
		super(activity);
		mActivity = activity;
		setUpStepper();
	}

	private void setUpStepper() {
		cid = new Stepper(mActivity.getString(R.string.cid), "", mEdevSettings.getnCid());
		// engine type 0 uses the LS displacement range
		if (mEdevSettings.getEngineType() == 0) {
			cid.setMaxValue((float) LS_CID_MAX);
			cid.setMinValue((float) LS_CID_MIN);
		} else {
			cid.setMinValue((float) CID_MIN);
			cid.setMaxValue((float) CID_MAX);
		}
		cid.setIncrementValue(1.0f);
		cid.setFormat(Utils.FloatFormat.ZERO);
		// Any property change on the Stepper, whatever field id i names, stores the current value.
		// For example, stepping up from 350 by the 1.0 increment stores 351.
		cid.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable observable, int i) {
				mEdevSettings.setnCid(cid.getValue().get());
			}
		});
	}

	@Override
	public void destroy() {

	}
}
