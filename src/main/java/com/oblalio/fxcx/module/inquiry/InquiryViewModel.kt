/*
 * Holds the query screen's state: the record awaiting submission, two AiIBean prompts whose list
 * positions match the fragment's tab index, and a LiveData of all stored MelbeRo rows from the
 * Room DAO. saveInquiry inserts one row inside a coroutine.
 */
package com.oblalio.fxcx.module.inquiry

import android.app.Application
import androidx.lifecycle.LiveData
import com.oblalio.fxcx.data.bean.AiIBean
import com.oblalio.fxcx.data.database.RoomManager
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.module.base.MYBaseViewModel
import kotlinx.coroutines.launch

/**
 * 该 ViewModel 负责管理企业/潜在风险查询的数据加载与保存操作。
 * 它从 RoomDatabase 读取查询记录列表，提供查询结果保存功能，
 * 同时定义了 AI 查询时使用的提示词内容。
 */
class InquiryViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Set by InquiryFragment.onClickQuery before login is requested, and null until then.
     */
    var currentInquiry: MelbeRo? = null

    /**
     * 懒加载初始化的数据库访问接口（MelbeRo 查询表）
     */
    val repositoryLazy = lazy {
        // 从 RoomManager 获取数据库实例，再获取 melbeRoDao
        RoomManager.instance.melbeRoDao()
    }

    /**
     * 提示词列表
     *  - 0 对应企业风险查询
     *  - 1 对应潜在风险查询
     */
    val aiPrompts = listOf(
        AiIBean(
            "无",
            "企业风险查询",
            "我将提供一个公司名称，请帮我分析其风险。公司名称是："
        ),
        AiIBean(
            "无",
            "潜在风险查询",
            "我将提供一个公司名称，请帮我分析其潜在风险。公司名称是："
        )
    )

    /**
     * 从数据库中读取全部企业查询记录，LiveData 将随着数据变化自动更新。
     */
    val inquiryList: LiveData<List<MelbeRo>> = repositoryLazy.value.getAllInquiries()

    /**
     * 保存一次查询结果（插入数据库）
     *
     * @param bean 要保存的数据对象（企业/潜在风险查询结果）
     */
    fun saveInquiry(bean: MelbeRo) {
        // The lazy DAO already exists by the time this runs, because inquiryList reads
        // repositoryLazy.value while the ViewModel is being built.
        launch {
            // 在协程中执行插入操作
            repositoryLazy.value.insert(bean)
        }
    }
}
