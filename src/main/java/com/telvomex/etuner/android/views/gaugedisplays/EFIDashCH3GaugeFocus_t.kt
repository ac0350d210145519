/*
 * Plain enum of seven focus values: NONE plus six gauge constants.
 */
package com.telvomex.etuner.android.views.gaugedisplays

enum class EFIDashCH3GaugeFocus_t {
    /**
     * Declared first, so its ordinal is 0.
     */
    NONE,
    THROTTLEGAUGE,
    SHORTFTGAUGE,
    MANIFOLDGAUGE,
    AFRSPGAUGE,
    AFRGAUGE,
    COOLANTGAUGE
}
