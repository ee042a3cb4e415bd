// Stand-in for the androidx data-binding runtime (androidx.databinding.ObservableBoolean), written
// for this project because no registry here serves it.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** An observable boolean; it can be written to a Parcel or serialized (listeners are not kept). */
public class ObservableBoolean extends BaseObservable implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    /** Stores the value and, only if it changed, notifies with id 0 (BR._all). */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mValue ? 1 : 0);
    }

    public static final Parcelable.Creator<ObservableBoolean> CREATOR =
            new Parcelable.Creator<ObservableBoolean>() {
                @Override
                public ObservableBoolean createFromParcel(Parcel source) {
                    return new ObservableBoolean(source.readInt() != 0);
                }

                @Override
                public ObservableBoolean[] newArray(int size) {
                    return new ObservableBoolean[size];
                }
            };
}
