/*
 * No-argument callback object that forwards each invocation to the view model's clickedBackBtn,
 * holding no state itself.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel

class ClickedBackBtnAction(private val viewmodel: EFIDashboardCH3ViewModel) : () -> Unit {
    override fun invoke() {
        viewmodel.clickedBackBtn()
    }
}
