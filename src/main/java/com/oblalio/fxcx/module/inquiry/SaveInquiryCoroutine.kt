package com.oblalio.fxcx.module.inquiry

import com.oblalio.fxcx.data.database.table.MelbeRo

class SaveInquiryCoroutine(private val viewModel: ShowViewModel) {

    suspend operator fun invoke() {
        val providerName = viewModel.inquiry!!.name
        val data = viewModel.inquiry!!.time
        // toString turns a null title into the text "null" rather than failing.
        val truth = viewModel.title.value.toString()
        val inquiry = MelbeRo(providerName, data, truth, true)
        viewModel.dao.value.insert(inquiry)
    }
}
