package window

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The page set-up every screen runs: the content view keeps clear of the status bar.
 */
object WindowHelper {

    /**
     * Pads the top of the content view by the status bar's height whenever insets arrive.
     */
    @JvmStatic
    fun setupPadding(activity: Activity) {
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }
        ViewCompat.requestApplyInsets(content)
    }

    /**
     * Asks for the window insets to be dispatched again; a null activity does nothing.
     */
    @JvmStatic
    fun setupInsets(activity: Activity?) {
        val content = activity?.findViewById<View>(android.R.id.content) ?: return
        ViewCompat.requestApplyInsets(content)
    }
}
