package com.telvomex.etuner.android.steppers

/// An enum type containing various enumeration labels for possible dynamic stepping rates.
enum class DynamicSteppingSpeed_t {
    /**
     * Entries run slowest to fastest, so ordinal comparisons follow speed.
     */
    SLOW,
    NORMAL,
    FAST,
}
