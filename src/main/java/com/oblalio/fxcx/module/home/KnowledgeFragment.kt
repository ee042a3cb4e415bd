/*
 * Hosts a WebPageFragment inside mWebLayout and hands it this fragment's own arguments. It sets up
 * binding, view model and lifecycle owner the same way the home screen does.
 */
package com.oblalio.fxcx.module.home

import android.os.Bundle
import android.view.View
import com.ahzy.common.module.web.WebPageFragment
import com.oblalio.fxcx.R
import com.oblalio.fxcx.databinding.FragmentKnowledgeBinding
import com.oblalio.fxcx.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import window.WindowHelper

class KnowledgeFragment : MYBaseFragment<FragmentKnowledgeBinding, KnowledgeViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: KnowledgeViewModel by viewModel()

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.run {
            this.page = this@KnowledgeFragment
            this.viewModel = this@KnowledgeFragment.viewModel
            this.lifecycleOwner = this@KnowledgeFragment
        }
        WindowHelper.setupPadding(requireActivity())
        runTracked("knowledge_inter_ad") {}

        // The web page is added only on first creation. After recreation the child fragment
        // manager restores the existing one, and adding again would stack a second page on top.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.mWebLayout,
                    WebPageFragment().apply { arguments = this@KnowledgeFragment.arguments }
                )
                .commit()
        }
    }
}
