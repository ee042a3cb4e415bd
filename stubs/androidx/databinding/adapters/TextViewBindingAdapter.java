// Stand-in for the androidx data-binding runtime (androidx.databinding.adapters
// .TextViewBindingAdapter), written for this project because no registry here serves it.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/** Sets a TextView's text from a binding. */
public class TextViewBindingAdapter {

    /**
     * Sets the text unless it is already shown: the same object, null over empty text, or plain
     * text with the same characters. (Styled text is always set, since its spans may differ.)
     * Skipping keeps an EditText's cursor where it is when a value is bound back unchanged.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old) {
            return;
        }
        if (text == null) {
            if (old == null || old.length() == 0) {
                return;
            }
        } else if (!(text instanceof Spanned) && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
