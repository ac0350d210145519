/*
 * Turns a motor icon click into a no-argument callback that calls the same view model motor
 * handler as ClickedMotorIconAction.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

internal class ClickedMotorIconAction2(
    private val viewmodel: EFIDashboardCH4ViewModel
) : Function0<Unit> {
    override fun invoke() {
                    viewmodel.clickedMotorIcon()
                }
}
