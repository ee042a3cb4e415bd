package com.oblalio.fxcx.module.mine

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.p_2
import com.oblalio.fxcx.module.base.MYBaseViewModel

class VipViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * The goods on offer; the first one starts selected.
     */
    val goods: List<GoodInfoWrap> = p_2.goods().mapIndexed { index, good -> GoodInfoWrap(good, ObservableBoolean(index == 0)) }

    /**
     * Selects item and no other.
     */
    fun select(item: GoodInfoWrap) {
        goods.forEach { it.select.set(it === item) }
    }
}
