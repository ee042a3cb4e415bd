/*
 * Deletes each loaded inquiry whose isSave is false, and does nothing while the LiveData has no
 * value.
 */
package com.oblalio.fxcx.module.history

class SyncUnsyncedInquiries(private val viewModel: HistoryViewModel) {
    suspend operator fun invoke() {
        viewModel.inquiries.value?.forEach {
            if (!it.isSave)
                viewModel.dao.delete(it)
        }
    }
}
