// Stand-in for the ahzy common library's goods bean, written for this project: not the original.
package com.ahzy.common.data.bean

/** One good on sale: name, original price (may be absent), real price and the two copy texts. */
data class GoodInfo(
    val name: String?,
    val originalPrice: Double?,
    val realPrice: Double,
    val angleCopy: String?,
    val bottomCopy: String?
)
