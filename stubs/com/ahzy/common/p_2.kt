// Stand-in for the ahzy common library's billing and VIP check, written for this project: not the original.
package com.ahzy.common

import android.content.Context
import com.ahzy.common.data.bean.GoodInfo

/**
 * No payment service here: the goods can be shown, but buying is refused and nothing is charged,
 * so nobody is VIP unless a test sets it.
 */
object p_2 {

    @Volatile
    private var paid = false

    /** Whether the user is VIP. */
    @JvmStatic
    fun U(context: Context): Boolean = paid

    /** For tests only: sets the answer of U. */
    @JvmStatic
    fun setVipForTest(paid: Boolean) {
        this.paid = paid
    }

    /** The goods on offer. */
    @JvmStatic
    fun goods(): List<GoodInfo> = listOf(
        GoodInfo("月度会员", 38.0, 18.0, "", "每天仅需0.6元"),
        GoodInfo("季度会员", 98.0, 48.0, "热门推荐", "每天仅需0.53元"),
        GoodInfo("永久会员", 198.0, 98.0, "超值", "一次购买，永久使用")
    )

    /** Payment is not available here: always false, nothing is charged. */
    @JvmStatic
    fun buy(context: Context, good: GoodInfo): Boolean = false
}
