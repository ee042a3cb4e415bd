/*
 * When invoked, calls StartupHelper.initialize and then start, in that order.
 */
package com.oblalio.fxcx.module.inquiry

import com.oblalio.fxcx.util.StartupHelper

object SdkInitAction : Function0<Unit> {
    override fun invoke() {
        StartupHelper.initialize()
        StartupHelper.start()
    }
}
