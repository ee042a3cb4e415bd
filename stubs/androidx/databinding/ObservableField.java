// Stand-in for the androidx data-binding runtime (androidx.databinding.ObservableField), written
// for this project because no registry here serves it.
package androidx.databinding;

import java.io.Serializable;

/**
 * A single observable value. Serializable so that parcelable beans holding one can write it; the
 * value itself must then be serializable too.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** Stores the value and, only if it is a different object, notifies with id 0 (BR._all). */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
