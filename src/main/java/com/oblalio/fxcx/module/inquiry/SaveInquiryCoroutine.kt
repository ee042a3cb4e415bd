/*
 * Saves the current inquiry's name and time, with the title text as result, into a MelbeRo row via
 * the DAO.
 */
package com.oblalio.fxcx.module.inquiry

import com.oblalio.fxcx.data.database.table.MelbeRo

class SaveInquiryCoroutine(private val viewModel: ShowViewModel) {

    suspend operator fun invoke() {
        val name = viewModel.inquiry!!.name
        val time = viewModel.inquiry!!.time
        val result = viewModel.title.value.toString()
        viewModel.dao.value.insert(MelbeRo(name, time, result, true))
    }
}
