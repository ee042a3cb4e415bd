// Stand-in for the androidx view-binding runtime (androidx.viewbinding.ViewBinding), written for
// this project because no registry here serves it. Only the member the project calls is present.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding object that owns a view tree; the root of that tree is its only required member. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
