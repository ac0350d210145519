/*
 * Enumerates four states, in order off, ok, warning and error.
 */
package com.telvomex.etuner.android.styles

/**
 * Ordinals follow declaration order, so off is 0 and error is 3.
 */
enum class radio_state_t { off, ok, warning, error }
