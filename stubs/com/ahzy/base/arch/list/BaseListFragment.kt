// Stand-in for the ahzy base framework's list fragment, written for this project: not the original.
package com.ahzy.base.arch.list

import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment

/** A binding + view-model fragment whose view model feeds a list of T. */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>()
