/*
 * Holds the display state of a stepper control (title, optional suggestion and formatted value) as
 * read-only state flows, and turns presses and releases of its increment and decrement buttons
 * into calls of the supplied callbacks. A press calls its pressed callback once right away, then
 * starts a java.util.Timer that ticks every 15 ms, adds 15 to an elapsed counter on each tick, and
 * calls the callback again whenever that counter reaches an interval that shrinks as more repeats
 * pass, following the chosen speed profile. Both buttons share one timer, one repeat counter and
 * one elapsed counter. A release, or onCleared, cancels that timer. The shown value is set from
 * outside through the updateValue overloads, which format numbers and print values near zero as an
 * unsigned zero.
 */
package com.telvomex.etuner.android.steppers

import androidx.lifecycle.ViewModel
import com.telvomex.etuner.android.utils.Log
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The value starts as "---" until an updateValue call replaces it, and decimals is read only by
 * the Float overload of updateValue.
 */
class StepperViewModel constructor(title: String,
                                   suggestion: String?,
                                   value: String = "---",
                                   decimals: Int = 0,
                                   incrementPressed: () -> Unit = {},
                                   incrementReleased: () -> Unit = {},
                                   decrementPressed: () -> Unit = {},
                                   decrementReleased: () -> Unit = {},
                                   dynamicSpeed: DynamicSteppingSpeed_t = DynamicSteppingSpeed_t.NORMAL ) : ViewModel() {

    private val TAG = "StepperViewModel <etuner>"
    // Tick period of the repeat timer in milliseconds, and the amount added to stepTime on each
    // tick.
    private val VALUETIMER_INTERVAL = 15
    // Repeat delays in milliseconds. Each is a multiple of 15, so a threshold is reached after a
    // whole number of ticks: 495 needs 33 ticks, 240 needs 16 and 15 needs 1.
    private val INTERVAL_SPEED_DEFAULT = 495
    private val INTERVAL_SPEED_2X = 240
    private val INTERVAL_SPEED_3X = 180
    private val INTERVAL_SPEED_4X = 120
    private val INTERVAL_SPEED_8X = 60
    private val INTERVAL_SPEED_16X = 30
    private val INTERVAL_SPEED_32X = 15



    private val _title = MutableStateFlow(title)
    private val _suggestion = MutableStateFlow(suggestion)
    private val _value = MutableStateFlow(value)

    val title: StateFlow<String> = _title.asStateFlow()
    val suggestion: StateFlow<String?> = _suggestion.asStateFlow()
    val value: StateFlow<String> = _value.asStateFlow()
    // Digits after the decimal point used when a Float is formatted.
    private val decimals: Int = decimals
    // Non-null only while a button is held. Increment and decrement share it, so pressing either
    // one while a timer already runs starts no second timer.
    private var valueTimer: Timer? = null
    // Counts the calls made in the current press, starting at 1 for the immediate call, and picks
    // the tier of the current profile. The top tier of each profile no longer increments it, so it
    // stops growing there.
    private var dynamicSteps: Int = 0
    // Counted milliseconds since the last call from the timer. It is reset to 0 on every press and
    // after every repeat.
    private var stepTime: Int = 0

    // These callbacks will be triggered from the buttons
    var incrementPressed = incrementPressed
    // These are var properties, and the timer task reads them on every repeat, so a replacement
    // takes effect at the next call.
    var incrementReleased = incrementReleased
    var decrementPressed = decrementPressed
    var decrementReleased = decrementReleased
    
    // Read on each tick, so a change while a button is held switches profiles at once. A value
    // matched by none of the three branches keeps the timer ticking with no calls.
    var dynamicSpeed = dynamicSpeed

    // Resets both counters even when a timer is already running. In that case the running task
    // keeps calling the callback it was started with.
    fun pressedIncBtn() {
        Log.d(TAG, "pressedIncBtn")
        incrementPressed()
        dynamicSteps = 1
        stepTime = 0
        if(valueTimer == null) {
            Log.d(TAG, "pressedIncBtn - start timer")
            valueTimer = Timer()
            // The delay of 0 makes the first tick run at once, so the first repeat comes after 33
            // ticks and not 34.
            valueTimer?.schedule(object : TimerTask() {
                override fun run() {
                    stepTime += VALUETIMER_INTERVAL

                    when (dynamicSpeed) {
                        // SLOW: two repeats at 495 ms, three at 240 ms (counter 3 to 5), then
                        // every 180 ms with no further counting.
                        DynamicSteppingSpeed_t.SLOW -> {
                            if (dynamicSteps > 5) {
                                if (stepTime >= INTERVAL_SPEED_3X) {
                                    incrementPressed()
                                    stepTime = 0
                                }
                            } else if (dynamicSteps > 2) {
                                if (stepTime >= INTERVAL_SPEED_2X) {
                                    incrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else {
                                if (stepTime >= INTERVAL_SPEED_DEFAULT) {
                                    incrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            }
                        }

                        // NORMAL, traced in counted time: the press calls at 0, repeats come at
                        // 495 and 990 (counter goes to 3), then at 1230, 1470 and 1710 (counter
                        // 6), then seven at 120 ms up to 2550 (counter 13), then every 60 ms.
                        DynamicSteppingSpeed_t.NORMAL -> {
                            if (dynamicSteps > 12) {
                                if (stepTime >= INTERVAL_SPEED_8X) {
                                    incrementPressed()
                                    stepTime = 0
                                }
                            } else if (dynamicSteps > 5) {
                                if (stepTime >= INTERVAL_SPEED_4X) {
                                    incrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else if (dynamicSteps > 2) {
                                if (stepTime >= INTERVAL_SPEED_2X) {
                                    incrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else {
                                if (stepTime >= INTERVAL_SPEED_DEFAULT) {
                                    incrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            }
                        }

                        // FAST: two repeats at 495 ms, three at 240 ms, seven at 120 ms, fourteen
                        // at 60 ms (counter 13 to 26), fourteen at 30 ms (counter 27 to 40), then
                        // a call on every 15 ms tick.
                        DynamicSteppingSpeed_t.FAST -> {
                            if (dynamicSteps > 40) {
                                if (stepTime >= INTERVAL_SPEED_32X) {
                                    incrementPressed()
                                    stepTime = 0
                                }
                            } else if (dynamicSteps > 26) {
                                if (stepTime >= INTERVAL_SPEED_16X) {
                                    incrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else if (dynamicSteps > 12) {
                                if (stepTime >= INTERVAL_SPEED_8X) {
                                    incrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else if (dynamicSteps > 5) {
                                if (stepTime >= INTERVAL_SPEED_4X) {
                                    incrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else if (dynamicSteps > 2) {
                                if (stepTime >= INTERVAL_SPEED_2X) {
                                    incrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else {
                                if (stepTime >= INTERVAL_SPEED_DEFAULT) {
                                    incrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }, 0, VALUETIMER_INTERVAL.toLong())
        }
    }

    // Cancels the shared timer whichever button started it. Timer.cancel stops all later runs,
    // though a run already in progress finishes.
    fun releasedIncBtn() {
        Log.d(TAG, "releasedIncBtn")
        incrementReleased()
        if(valueTimer != null) {
            valueTimer?.cancel()
            valueTimer = null
        }
    }

    // Mirror of pressedIncBtn that drives decrementPressed with the same profiles and the same
    // shared counters.
    fun pressedDecBtn() {
        Log.d(TAG, "pressedDecBtn")
        decrementPressed()
        dynamicSteps = 1
        stepTime = 0
        if(valueTimer == null) {
            Log.d(TAG, "pressedDecBtn - start timer")
            valueTimer = Timer()

            valueTimer?.schedule(object : TimerTask() {
                override fun run() {
                    stepTime += VALUETIMER_INTERVAL

                    when (dynamicSpeed) {
                        DynamicSteppingSpeed_t.SLOW -> {
                            if (dynamicSteps > 5) {
                                if (stepTime >= INTERVAL_SPEED_3X) {
                                    decrementPressed()
                                    stepTime = 0
                                }
                            } else if (dynamicSteps > 2) {
                                if (stepTime >= INTERVAL_SPEED_2X) {
                                    decrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else {
                                if (stepTime >= INTERVAL_SPEED_DEFAULT) {
                                    decrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            }
                        }

                        DynamicSteppingSpeed_t.NORMAL -> {
                            if (dynamicSteps > 12) {
                                if (stepTime >= INTERVAL_SPEED_8X) {
                                    decrementPressed()
                                    stepTime = 0
                                }
                            } else if (dynamicSteps > 5) {
                                if (stepTime >= INTERVAL_SPEED_4X) {
                                    decrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else if (dynamicSteps > 2) {
                                if (stepTime >= INTERVAL_SPEED_2X) {
                                    decrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else {
                                if (stepTime >= INTERVAL_SPEED_DEFAULT) {
                                    decrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            }
                        }

                        DynamicSteppingSpeed_t.FAST -> {
                            if (dynamicSteps > 40) {
                                if (stepTime >= INTERVAL_SPEED_32X) {
                                    decrementPressed()
                                    stepTime = 0
                                }
                            } else if (dynamicSteps > 26) {
                                if (stepTime >= INTERVAL_SPEED_16X) {
                                    decrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else if (dynamicSteps > 12) {
                                if (stepTime >= INTERVAL_SPEED_8X) {
                                    decrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else if (dynamicSteps > 5) {
                                if (stepTime >= INTERVAL_SPEED_4X) {
                                    decrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else if (dynamicSteps > 2) {
                                if (stepTime >= INTERVAL_SPEED_2X) {
                                    decrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            } else {
                                if (stepTime >= INTERVAL_SPEED_DEFAULT) {
                                    decrementPressed()
                                    stepTime = 0
                                    dynamicSteps++
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }, 0, VALUETIMER_INTERVAL.toLong())
        }
    }

    // Same teardown as releasedIncBtn, but calls decrementReleased first.
    fun releasedDecBtn() {
        Log.d(TAG, "releasedDecBtn")
        decrementReleased()
        if(valueTimer != null) {
            valueTimer?.cancel()
            valueTimer = null
        }
    }

    // Shows the text exactly as given, with no formatting.
    fun updateValue(newvalue: String) {
        _value.value = newvalue
    }


    // String.format without a locale argument uses the default locale, so digits follow that
    // locale.
    fun updateValue(newvalue: Int) {
        _value.value = String.format("%d", newvalue)
    }

    // With decimals 0, -0.3 prints "0" and not "-0". Exactly ±0.5 falls outside the band, and
    // because formatting rounds half up, 0.5 gives "1" and -0.5 gives "-1". The decimal separator
    // follows the default locale.
    fun updateValue(newvalue: Float) {
        if(decimals == 0) {
            if (newvalue > -0.5f && newvalue < 0.5f) {
                _value.value = String.format("%.0f", 0f)
            } else {
                _value.value = String.format("%.0f", newvalue)
            }
        }else{
            // The zero band is ±0.5 / 10^decimals. For decimals = 1 that is ±0.05, and for
            // decimals = 2 it is ±0.005.
            if (newvalue > -0.5f / Math.pow(10.0, decimals.toDouble()).toFloat() && newvalue < 0.5f / Math.pow(10.0, decimals.toDouble()).toFloat()) {
                // The inner format builds the pattern, since "%%" escapes the percent sign:
                // decimals 2 gives "%.2f". So -0.004 prints "0.00" and 1.236 prints "1.24". A
                // negative decimals count would not produce a valid pattern.
                _value.value = String.format(
                    String.format("%%.%df", decimals),
                    0f
                )
            } else {
                _value.value = String.format(
                    String.format("%%.%df", decimals),
                    newvalue
                )
            }
        }
    }

    // Stops the timer thread when the view model is discarded while a button is still held, so the
    // callbacks are not called after that point.
    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "StepperViewModel destroy")
        if(valueTimer != null){
            valueTimer?.cancel()
            valueTimer = null
        }
    }
}
