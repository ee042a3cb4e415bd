// Stand-in for the ahzy base framework's fragment base, written for this project: not the original.
package com.ahzy.base.arch

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    /** Goes back, as the system back key would. */
    fun m() {
        requireActivity().onBackPressed()
    }
}
