/*
 * Declares the nine callbacks a top toolbar delegate must handle, one for each toolbar control
 * that can be pressed.
 */
package com.telvomex.etuner.android.viewmodels

interface TopToolbarDelegate
{
    fun onPressedTopToolbarLogo()
    fun onPressedTopToolbarHelpIcon()
    fun onPressedTopToolbarHomeIcon()
    fun onPressedTopToolbarMotorIcon()
    fun onPressedTopToolbarExitIcon()
    fun onPressedTopToolbarInfoIcon()
    fun onPressedTopToolbarLogIcon()
    fun onPressedTopToolbarDemoIcon()
    fun onPressedTopToolbarDocsIcon()
}
