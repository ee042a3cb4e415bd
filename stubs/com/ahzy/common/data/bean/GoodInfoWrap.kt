// Stand-in for the ahzy common library's selectable goods row, written for this project: not the original.
package com.ahzy.common.data.bean

import androidx.databinding.ObservableBoolean

/** A good and whether its row is selected. */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean)
