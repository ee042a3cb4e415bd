// Stand-in for the rainy dialog library's data-binding dialog builder, written for this project: not the original.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Builds a dialog: `a { n = 0.5f; r = 1; j(Gravity.CENTER); v = layout; i(true); u = binder }.l(fragment)`. */
fun a(init: CommonBindDialog.() -> Unit): CommonBindDialog = CommonBindDialog().apply(init)

/**
 * A dialog whose content is the layout v inflated through data binding; u fills the binding.
 */
class CommonBindDialog {

    /** Dim amount behind the dialog, 0..1. */
    var n: Float = 0.5f

    /** Window animation: 0 none, 1 fade/zoom (the platform dialog animation), 2 slide from the bottom. */
    var r: Int = 0

    /** The content layout id. */
    var v: Int = 0

    /** Fills the inflated binding; gets the binding and the dialog. */
    var u: Function2<Nothing, Dialog?, Unit>? = null

    private var gravity: Int = Gravity.CENTER
    private var cancelOnTouchOutside: Boolean = false

    /** Sets the window gravity. */
    fun j(gravity: Int) {
        this.gravity = gravity
    }

    /** Sets whether a touch outside closes the dialog. */
    fun i(cancelable: Boolean) {
        cancelOnTouchOutside = cancelable
    }

    /** Builds the dialog on the fragment's context, binds it and shows it. */
    fun l(fragment: Fragment): Dialog {
        require(v != 0) { "no layout set (v)" }
        val context = fragment.requireContext()
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), v, null, false)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(gravity)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(n.coerceIn(0f, 1f))
            when (r) {
                1 -> window.setWindowAnimations(android.R.style.Animation_Dialog)
                2 -> window.setWindowAnimations(android.R.style.Animation_InputMethod)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (u as Function2<ViewDataBinding, Dialog?, Unit>?)?.invoke(binding, dialog)
        // A dialog must not outlive the page that opened it.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && dialog.isShowing) dialog.dismiss()
        })
        dialog.show()
        return dialog
    }
}
