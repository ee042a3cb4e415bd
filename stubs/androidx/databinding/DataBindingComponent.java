// Stand-in for the androidx data-binding runtime (androidx.databinding.DataBindingComponent),
// written for this project because no registry here serves it.
package androidx.databinding;

/**
 * Marker type for the component passed through inflate/bind. This project declares no
 * instance-level binding adapters, so the interface has no members.
 */
public interface DataBindingComponent {
}
