/*
 * Parses a colour string and sets it as a text view's colour; unparseable strings make parseColor
 * throw.
 */
package color

import android.graphics.Color
import android.widget.TextView

object TextColorUtils {
    /**
     * color is "#RRGGBB" or "#AARRGGBB".
     */
    @JvmStatic
    fun setTextColor(textView: TextView, color: String) {
        textView.setTextColor(Color.parseColor(color))
    }
}
