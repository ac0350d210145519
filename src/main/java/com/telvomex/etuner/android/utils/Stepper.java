/*
 * Holds a float value for a stepper control, clamped to a range, and turns press-and-hold on the
 * increment and decrement buttons into repeated steps that speed up the longer the button is held.
 * An ACTION_DOWN from incrementTouch or decrementTouch posts a repeating runnable on a Handler.
 * The runnable steps the value, counts its repeats and reposts itself with a shorter delay as the
 * count grows, until ACTION_UP removes it. Observers learn of changes through updateRunnable,
 * which calls notifyChange and then the StepperListener, either after each step in direct-response
 * mode or once, 250 ms after release. The bBeingUpdated flag is raised when a press or step starts
 * and is cleared only by setBeingUpdated or by updateRunnable when no listener is set.
 */
package com.telvomex.etuner.android.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.telvomex.etuner.android.R;

/**
 * This object is used with applicable ui views to make up stepper ui elements. This is how you add
 * click and hold functionality to increment and decrement buttons.
 * <p>
 * One public method is available for adding or changing a listener.
 * This class extends BaseObservable, so it can be considered a very simple
 * view model class.
 */

public class Stepper extends BaseObservable {
    // delay before a value change is reported; lower this number to improve the response rate
    public static final int STEPPER_TRIGGER_DELAY = 250;
    private static final String TAG = "Stepper";
    /**
     * Repeat delays in milliseconds between held-button steps; the larger the multiplier in the
     * name, the shorter the delay, from 500 ms down to 16 ms.
     */
    private final int INTERVAL_SPEED_DEFAULT = 500;
    private final int INTERVAL_SPEED_2X = 250;
    private final int INTERVAL_SPEED_3X = 188;
    private final int INTERVAL_SPEED_4X = 125;
    private final int INTERVAL_SPEED_8X = 63;
    private final int INTERVAL_SPEED_16X = 31;
    private final int INTERVAL_SPEED_32X = 16;
    /**
     * Attach these to the increment and decrement buttons; whichever constructor runs builds them,
     * and they drive the repeating runnables below.
     */
    public View.OnTouchListener incrementTouch;
    public View.OnTouchListener decrementTouch;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the Stepper, so that
     * thread needs a Looper (normally the UI thread), and every runnable and value change here
     * runs on it.
     */
    private Handler handler;
    private Runnable incrementRunnable;
    private Runnable decrementRunnable;
    /**
     * Both buttons and both public step methods share this runnable. Each poster removes it before
     * reposting, so at most one notification is pending at a time.
     */
    private Runnable updateRunnable;
    /*
		Common Attributes
	 */
    private ObservableBoolean enabled;
    /**
     * When true, each step notifies observers at once; when false, steps only change the value and
     * one notification follows release or the trigger delay.
     */
    private boolean bDirectResponse = false;
    /**
     * Raised on each press and each real step; with a listener set, only setBeingUpdated lowers it
     * again.
     */
    private boolean bBeingUpdated = false;
    private String title, suggested;
    private ObservableFloat transparancy;
    private ObservableFloat value;
    /**
     * Default bounds that apply until setMinValue or setMaxValue; the three-argument constructor
     * clamps its starting value to these.
     */
    private float minValue = -1000000;
    private float maxValue = 9999;
    /**
     * Repeat counts for the current hold, reset to 0 on ACTION_DOWN and capped per speed so that,
     * once reached, the fastest tier repeats indefinitely.
     */
    private int dynamicIncrements;
    private int dynamicDecrements;
    /**
     * Size of one step; the three-argument constructor sets it to 1, while the other constructor
     * leaves it at 0 until setIncrementValue.
     */
    private float incrementValue;
    private StepperListener listener;
    private DynamicSteppingSpeed dynamicSteppingSpeed = DynamicSteppingSpeed.NORMAL;
    /*
		Required for Stepper Radio Buttons
	 */
    private ObservableField<RadioState> radioState;
    /*
		Required for Float Formatting Needs
	 */
    private ObservableField<Utils.FloatFormat> format;


    /**
     * Builds the handler, runnables and touch listeners but does not create value, enabled, format
     * or radioState. Supply value through setValue(ObservableFloat) and enabled through
     * setEnabled(ObservableBoolean) before a step, getValue().get() or setEnabled(boolean) runs.
     */
    public Stepper() {
        handler = new Handler();
        dynamicIncrements = 0;
        dynamicDecrements = 0;

        incrementRunnable = new Runnable() {
            @Override
            public void run() {
                // Held steps post their own notification only in direct-response mode; otherwise
                // the ACTION_UP branch posts the single delayed update.
                if (bDirectResponse) {
                    increment(true);
                } else {
                    increment(false);
                }

                dynamicIncrements++;

                // NORMAL trace: runs 1 and 2 wait 500 ms, runs 3 to 5 wait 250 ms, runs 6 to 12
                // wait 125 ms, and from run 13 the count is pinned at 12 and every repeat waits 63
                // ms.
                switch (dynamicSteppingSpeed) {
                    case SLOW:
                        // SLOW trace: runs 1 and 2 wait 500 ms, runs 3 to 5 wait 250 ms, then the
                        // count is pinned at 5 and each later repeat waits 188 ms.
                        if (dynamicIncrements > 5) {
                            dynamicIncrements = 5;
                            handler.postDelayed(this, INTERVAL_SPEED_3X);
                        } else if (dynamicIncrements > 2) {
                            handler.postDelayed(this, INTERVAL_SPEED_2X);
                        } else {
                            handler.postDelayed(this, INTERVAL_SPEED_DEFAULT);
                        }
                        break;

                    case NORMAL:
                        if (dynamicIncrements > 12) {
                            dynamicIncrements = 12;
                            handler.postDelayed(this, INTERVAL_SPEED_8X);
                        } else if (dynamicIncrements > 5) {
                            handler.postDelayed(this, INTERVAL_SPEED_4X);
                        } else if (dynamicIncrements > 2) {
                            handler.postDelayed(this, INTERVAL_SPEED_2X);
                        } else {
                            handler.postDelayed(this, INTERVAL_SPEED_DEFAULT);
                        }
                        break;

                    case FAST:
                        // FAST adds two tiers to NORMAL: runs 27 to 40 wait 31 ms, then the count
                        // is pinned at 40 and each repeat waits 16 ms.
                        if (dynamicIncrements > 40) {
                            dynamicIncrements = 40;
                            handler.postDelayed(this, INTERVAL_SPEED_32X);
                        } else if (dynamicIncrements > 26) {
                            handler.postDelayed(this, INTERVAL_SPEED_16X);
                        } else if (dynamicIncrements > 12) {
                            handler.postDelayed(this, INTERVAL_SPEED_8X);
                        } else if (dynamicIncrements > 5) {
                            handler.postDelayed(this, INTERVAL_SPEED_4X);
                        } else if (dynamicIncrements > 2) {
                            handler.postDelayed(this, INTERVAL_SPEED_2X);
                        } else {
                            handler.postDelayed(this, INTERVAL_SPEED_DEFAULT);
                        }
                        break;
                }
            }
        };

        // Mirrors incrementRunnable with decrement and its own counter, so the two buttons keep
        // independent acceleration.
        decrementRunnable = new Runnable() {
            @Override
            public void run() {
                if (bDirectResponse) {
                    decrement(true);
                } else {
                    decrement(false);
                }

                dynamicDecrements++;

                switch (dynamicSteppingSpeed) {
                    case SLOW:
                        if (dynamicDecrements > 5) {
                            dynamicDecrements = 5;
                            handler.postDelayed(this, INTERVAL_SPEED_3X);
                        } else if (dynamicDecrements > 2) {
                            handler.postDelayed(this, INTERVAL_SPEED_2X);
                        } else {
                            handler.postDelayed(this, INTERVAL_SPEED_DEFAULT);
                        }
                        break;

                    case NORMAL:
                        if (dynamicDecrements > 12) {
                            dynamicDecrements = 12;
                            handler.postDelayed(this, INTERVAL_SPEED_8X);
                        } else if (dynamicDecrements > 5) {
                            handler.postDelayed(this, INTERVAL_SPEED_4X);
                        } else if (dynamicDecrements > 2) {
                            handler.postDelayed(this, INTERVAL_SPEED_2X);
                        } else {
                            handler.postDelayed(this, INTERVAL_SPEED_DEFAULT);
                        }
                        break;

                    case FAST:
                        if (dynamicDecrements > 40) {
                            dynamicDecrements = 40;
                            handler.postDelayed(this, INTERVAL_SPEED_32X);
                        } else if (dynamicDecrements > 26) {
                            handler.postDelayed(this, INTERVAL_SPEED_16X);
                        } else if (dynamicDecrements > 12) {
                            handler.postDelayed(this, INTERVAL_SPEED_8X);
                        } else if (dynamicDecrements > 5) {
                            handler.postDelayed(this, INTERVAL_SPEED_4X);
                        } else if (dynamicDecrements > 2) {
                            handler.postDelayed(this, INTERVAL_SPEED_2X);
                        } else {
                            handler.postDelayed(this, INTERVAL_SPEED_DEFAULT);
                        }
                        break;
                }
            }
        };

        // Calls notifyChange first so bound views refresh before the listener reacts to the new
        // value.
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                notifyChange(); // update listeners
                Log.d(TAG, "triggered update on " + title);

                // Without a listener the update cycle ends here; a listener must call
                // setBeingUpdated(false) itself, or isBeingUpdated keeps returning true.
                if (listener != null) listener.onValueChanged();
                else bBeingUpdated = false;
            }
        };

        incrementTouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        bBeingUpdated = true;
                        // Restarting the count makes every new press begin at the 500 ms tier,
                        // whatever the previous hold reached.
                        dynamicIncrements = 0; // reset our number of clicks
                        // post rather than postDelayed, so the first step happens immediately on
                        // touch and the repeats follow.
                        handler.post(incrementRunnable);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Both removals stop the repeat and any pending notification before a
                        // fresh one is scheduled.
                        handler.removeCallbacks(incrementRunnable);
                        handler.removeCallbacks(updateRunnable);

                        if (!bDirectResponse) {
                            // In direct mode each step has already posted its notification, so
                            // nothing further is scheduled on release.
                            handler.postDelayed(updateRunnable, STEPPER_TRIGGER_DELAY);
                        }
                        break;
                }
                // Returning true consumes ACTION_DOWN, which Android requires for the rest of the
                // gesture, including ACTION_UP, to reach this listener.
                return true;
            }
        };

        // Same press-and-release handling as incrementTouch, driving decrementRunnable instead.
        decrementTouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        bBeingUpdated = true;
                        dynamicDecrements = 0; // reset our number of clicks
                        handler.post(decrementRunnable);
                        break;

                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacks(decrementRunnable);
                        handler.removeCallbacks(updateRunnable);

                        if (!bDirectResponse) {
                            handler.postDelayed(updateRunnable, STEPPER_TRIGGER_DELAY);
                        }

                        break;
                }
                return true;
            }
        };
    }

    /**
     * Creates every observable, a GREY radio state, SINGLE float format and a step of 1, then
     * builds the same runnables as the no-argument constructor.
     */
    public Stepper(String title, String suggested, float value) {
        handler = new Handler();
        dynamicIncrements = 0;
        dynamicDecrements = 0;

        this.title = title;
        this.suggested = suggested;
        // Raises a start below the default minimum to -1000000; for example, -2000000 becomes
        // -1000000.
        this.value = value < minValue ? new ObservableFloat(minValue) : new ObservableFloat(value);
        // Compares the original argument, not the stored value, against the maximum; for example,
        // 12000 becomes 9999.
        this.value.set(value > maxValue ? maxValue : this.value.get());

        radioState = new ObservableField<>(RadioState.GREY);
        format = new ObservableField<>(Utils.FloatFormat.SINGLE);
        incrementValue = 1.0f;

        enabled = new ObservableBoolean(true);

        incrementRunnable = new Runnable() {
            @Override
            public void run() {
                if (bDirectResponse) {
                    increment(true);
                } else {
                    increment(false);
                }

                dynamicIncrements++;

                // Same acceleration schedule as the no-argument constructor; the speed field is
                // read on every run, so a change takes effect at the next repeat.
                switch (dynamicSteppingSpeed) {
                    case SLOW:
                        if (dynamicIncrements > 5) {
                            dynamicIncrements = 5;
                            handler.postDelayed(this, INTERVAL_SPEED_3X);
                        } else if (dynamicIncrements > 2) {
                            handler.postDelayed(this, INTERVAL_SPEED_2X);
                        } else {
                            handler.postDelayed(this, INTERVAL_SPEED_DEFAULT);
                        }
                        break;

                    case NORMAL:
                        if (dynamicIncrements > 12) {
                            dynamicIncrements = 12;
                            handler.postDelayed(this, INTERVAL_SPEED_8X);
                        } else if (dynamicIncrements > 5) {
                            handler.postDelayed(this, INTERVAL_SPEED_4X);
                        } else if (dynamicIncrements > 2) {
                            handler.postDelayed(this, INTERVAL_SPEED_2X);
                        } else {
                            handler.postDelayed(this, INTERVAL_SPEED_DEFAULT);
                        }
                        break;

                    case FAST:
                        if (dynamicIncrements > 40) {
                            dynamicIncrements = 40;
                            handler.postDelayed(this, INTERVAL_SPEED_32X);
                        } else if (dynamicIncrements > 26) {
                            handler.postDelayed(this, INTERVAL_SPEED_16X);
                        } else if (dynamicIncrements > 12) {
                            handler.postDelayed(this, INTERVAL_SPEED_8X);
                        } else if (dynamicIncrements > 5) {
                            handler.postDelayed(this, INTERVAL_SPEED_4X);
                        } else if (dynamicIncrements > 2) {
                            handler.postDelayed(this, INTERVAL_SPEED_2X);
                        } else {
                            handler.postDelayed(this, INTERVAL_SPEED_DEFAULT);
                        }
                        break;
                }
            }
        };

        // Decrement counterpart, with the same schedule and its own counter.
        decrementRunnable = new Runnable() {
            @Override
            public void run() {
                if (bDirectResponse) {
                    decrement(true);
                } else {
                    decrement(false);
                }

                dynamicDecrements++;

                switch (dynamicSteppingSpeed) {
                    case SLOW:
                        if (dynamicDecrements > 5) {
                            dynamicDecrements = 5;
                            handler.postDelayed(this, INTERVAL_SPEED_3X);
                        } else if (dynamicDecrements > 2) {
                            handler.postDelayed(this, INTERVAL_SPEED_2X);
                        } else {
                            handler.postDelayed(this, INTERVAL_SPEED_DEFAULT);
                        }
                        break;

                    case NORMAL:
                        if (dynamicDecrements > 12) {
                            dynamicDecrements = 12;
                            handler.postDelayed(this, INTERVAL_SPEED_8X);
                        } else if (dynamicDecrements > 5) {
                            handler.postDelayed(this, INTERVAL_SPEED_4X);
                        } else if (dynamicDecrements > 2) {
                            handler.postDelayed(this, INTERVAL_SPEED_2X);
                        } else {
                            handler.postDelayed(this, INTERVAL_SPEED_DEFAULT);
                        }
                        break;

                    case FAST:
                        if (dynamicDecrements > 40) {
                            dynamicDecrements = 40;
                            handler.postDelayed(this, INTERVAL_SPEED_32X);
                        } else if (dynamicDecrements > 26) {
                            handler.postDelayed(this, INTERVAL_SPEED_16X);
                        } else if (dynamicDecrements > 12) {
                            handler.postDelayed(this, INTERVAL_SPEED_8X);
                        } else if (dynamicDecrements > 5) {
                            handler.postDelayed(this, INTERVAL_SPEED_4X);
                        } else if (dynamicDecrements > 2) {
                            handler.postDelayed(this, INTERVAL_SPEED_2X);
                        } else {
                            handler.postDelayed(this, INTERVAL_SPEED_DEFAULT);
                        }
                        break;
                }
            }
        };

        // Same notification step as in the no-argument constructor.
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                notifyChange(); // update listeners
                Log.d(TAG, "triggered update on " + title);

                if (listener != null) listener.onValueChanged();
                else bBeingUpdated = false;
            }
        };

        incrementTouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        bBeingUpdated = true;
                        dynamicIncrements = 0; // reset our number of clicks
                        handler.post(incrementRunnable);
                        break;

                    // A cancelled gesture, such as a scrolling parent taking over the touch, stops
                    // the repeat exactly as a release does.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacks(incrementRunnable);
                        handler.removeCallbacks(updateRunnable);

                        if (!bDirectResponse) {
                            handler.postDelayed(updateRunnable, STEPPER_TRIGGER_DELAY);
                        }
                        break;
                }
                return true;
            }
        };

        // Decrement counterpart, also stopping on ACTION_CANCEL.
        decrementTouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        bBeingUpdated = true;
                        dynamicDecrements = 0; // reset our number of clicks
                        handler.post(decrementRunnable);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacks(decrementRunnable);
                        handler.removeCallbacks(updateRunnable);

                        if (!bDirectResponse) {
                            handler.postDelayed(updateRunnable, STEPPER_TRIGGER_DELAY);
                        }

                        break;
                }
                return true;
            }
        };
    }
    /*
		Getter and Setter Methods
	 */

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    public void setEnabled(ObservableBoolean enabled) {
        // Swaps the observable object itself; setEnabled(boolean) later writes into whichever
        // object is current.
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        // Needs enabled to exist, which only the three-argument constructor or the overload above
        // provides.
        this.enabled.set(enabled);
    }
    /*
		Data binding Setter/Getters
	 */

    @Bindable
    public Utils.FloatFormat getFormat() {
        // Unwraps the held format for data binding; the setter below writes into the same
        // ObservableField.
        return format.get();
    }

    public void setFormat(Utils.FloatFormat format) {
        this.format.set(format);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSuggested() {
        return suggested;
    }

    @Bindable
    public ObservableFloat getValue() {
        // Returns the observable itself, so bindings see each later set() without a notifyChange.
        return value;
    }

    public void setValue(ObservableFloat value) {
        // Replaces the whole observable and calls no notify method.
        this.value = value;
    }

    public void setValue(float value) {
        // Does not clamp to the bounds; only values strictly between -0.001 and 0.001 are snapped,
        // so 0.0005 and -0.0005 both store 0.
        if (value < .001 && value > -.001)
            this.value.set(0.f); // remove negative zero from the number
        else this.value.set(value);
    }

    public void setIncrementValue(float incrementValue) {
        this.incrementValue = incrementValue;
    }

    public void setMinValue(float minValue) {
        // Raises a value below the new minimum; for example, value 3 with minimum 5 becomes 5,
        // while a value above it is kept.
        this.minValue = minValue;
        this.value.set(this.value.get() < minValue ? minValue : this.value.get());
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        // Lowers a value above the new maximum; for example, 12 with maximum 10 becomes 10.
        this.value.set(this.value.get() > maxValue ? maxValue : this.value.get());
    }

    public void increment(boolean sendUpdateRunnable) {
        // At or above the maximum, nothing changes, neither the flag nor the notification.
        if (value.get() < maxValue) {
            bBeingUpdated = true;

            float nextVal = getValue().get() + incrementValue;

            // Clamps the overshoot; for example, 9998.5 plus a step of 1 gives 9999.5, which is
            // stored as 9999.
            if (nextVal > maxValue) {
                nextVal = maxValue;
            } else {
                nextVal = getValue().get() + incrementValue;
            }

            // Float steps can land just off zero; anything within 0.001 of zero is stored as
            // exactly 0, so no tiny or negative-zero value is shown.
            if (nextVal < .001 && nextVal > -.001)
                this.value.set(0.f); // remove negative zero from the number
            else this.value.set(nextVal);

            // Held-button steps in non-direct mode pass false here, so only release triggers the
            // notification.
            if (sendUpdateRunnable) {
                // get the command flowing
                handler.removeCallbacks(updateRunnable);
                if (bDirectResponse) {
                    handler.post(updateRunnable);
                } else {
                    // Debounces repeated calls: calls at 0 ms and 100 ms give one notification at
                    // about 350 ms.
                    handler.postDelayed(updateRunnable, STEPPER_TRIGGER_DELAY);
                }
            }
        }
    }

    public void decrement(boolean sendUpdateRunnable) {
        // At or below the minimum, the call does nothing.
        if (value.get() > minValue) {
            bBeingUpdated = true;

            float nextVal = getValue().get() - incrementValue;

            // Clamps the undershoot; for example, value 0.5, step 1 and minimum 0 give 0.
            if (nextVal < minValue) {
                nextVal = minValue;
            } else {
                nextVal = getValue().get() - incrementValue;
            }

            if (nextVal < .001 && nextVal > -.001)
                this.value.set(0.f); // remove negative zero from the number
            else this.value.set(nextVal);

            if (sendUpdateRunnable) {
                handler.removeCallbacks(updateRunnable);
                if (bDirectResponse) {
                    handler.post(updateRunnable);
                } else {
                    handler.postDelayed(updateRunnable, STEPPER_TRIGGER_DELAY);
                }
            }
        }
    }

    /**
     * Read on each repeat, so a change during a hold alters the following delays.
     */
    public void setDynamicSteppingSpeed(DynamicSteppingSpeed dynamicSteppingSpeed) {
        this.dynamicSteppingSpeed = dynamicSteppingSpeed;
    }

    public void setDirectResponse(boolean directResponse) {
        // Read on each step and on release, so switching it mid-hold changes how the remaining
        // steps notify.
        bDirectResponse = directResponse;
    }

    public void setBeingUpdated(boolean beingUpdated) {
        // With a listener set, this is the only way to lower the flag after a change.
        bBeingUpdated = beingUpdated;
    }

    public boolean isBeingUpdated() {
        return bBeingUpdated;
    }

    public void setListener(StepperListener listener) {
        // Null is allowed; updateRunnable then just clears bBeingUpdated.
        this.listener = listener;
    }

    /*
        Various Enums and Interfaces Definitions
     */

    public interface StepperListener {
        /**
         * Runs on the handler's thread after notifyChange, once per posted update.
         */
        void onValueChanged();
    }

    /**
     * Chooses how far the held-button repeat accelerates; the runnables show each speed's tiers.
     */
    public enum DynamicSteppingSpeed {
        SLOW, NORMAL, FAST,
    }

    public enum RadioState {
        /**
         * Each state pairs a numeric id with the drawable resource shown for it.
         */
        GREEN(0, R.drawable.btn_radio_green), RED(1, R.drawable.btn_radio_red),
        GREY(2, R.drawable.btn_radio_grey);

        int id;
        int src;

        RadioState(int id, int src) {
            this.id = id;
            this.src = src;
        }

        public int getSrc() {
            // Returns the drawable resource id for the current state, suitable for setting an
            // image source.
            return src;
        }
    }
}
