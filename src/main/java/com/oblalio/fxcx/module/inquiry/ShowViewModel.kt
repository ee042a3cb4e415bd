package com.oblalio.fxcx.module.inquiry

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.oblalio.fxcx.data.bean.AiIBean
import com.oblalio.fxcx.data.database.RoomManager
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.module.base.MYBaseViewModel
import api.ApiService
import kotlinx.coroutines.launch

class ShowViewModel(
    app: Application,
    val mainApi: ApiService
) : MYBaseViewModel(app) {

    var bean: AiIBean? = null
    var inquiry: MelbeRo? = null

    // 使用 lazy 懒加载 DAO
    val dao = lazy {
        RoomManager.instance.melbeRoDao()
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

    /**
     * Starts streaming the answer for bean; call gets whether it succeeded, scroll runs per chunk.
     */
    fun launch(call: (Boolean) -> Unit, scroll: () -> Unit) {
        launch { ShowViewModelStreamBlock(this@ShowViewModel, ILLEGAL_START_TAG, ILLEGAL_END_TAG, call, scroll)() }
    }

    companion object {
        // The service wraps flagged text in these tags; a flagged block replaces the whole result.
        const val ILLEGAL_START_TAG = "<illegal>"
        const val ILLEGAL_END_TAG = "</illegal>"
    }

}
