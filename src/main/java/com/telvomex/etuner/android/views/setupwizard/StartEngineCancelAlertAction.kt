/*
 * Adapts StartEngineViewModel into a () -> Unit callback; each invocation calls cancelAlertDialog
 * once on the held receiver.
 */
package com.telvomex.etuner.android.views.setupwizard

import com.telvomex.etuner.android.viewmodels.setupwizard.StartEngineViewModel

internal class StartEngineCancelAlertAction(private val receiver: StartEngineViewModel) : () -> Unit {
    override fun invoke() {
        receiver.cancelAlertDialog()
    }
}
