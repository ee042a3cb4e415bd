/*
 * Parcelable card model; bg picks a random style index per instance, and input is a two-way
 * data-binding field for user text.
 */
package com.oblalio.fxcx.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableField
import kotlinx.parcelize.Parcelize
import kotlin.random.Random

@Parcelize
class AiIBean(
    var text: String? = null, // 文本
    var title: String? = null, // 标题
    var order: String? = null,
    var example: String? = null, // 例子
    var icon: String? = null, // 图标
    var list: ArrayList<TabItem>? = null,
    var bg: Int = Random.nextInt(0, 5),
    var input: ObservableField<String> = ObservableField(),
    var mCreateText: String? = null,
    var id: Int = 0,
) : Parcelable
