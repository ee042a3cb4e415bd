/*
 * Holds the DAO's LiveData of saved inquiries for the history screen; initialising inquiries reads
 * dao, so the lazy DAO is created along with the view model.
 */
package com.oblalio.fxcx.module.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblalio.fxcx.data.database.RoomManager
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.module.base.MYBaseViewModel

class HistoryViewModel(app: Application) : MYBaseViewModel(app) {
    val dao by lazy { RoomManager.instance.melbeRoDao() }
    val inquiries: LiveData<List<MelbeRo>> = dao.getSavedInquiries()
    val loading = MutableLiveData(false)
}
