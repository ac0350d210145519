/*
 * Screen view model that turns on gauge reading as soon as it is constructed and routes the home
 * and back buttons to the owning activity.
 */
package com.telvomex.etuner.android.viewmodels;

import android.content.Intent;
import android.view.View;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.activities.HomeActivity;

import javax.inject.Inject;

public class EtunerDisplayViewModel extends LegacyBaseViewModel implements ViewModel {

	private static final String TAG = "EtunerDisplayViewModel";
	private BaseToolbarActivity mActivity;

	@Inject
	public EtunerDisplayViewModel(BaseToolbarActivity activity) {
		super(activity);
		this.mActivity = activity;
		mEcuManager.enableGaugeReading(true);
	}

	@Override
	public void destroy() {

	}

	/**
	 * Launches HomeActivity with an explicit intent carrying no extras or flags. The view argument
	 * is ignored.
	 */
	public void homeButtonClick(View v) {
		mActivity.startActivity(new Intent(mActivity, HomeActivity.class));
	}

	public void backButtonClick(View v) {
		mActivity.onBackClicked();
	}
}
