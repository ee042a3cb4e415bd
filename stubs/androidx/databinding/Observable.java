// Stand-in for the androidx data-binding runtime (androidx.databinding.Observable), written for
// this project because no registry here serves it.
package androidx.databinding;

/** An object whose properties can be watched for changes. */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told about a change; propertyId is a BR id, or 0 (BR._all) when everything may have changed. */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
