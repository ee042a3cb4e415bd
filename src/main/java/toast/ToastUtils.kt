package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {

    /**
     * Does nothing once the fragment is detached.
     */
    @JvmStatic
    fun show(fragment: Fragment, text: String) {
        fragment.context?.let { show(it, text) }
    }

    @JvmStatic
    fun show(context: Context, text: String) {
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * An error stays on screen longer.
     */
    @JvmStatic
    fun showError(fragment: Fragment, text: String) {
        fragment.context?.let { Toast.makeText(it.applicationContext, text, Toast.LENGTH_LONG).show() }
    }
}
