package binding

import android.view.View

/**
 * Runs the lambda on each click.
 */
class Function0ClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        action()
    }
}
