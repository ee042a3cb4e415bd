// Stand-in for the ahzy base framework's binding + view-model fragment, written for this project: not the original.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.BindingUtil

/**
 * Inflates the binding named by the first type argument, then, once the view exists, hands the
 * arguments to the view model and runs initView and onViewCreated2 in that order.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment() {

    abstract val viewModel: VM

    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BindingUtil.inflate(this, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.readArguments(arguments)
        initView(view, savedInstanceState)
        onViewCreated2(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    open fun onViewCreated2(view: View, savedInstanceState: Bundle?) {}

    open fun isLazyLoad(): Boolean = false

    open fun shouldShowAdBanner(): Boolean = false

    open fun isSwipeBackEnabled(): Boolean = true
}
