package com.telvomex.etuner.android.steppers

// An enumeration defining the state of a Led component.
enum class led_state_t {
    /**
     * Ordinals run off=0 to error=3; reordering entries changes them.
     */
    off,
    ok,
    warning,
    error,
}
