/*
 * Deletes each listed inquiry not marked isSave; a null list value returns without doing anything.
 */
package com.oblalio.fxcx.module.inquiry

suspend fun InquiryViewModel.syncPendingInquiries() {
    // 获取列表并逐条处理
    val list = inquiryList.value ?: return
    list.forEach { inquiry ->
        // 只处理未同步的数据
        if (!inquiry.isSave) {
            repositoryLazy.value.delete(inquiry)
        }
    }
}
