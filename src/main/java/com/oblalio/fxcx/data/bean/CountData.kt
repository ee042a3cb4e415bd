/*
 * Two nullable counters, count and freeCount, each null when absent.
 */
package com.oblalio.fxcx.data.bean

data class CountData(
    val count: Int? = null,
    val freeCount: Int? = null
)
