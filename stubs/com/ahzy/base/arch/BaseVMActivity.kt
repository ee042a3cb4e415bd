// Stand-in for the ahzy base framework's binding + view-model activity, written for this project: not the original.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.BindingUtil

/**
 * Inflates the binding named by the first type argument and shows its root as the content.
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    abstract val viewModel: VM

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingUtil.inflate(this, layoutInflater, null)
        setContentView(binding.root)
    }
}
