/*
 * Adapts StartEngineViewModel into a () -> Unit callback; each invocation calls cancelHelpDialog
 * once on the held receiver.
 */
package com.telvomex.etuner.android.views.setupwizard

import com.telvomex.etuner.android.viewmodels.setupwizard.StartEngineViewModel

internal class StartEngineCancelHelpAction(private val receiver: StartEngineViewModel) : () -> Unit {
    override fun invoke() {
        receiver.cancelHelpDialog()
    }
}
