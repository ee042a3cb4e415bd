/*
 * Connects layout attributes to views: it loads image URLs through Glide with optional placeholder
 * and error drawables, sets drawables from resource ids, wraps click callbacks in
 * ViewClickListener or Function0ClickListener, and maps a boolean to VISIBLE or to a hidden state.
 * The two visibility adapters share applyVisibility and differ only in whether hiding means GONE
 * or INVISIBLE.
 */
package binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

object BindingAdapters {

    @JvmStatic
    @BindingAdapter(
        value = ["bindSrcToImage", "bindSrcDefaultToImage", "bindSrcErrorToImage"],
        requireAll = false
    )
    /**
     * requireAll = false lets any of the three attributes be missing, and a missing one arrives as
     * null. A null src skips Glide and shows default directly, which clears the image if default
     * is also null.
     */
    fun ImageView.loadImage(src: String?, default: Drawable?, error: Drawable?) {
        if (src != null) {
            Glide.with(this).load(src).placeholder(default).error(error).into(this)
        } else {
            setImageDrawable(default)
        }
    }

    @JvmStatic
    @BindingAdapter(
        "bindDrawableToImageView"
    )
    fun ImageView.setDrawableFromResource(drawableRes: Int?) {
        // A null resource id leaves the current drawable as it is.
        drawableRes?.let {
            setImageDrawable(AppCompatResources.getDrawable(context, it))
        }
    }

    /**
     * 设置点击监听，监听器由 ViewClickListener 包装
     */
    @JvmStatic
    @BindingAdapter(value = ["android:onClick"], requireAll = false)
    fun View.setOnClick(listener: View.OnClickListener?) {
        // A null listener clears the click listener instead of wrapping null.
        setOnClickListener(listener?.let { ViewClickListener(it) })
    }

    @JvmStatic
    @BindingAdapter(value = ["android:onBindClick"], requireAll = false)
    fun QMUIRoundButton.setOnBindClick(listener: (() -> Unit)?) {
        setOnClickListener(listener?.let { Function0ClickListener(it) })
    }

    /**
     * 根据 isShow 显示或隐藏（GONE）
     */
    @JvmStatic
    @BindingAdapter(value = ["isShow"], requireAll = false)
    fun View.setShowOrGone(isShow: Boolean) {
        applyVisibility(isShow, View.GONE)
    }

    /**
     * 根据 isShow 显示或隐藏（INVISIBLE）
     */
    @JvmStatic
    @BindingAdapter(value = ["isVisible"], requireAll = false)
    fun View.setShowOrInvisible(isShow: Boolean) {
        applyVisibility(isShow, View.INVISIBLE)
    }

    @JvmStatic
    fun View.applyVisibility(isShow: Boolean, gone: Int) {
        visibility = if (isShow) View.VISIBLE else gone
    }
}
