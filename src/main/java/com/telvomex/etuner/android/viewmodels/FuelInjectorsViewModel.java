/*
 * Backs the fuel-injector size screen. The six visibility methods ask mDefaultMapsManager whether
 * an injector rating is allowed for the current induction, trigger, whole-number nCid, camshaft
 * and fuel pressure. The six select methods store a size code: 4 stock, 0 for 29, 1 for 35, 2 for
 * 42, 3 for 60, 5 for 80. On construction, a stored code that is no longer allowed is replaced by
 * the first allowed one, in the order stock, 29, 35, 42, 60, 80.
 */
package com.telvomex.etuner.android.viewmodels;

import android.view.View;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.model.MapConstants.FuelInjectors_t;

import javax.inject.Inject;

public class FuelInjectorsViewModel extends LegacyBaseViewModel implements ViewModel {
	@Override
	public void destroy() {

	}

	/**
	 * Filled by field injection after the constructor has finished. The queries below go through
	 * the inherited mDefaultMapsManager instead.
	 */
	@Inject DefaultMapsManager defaultMapsManager;

	private BaseToolbarActivity mActivity = null;

	@Inject
	public FuelInjectorsViewModel(BaseToolbarActivity activity) {
		super (activity);
		mActivity = activity;

		// True only when the stored code maps to an option that is not selectable. For example,
		// stored 1 with toggle35LbVisibility() false gives true. A code outside 0–5 matches no
		// term and is left as it is.
		boolean tooBigForType = ((mEdevSettings.getInjectorSize() == 4 && !toggleStockVisibility()) ||
				(mEdevSettings.getInjectorSize() == 0 && !toggle29LbVisibility()) ||
				(mEdevSettings.getInjectorSize() == 1 && !toggle35LbVisibility()) ||
				(mEdevSettings.getInjectorSize() == 2 && !toggle42LbVisibility()) ||
				(mEdevSettings.getInjectorSize() == 3 && !toggle60LbVisibility()) ||
				(mEdevSettings.getInjectorSize() == 5 && !toggle80LbVisibility()));

		// Example: if stock is not selectable but 29 is, the code becomes 0. If no option is
		// selectable, no branch runs and the stored code stays.
		if (tooBigForType)
		{
			// Set default to first valid option.
			if (toggleStockVisibility())
			{
				mEdevSettings.setInjectorSize(4);
			}
			else if (toggle29LbVisibility())
			{
				mEdevSettings.setInjectorSize(0);
			}
			else if (toggle35LbVisibility())
			{
				mEdevSettings.setInjectorSize(1);
			}
			else if (toggle42LbVisibility())
			{
				mEdevSettings.setInjectorSize(2);
			}
			else if (toggle60LbVisibility())
			{
				mEdevSettings.setInjectorSize(3);
			}
			else if (toggle80LbVisibility())
			{
				mEdevSettings.setInjectorSize(5);
			}
		}
	}

	/**
	 * Skips the size correction and leaves mActivity null.
	 */
	public FuelInjectorsViewModel() {
	}

	/**
	 * Stock maps to LBHR26. nCid is truncated to int, so 350.0 becomes 350.
	 */
	public boolean toggleStockVisibility () {
		return mDefaultMapsManager.isInjectorSelectable(mEdevSettings.getInduction(),
				mEdevSettings.getTrigger(),
				(int) mEdevSettings.getnCid(),
				mEdevSettings.getCamshaft(),
				mEdevSettings.getFuelPressure(),
				FuelInjectors_t.LBHR26);
	}

	public boolean toggle29LbVisibility () {
		return mDefaultMapsManager.isInjectorSelectable(mEdevSettings.getInduction(),
				mEdevSettings.getTrigger(),
				(int) mEdevSettings.getnCid(),
				mEdevSettings.getCamshaft(),
				mEdevSettings.getFuelPressure(),
				FuelInjectors_t.LBHR29);
	}

	public boolean toggle35LbVisibility () {
		return mDefaultMapsManager.isInjectorSelectable(mEdevSettings.getInduction(),
				mEdevSettings.getTrigger(),
				(int) mEdevSettings.getnCid(),
				mEdevSettings.getCamshaft(),
				mEdevSettings.getFuelPressure(),
				FuelInjectors_t.LBHR35);
	}

	public boolean toggle42LbVisibility () {
		return mDefaultMapsManager.isInjectorSelectable(mEdevSettings.getInduction(),
				mEdevSettings.getTrigger(),
				(int) mEdevSettings.getnCid(),
				mEdevSettings.getCamshaft(),
				mEdevSettings.getFuelPressure(),
				FuelInjectors_t.LBHR42);
	}

	public boolean toggle60LbVisibility () {
		return mDefaultMapsManager.isInjectorSelectable(mEdevSettings.getInduction(),
				mEdevSettings.getTrigger(),
				(int) mEdevSettings.getnCid(),
				mEdevSettings.getCamshaft(),
				mEdevSettings.getFuelPressure(),
				FuelInjectors_t.LBHR60);
	}

	public boolean toggle80LbVisibility () {
		return mDefaultMapsManager.isInjectorSelectable(mEdevSettings.getInduction(),
				mEdevSettings.getTrigger(),
				(int) mEdevSettings.getnCid(),
				mEdevSettings.getCamshaft(),
				mEdevSettings.getFuelPressure(),
				FuelInjectors_t.LBHR80);
	}

	/**
	 * The select methods neither check selectability nor notify any listener.
	 */
	public void selectOptionStock (View view) {
		mEdevSettings.setInjectorSize(4);
	}

	public void select29LbHrInjector (View view) {
		mEdevSettings.setInjectorSize(0);
	}

	public void select35LbHrInjector (View view) {
		mEdevSettings.setInjectorSize(1);
	}

	public void select42LbHrInjector (View view) {
		mEdevSettings.setInjectorSize(2);
	}

	public void select60LbHrInjector (View view) {
		mEdevSettings.setInjectorSize(3);
	}

	public void select80LbHrInjector (View view) {
		mEdevSettings.setInjectorSize(5);
	}
}
