package binding

import android.view.View

/**
 * Hands each click on to the wrapped listener.
 */
class ViewClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.onClick(v)
    }
}
