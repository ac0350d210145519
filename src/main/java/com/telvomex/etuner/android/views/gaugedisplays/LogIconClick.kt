/*
 * No-argument click callback that forwards each log-icon press to the view model's clickedLogIcon.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.ETunerDisplayViewModel

class LogIconClick (private val viewmodel : ETunerDisplayViewModel) : () -> Unit {
    override fun invoke() {
        viewmodel.clickedLogIcon()
    }
}
