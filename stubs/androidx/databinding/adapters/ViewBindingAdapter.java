// Stand-in for the androidx data-binding runtime (androidx.databinding.adapters
// .ViewBindingAdapter), written for this project because no registry here serves it.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Sets a View's background from a binding. */
public class ViewBindingAdapter {

    /** Sets the background drawable; null removes it. */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
