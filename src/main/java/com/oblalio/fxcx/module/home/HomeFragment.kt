/*
 * Builds the home screen: it binds itself and its view model into the layout, applies window
 * padding, and fills a recycler view with four fixed knowledge entries. Tapping any entry opens
 * KnowledgeFragment. startInquiry instead opens InquiryFragment and passes the caller's index
 * along.
 */
package com.oblalio.fxcx.module.home

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.PageLauncher
import com.oblalio.fxcx.BR
import com.oblalio.fxcx.R
import com.oblalio.fxcx.data.event.HomeKnowledgeEntity
import com.oblalio.fxcx.databinding.FragmentHomeBinding
import com.oblalio.fxcx.module.base.MYBaseFragment
import com.oblalio.fxcx.module.inquiry.InquiryFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import window.WindowHelper

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {
    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // The layout receives this fragment as page, so it can reach startInquiry. Setting the
        // lifecycle owner lets bound LiveData values refresh the views.
        binding.run {
            this.page = this@HomeFragment
            this.viewModel = this@HomeFragment.viewModel
            this.lifecycleOwner = this@HomeFragment
        }
        WindowHelper.setupPadding(requireActivity())
        runTracked("home_page_inter_ad") {}

        // Reading mAdapter here creates the lazy adapter. It is attached before submitList so the
        // list lands in an adapter the recycler view already shows.
        binding.recyclerView.adapter = mAdapter
        // The list is fixed in code. Each entry pairs an id from 1 to 4 with its own drawable, a
        // title and a summary, so adding an entry means adding a matching drawable.
        mAdapter.submitList(
            listOf(
                HomeKnowledgeEntity(
                    1, R.drawable.home_knowledge_1,
                    "\u5931\u4fe1\u4eba\u5458\u6709\u4ec0\u4e48\u5f71\u54cd\u548c\u540e\u679c",
                    " \u82e5\u88ab\u8ba4\u5b9a\u4e3a\u5931\u4fe1\u4eba\u5458\uff0c\u5176\u6240\u9762\u4e34\u7684\u8d1f\u9762\u5f71\u54cd\u53ca\u540e\u679c\u5341\u5206\u4e25\u91cd..."
                ),
                HomeKnowledgeEntity(
                    2, R.drawable.home_knowledge_2,
                    "\u4f01\u4e1a\u5e38\u89c1\u768410\u79cd\u98ce\u9669\u89e3\u91ca",
                    "\u4f01\u4e1a\u5e38\u89c1\u768410\u79cd\u98ce\u9669\u5305\u62ec\uff1a\u5e02\u573a\u98ce\u9669\u3001\u8fd0\u8425\u98ce\u9669\u3001\u8d22\u52a1\u98ce\u9669..."
                ),
                HomeKnowledgeEntity(
                    3, R.drawable.home_knowledge_3,
                    "\u98ce\u9669\u7ba1\u7406\u7684\u5173\u952e\u6b65\u9aa4\u662f\u4ec0\u4e48",
                    "\u98ce\u9669\u7ba1\u7406\u7684\u6d41\u7a0b\u662f\u4e00\u4e2a\u6301\u7eed\u5faa\u73af\u7684\u8fc7\u7a0b\uff0c\u9700\u8981\u4e0d\u65ad\u8bc6\u522b\u3001\u8bc4\u4f30\u3001\u5e94\u5bf9\u3001\u63a7\u5236\u3001\u76d1\u6d4b\u3001\u62a5\u544a\u548c\u6539\u8fdb\u98ce\u9669\u7ba1\u7406\u7684\u5404\u4e2a\u73af\u8282..."
                ),
                HomeKnowledgeEntity(
                    4, R.drawable.home_knowledge_4,
                    "\u5224\u65ad\u4f01\u4e1a\u98ce\u9669\u76844\u4e2a\u7ef4\u5ea6",
                    "\u6211\u4eec\u5c06\u4ece\u5b8f\u89c2\u98ce\u9669\u3001\u884c\u4e1a\u98ce\u9669\u3001\u7ecf\u8425\u98ce\u9669\u548c\u7ba1\u7406\u98ce\u9669\u56db\u4e2a\u7ef4\u5ea6\u6765\u8c08\uff0c\u5982\u4f55\u5224\u65ad\u4f01\u4e1a\u98ce\u9669..."
                )
            )
        )
    }

    /**
     * The index is not checked here. It travels unchanged under the "index" extra to
     * InquiryFragment, which must accept whatever value the caller passes.
     */
    fun startInquiry(index: Int) {
        val launcher = PageLauncher(this)
        launcher.putExtra("index", index)
        PageLauncher.startFragment(launcher, InquiryFragment::class.java)
    }

    /**
     * Koin resolves the view model lazily, on first access, scoped to this fragment.
     */
    override val viewModel: HomeViewModel by viewModel()

    /**
     * The click lambda ignores the view, the item and the position. Every entry therefore opens
     * the same KnowledgeFragment through a fresh launcher with no extras.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<HomeKnowledgeEntity>(
            BR.item, 0, 476,
            ListHelper.getSimpleItemCallback<HomeKnowledgeEntity>(),
            { _: View, _: HomeKnowledgeEntity, _: Int ->
                // Opens the knowledge page for a tapped item
                PageLauncher.startFragment(PageLauncher(this@HomeFragment), KnowledgeFragment::class.java)
            },
            null
        ) {
            override fun getItemLayout(): Int {
                return R.layout.item_home_knowledge
            }
        }
    }

}
