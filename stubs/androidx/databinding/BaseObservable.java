// Stand-in for the androidx data-binding runtime (androidx.databinding.BaseObservable), written
// for this project because no registry here serves it.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of property callbacks and tells them about changes. The list is transient so that
 * serializable subclasses (ObservableField, ObservableBoolean) never write their listeners.
 */
public class BaseObservable implements Observable {

    private transient List<OnPropertyChangedCallback> mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new ArrayList<>();
            }
            if (!mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks != null) {
                mCallbacks.remove(callback);
            }
        }
    }

    /** Tells every callback that all properties may have changed (property id 0, BR._all). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** Tells every callback that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> snapshot;
        synchronized (this) {
            if (mCallbacks == null || mCallbacks.isEmpty()) {
                return;
            }
            // A copy, so a callback may add or remove callbacks while being told.
            snapshot = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : snapshot) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
