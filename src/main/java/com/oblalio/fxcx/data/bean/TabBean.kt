/*
 * Pairs a tab name with its AiIBean entries; toString prints the name, dashes, then the list.
 */
package com.oblalio.fxcx.data.bean

data class TabBean(
    var tabName: String,
    var list: ArrayList<AiIBean>
) {
    override fun toString(): String {
        return "$tabName-----${list}"
    }

}
