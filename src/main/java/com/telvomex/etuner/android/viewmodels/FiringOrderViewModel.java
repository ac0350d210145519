/*
 * Holds the engine-layout choice for the firing-order screen. Each toggle handler writes a fixed
 * set of three values into the inherited mEdevSettings: engine type, trigger type and nCid. It
 * then tells the registered SelectionChangedListener, if there is one. The listener comes from an
 * Activity cast in setSelectionChangeListener, so the settings change whether or not anyone is
 * listening.
 */
package com.telvomex.etuner.android.viewmodels;

import android.app.Activity;
import android.view.View;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;

import javax.inject.Inject;

public class FiringOrderViewModel extends LegacyBaseViewModel implements ViewModel {
	@Override
	public void destroy() {

	}

	private BaseToolbarActivity mActivity = null;
	private SelectionChangedListener mCallback = null;

	/**
	 * Callback fired after every toggle handler has already written its values, so the receiver
	 * reads the new settings.
	 */
	public interface SelectionChangedListener
	{
		public void onSelectionChanged ();
	}

	@Inject
	public FiringOrderViewModel(BaseToolbarActivity activity) {
		super (activity);
		mActivity = activity;
	}

	/**
	 * The cast throws ClassCastException if the activity does not implement
	 * SelectionChangedListener. Passing null clears the listener and silences later notifications.
	 */
	public void setSelectionChangeListener (Activity activity) {
		mCallback = (SelectionChangedListener) activity;
	}

	public void toggleDistributor (View view) {
		mEdevSettings.setEngineType(1);
		mEdevSettings.setTriggerType(0);
		mEdevSettings.setnCid(350.0F);
		// Stays null until setSelectionChangeListener is called, so early toggles update settings
		// silently.
		if (mCallback != null)
		{
			mCallback.onSelectionChanged();
		}
	}

	public void toggleLs (View view) {
		mEdevSettings.setEngineType(0);
		mEdevSettings.setTriggerType(2);
		mEdevSettings.setnCid(323.0F);
		if (mCallback != null)
		{
			mCallback.onSelectionChanged();
		}
	}

	public void toggleFord1 (View view) {
		mEdevSettings.setEngineType(2);
		mEdevSettings.setTriggerType(0);
		mEdevSettings.setnCid(390.0F);
		if (mCallback != null)
		{
			mCallback.onSelectionChanged();
		}
	}

	public void toggleFord2 (View view) {
		mEdevSettings.setEngineType(3);
		mEdevSettings.setTriggerType(0);
		mEdevSettings.setnCid(302.0F);
		if (mCallback != null)
		{
			mCallback.onSelectionChanged();
		}
	}

}
