/*
 * Data binding adapters that map custom layout attributes onto Android views, GaugeView and
 * RecyclerView. The binding library matches each static method to the attribute names in its
 * annotation and calls it whenever a bound expression changes. The methods share no state, so they
 * can run in any order. The width adapters turn a percentage or fraction of a display width into a
 * view width. blinkTint loops a tint animation until the view's background is replaced. The
 * GaugeView and RecyclerView adapters pass values straight through to the view.
 */
package com.telvomex.etuner.android;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.views.GaugeView;

public class Bindings {

	private static final String TAG = Bindings.class.getSimpleName();

	/**
	 * With requireAll false, either attribute may be absent and then arrives as null. A non-null
	 * value always wins, defaultValue is used only when value is null, and the result is false
	 * when both are null. Example: value null with defaultValue true gives VISIBLE, and value
	 * false with defaultValue true gives GONE.
	 */
	@BindingAdapter(value = { "visible", "defaultValue" }, requireAll = false)
	public static void setVisibility(View view, Boolean value, Boolean defaultValue) {
		Boolean newVal = defaultValue == null || value != null ? (value != null ? value : false) : defaultValue;
		view.setVisibility(newVal ? View.VISIBLE : View.GONE);
	}

	/**
	 * Resolves the flag exactly as setVisibility does (value if non-null, else defaultValue, else
	 * false) and applies it to the enabled state.
	 */
	@BindingAdapter(value = { "boolEnabled", "defaultValue" }, requireAll = false)
	public static void setImageButtonEnabled(ImageButton view, Boolean value, Boolean defaultValue) {
		Boolean newVal = defaultValue == null || value != null ? (value != null ? value : false) : defaultValue;
		view.setEnabled(newVal);
	}

	/**
	 * newWidth is a percentage and displayWidth is in dp; the result is converted to pixels for
	 * the screen density. Example: 50 and 360 give 180 dp, which is 360 px at density 2.0,
	 * truncated to an int.
	 */
	@BindingAdapter({ "newWidth", "displayWidth" })
	public static void setPercentageWidth(TextView view, int newWidth, int displayWidth) {
		Resources r = view.getResources();
		float px = (float) newWidth;
		// newWidth is a percentage of displayWidth
		float mul = px / 100.0F;
		int parsedWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mul * displayWidth, r.getDisplayMetrics());
		view.setWidth(parsedWidth);
	}

	/**
	 * Unlike setPercentageWidth, newWidth is already a fraction, so it is not divided by 100.
	 * Example: 0.25 and 360 give 90 dp before the density conversion. newWidth is unboxed, so a
	 * null value throws.
	 */
	@BindingAdapter({ "newWidthFloat", "displayWidth" })
	public static void setPercentageWidthFloat(TextView view, Float newWidth, int displayWidth) {
		Resources r = view.getResources();
		float px = (float) newWidth;
		float mul = (float) (px);
		int parsedWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mul * displayWidth, r.getDisplayMetrics());
		view.setWidth(parsedWidth);
	}

	/**
	 * Multiplies the fraction by displayWidth and uses the product directly as pixels, with no dp
	 * conversion. Example: 0.25 and 1080 give 270 px.
	 */
	@BindingAdapter({ "newWidthFloatPX", "displayWidth" })
	public static void setPercentageWidthFloatPX(TextView view, Float newWidth, int displayWidth) {
		float targetWidth = newWidth * displayWidth;
		view.setWidth((int) targetWidth);
	}

	@BindingAdapter({ "formatFloat" })
	public static void setFloatText(TextView view, Float value) {
		view.setText(String.valueOf(value));
	}

	@BindingAdapter({ "drawableId" })
	public static void setDrawableBackground(View view, int drawableId) {
		view.setBackgroundResource(drawableId);
	}

	/**
	 * Sets the background to the solid target colour, then animates that background's tint from
	 * transparent to the colour. With blink true, each 500 ms fade is followed by a 500 ms pause,
	 * and then the fade restarts. With blink false, the background is replaced by dummyDefault.
	 */
	@BindingAdapter({ "animateToColor", "blink", "dummyDefault" })
	public static void blinkTint(View view, int res, Boolean blink, Drawable dummyDefault) {
		int colorFrom = ContextCompat.getColor(view.getContext(), android.R.color.transparent);
		int colorTo = ContextCompat.getColor(view.getContext(), res);
		view.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
		// The listeners below compare the view's current background with this animation's target.
		// Once anything swaps the background, the update listener stops tinting and the delayed
		// restart is skipped, which ends the blink loop.
		view.setBackgroundColor(colorTo);

		ObjectAnimator colorAnimation = ObjectAnimator.ofArgb(view.getBackground().mutate(), "tint", colorFrom, colorTo);

		// blink is unboxed here, so it must be non-null when the adapter runs.
		if (blink) {
			colorAnimation.setDuration(500);
			colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					if (view.getBackground() == colorAnimation.getTarget()) {
						view.getBackground().setTint((Integer) animator.getAnimatedValue());
					}
				}
			});

			colorAnimation.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					// The Handler is bound to the looper of the thread that ends the animation.
					// The 500 ms delay holds the full colour before the next fade starts from
					// transparent.
					final Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (view.getBackground() == colorAnimation.getTarget()) {
								colorAnimation.start();
							}
						}
					}, 500);

				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}
			});
			colorAnimation.start();
		} else {
			// end() jumps this animation to its final value. Setting dummyDefault replaces the
			// background that any earlier blink loop targets, so those loops stop at their next
			// check.
			colorAnimation.end();
			view.clearAnimation();
			view.setBackground(dummyDefault);
		}
	}

	@BindingAdapter({ "onTouch" })
	public static void setTouchListener(View view, View.OnTouchListener listener) {
		view.setOnTouchListener(listener);
	}

	/**
	 * Requires the view to already have layout params, and the float is truncated to whole pixels.
	 * Re-setting the params is what makes the view lay out again with the new height.
	 */
	@BindingAdapter({ "newHeight" })
	public static void setLayoutHeight(View view, float newHeight) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.height = (int) newHeight;
		view.setLayoutParams(lp);
	}

	@BindingAdapter({ "newWidth" })
	public static void setLayoutWidth(View view, float newWidth) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.width = (int) newWidth;
		view.setLayoutParams(lp);
	}

	@BindingAdapter({ "textValue" })
	public static void setTextValue(GaugeView view, String textValue) {
		view.setTextValue(textValue);
	}

	/**
	 * With requireAll false, a missing newAnimation arrives as false, so the two-argument setter
	 * is only used when the layout sets it to true.
	 */
	@BindingAdapter(value = { "targetValue", "newAnimation" }, requireAll = false)
	public static void setSmallTargetValue(GaugeView view, Float newVal, boolean newAnimation) {
		if (newAnimation) {
			view.setSmallTargetValue(newVal, true);
		} else {
			view.setSmallTargetValue(newVal);
		}
	}

	@BindingAdapter({ "targetValue" })
	public static void setTargetValue(GaugeView view, float targetValue) {
		view.setTargetValue(targetValue);
	}

	@BindingAdapter({ "warningMin" })
	public static void setWarningMin(GaugeView view, float minimum) {
		view.setWarningMin(minimum);
	}

	@BindingAdapter(value = { "format", "value" })
	public static void setTextValueFormat(GaugeView view, Utils.FloatFormat format, float value) {
		view.setTextValueFormat(format, value);
	}

	@BindingAdapter("adapter")
	public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
		view.setAdapter(adapter);
	}
}
