/*
 * Runs StartupHelper's initialize and then its start when invoked as a callback.
 */
package com.oblalio.fxcx.module.inquiry

import com.oblalio.fxcx.util.StartupHelper

object AdInitAction : Function0<Unit> {
    override fun invoke() {
        StartupHelper.initialize()
        StartupHelper.start()
    }
}
