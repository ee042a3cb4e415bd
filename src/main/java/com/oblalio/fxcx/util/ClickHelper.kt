package com.oblalio.fxcx.util

object ClickHelper {
    /**
     * When the last guarded click happened (System.currentTimeMillis), 0 before any.
     */
    var lastClickTime = 0L
}
