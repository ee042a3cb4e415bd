package com.oblalio.fxcx.module.inquiry

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.oblalio.fxcx.data.bean.AiIBean
import com.oblalio.fxcx.data.database.RoomManager
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.module.base.MYBaseViewModel
import api.ApiService

class ShowViewModel(
    app: Application,
    val mainApi: ApiService
) : MYBaseViewModel(app) {

    var bean: AiIBean? = null
    var inquiry: MelbeRo? = null

    // 使用 lazy 懒加载 DAO
    private val dao by lazy {
        RoomManager.DatabaseHolder.getDatabase().melbeRoDao()
    }

    val title = MutableLiveData<String>("")
    val loading = MutableLiveData(false)
    val empty = MutableLiveData(false)

    /**
     * Keys "Bean" and "item" must match the sender's; each stays null when the bundle or its key
     * is missing.
     */
    override fun readArguments(bundle: Bundle?) {
        bean = bundle?.getParcelable("Bean")
        inquiry=bundle?.getParcelable("item")
    }

}
