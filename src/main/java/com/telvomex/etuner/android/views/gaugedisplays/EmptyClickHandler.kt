/*
 * A single shared zero-argument action whose call has no effect; one instance serves every use.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EmptyClickHandler : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Empty click handler
    }
}
