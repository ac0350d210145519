/*
 * Plain enum of four focus values: NONE plus three gauge constants.
 */
package com.telvomex.etuner.android.views.gaugedisplays

enum class EFIDashCH2GaugeFocus_t {
    /**
     * Declared first, so its ordinal is 0.
     */
    NONE,
    AFRGAUGE,
    AFRSPGAUGE,
    SHORTFTGAUGE
}
