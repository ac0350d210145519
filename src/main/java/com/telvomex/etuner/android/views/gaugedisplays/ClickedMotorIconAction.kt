/*
 * Turns a motor icon click into a no-argument callback that calls the dashboard view model's motor
 * handler.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

internal class ClickedMotorIconAction(
    private val viewmodel: EFIDashboardCH4ViewModel
) : Function0<Unit> {
    override fun invoke() {
                    viewmodel.clickedMotorIcon()
                }
}
