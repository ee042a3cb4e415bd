/*
 * Adapts a no-argument action into a one-argument callback that requires its argument to be a
 * Number.
 */
package com.oblalio.fxcx.module.base

class NumberActionCallback(private val action: () -> Unit) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        (p1 as Number).toFloat()
        // This is reached only when the cast above succeeds. A null or non-Number argument throws
        // before the action runs.
        action()
    }
}
