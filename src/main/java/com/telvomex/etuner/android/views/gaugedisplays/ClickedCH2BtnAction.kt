/*
 * No-argument callback object that forwards each invocation to the view model's clickedCH2Btn,
 * holding no state itself.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel

class ClickedCH2BtnAction(private val viewmodel: EFIDashboardCH3ViewModel) : () -> Unit {
    override fun invoke() {
        viewmodel.clickedCH2Btn()
    }
}
