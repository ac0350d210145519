package com.telvomex.etuner.android.views.gaugedisplays

/**
 * SHORTFTGAUGE here is a different constant from the same name in the other focus enums.
 */
internal enum class EFIDashCH2GaugeFocus_t {
    NONE,
    AFRGAUGE,
    AFRSPGAUGE,
    SHORTFTGAUGE
}
