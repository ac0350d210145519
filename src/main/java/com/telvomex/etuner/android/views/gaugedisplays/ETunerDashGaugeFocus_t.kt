/*
 * Plain enum of three focus values: NONE plus two gauge constants.
 */
package com.telvomex.etuner.android.views.gaugedisplays

enum class ETunerDashGaugeFocus_t {
    /**
     * Declared first, so its ordinal is 0.
     */
    NONE,
    MANIFOLDGAUGE,
    COOLANTGAUGE
}
