// Stand-in for the androidx data-binding runtime (androidx.databinding.ViewDataBinding), written
// for this project because no registry here serves it. It holds only what the project's bindings
// call: view lookup by tag and id, rebinding, and listening to Observables and LiveData.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

/**
 * Base of every binding class. A subclass keeps dirty flags; {@link #requestRebind()} runs
 * {@link #executeBindings()} at once when called on the main thread (posted to it otherwise).
 * Observed values live in numbered slots ("local fields"); a change calls
 * {@link #onFieldChange(int, Object, int)} and rebinds when that returns true.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    private static Handler sMainHandler;

    private final View mRoot;
    private final Registration[] mRegistrations;
    private LifecycleOwner mLifecycleOwner;

    private boolean mIsExecutingBindings;
    private boolean mRebindAgain;
    private boolean mRebindPosted;

    /**
     * @param bindingComponent unused here: the project's bindings need no component
     * @param localFieldCount  the number of observed slots the subclass uses
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mRegistrations = new Registration[localFieldCount];
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Sets the owner that observed LiveData is watched with. Existing LiveData slots move to the
     * new owner; with null they stop being observed.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (Registration registration : mRegistrations) {
            if (registration != null) {
                registration.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * Runs executeBindings if anything is dirty. If called again while binding (a change caused by
     * the binding itself), the call is remembered and the pass repeats once the current one ends.
     */
    public void executePendingBindings() {
        if (mIsExecutingBindings) {
            mRebindAgain = true;
            return;
        }
        mIsExecutingBindings = true;
        try {
            do {
                mRebindAgain = false;
                if (hasPendingBindings()) {
                    executeBindings();
                }
            } while (mRebindAgain);
        } finally {
            mIsExecutingBindings = false;
        }
    }

    /** Rebinds now on the main thread; from another thread the rebind is posted to the main thread. */
    protected void requestRebind() {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null || Looper.myLooper() == mainLooper) {
            executePendingBindings();
            return;
        }
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        mainHandler(mainLooper).post(() -> {
            synchronized (ViewDataBinding.this) {
                mRebindPosted = false;
            }
            executePendingBindings();
        });
    }

    private static synchronized Handler mainHandler(Looper mainLooper) {
        if (sMainHandler == null) {
            sMainHandler = new Handler(mainLooper);
        }
        return sMainHandler;
    }

    /** Marks root as this binding's root, so DataBindingUtil.getBinding(root) finds it. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** The binding whose root is view, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /**
     * Watches observable in slot localFieldId, replacing what the slot watched before; null
     * clears the slot. Returns true if the slot changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return clearRegistration(localFieldId);
        }
        Registration current = mRegistrations[localFieldId];
        if (current != null && current.target() == observable) {
            return false;
        }
        clearRegistration(localFieldId);
        mRegistrations[localFieldId] = new ObservableRegistration(this, localFieldId, observable);
        return true;
    }

    /**
     * Watches liveData in slot localFieldId with the lifecycle owner (now, or once one is set),
     * replacing what the slot watched before; null clears the slot. Each new value calls
     * onFieldChange(localFieldId, liveData, 0). Returns true if the slot changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (liveData == null) {
            return clearRegistration(localFieldId);
        }
        Registration current = mRegistrations[localFieldId];
        if (current != null && current.target() == liveData) {
            return false;
        }
        clearRegistration(localFieldId);
        LiveDataRegistration registration = new LiveDataRegistration(this, localFieldId, liveData);
        mRegistrations[localFieldId] = registration;
        // Observing may deliver the current value at once; the slot is already in place then.
        registration.setLifecycleOwner(mLifecycleOwner);
        return true;
    }

    private boolean clearRegistration(int localFieldId) {
        Registration current = mRegistrations[localFieldId];
        if (current == null) {
            return false;
        }
        mRegistrations[localFieldId] = null;
        current.unregister();
        return true;
    }

    private void handleFieldChange(Registration registration, Object sender, int fieldId) {
        // A change from a slot that has since been replaced is ignored.
        if (mRegistrations[registration.localFieldId] != registration) {
            return;
        }
        if (onFieldChange(registration.localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                asComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(asComponent(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent asComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Not a DataBindingComponent: " + bindingComponent);
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Finds the views of a binding layout below root, into an array of numBindings:
     * the root (tagged "layout/<name>_0") at 0, a view tagged "binding_N" at N, and a view whose
     * id is a key of viewsWithIds at that key's value. Included layouts are not supported here, so
     * includes is ignored (the project passes null).
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            index = 0;
        } else if (tagText != null && tagText.startsWith("binding_")) {
            try {
                index = Integer.parseInt(tagText.substring("binding_".length()));
            } catch (NumberFormatException e) {
                throw new IllegalStateException("Bad binding tag: " + tagText, e);
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0) {
            if (index >= bindings.length) {
                throw new IllegalStateException("View tagged " + tag + " (index " + index
                        + ") is outside the binding's " + bindings.length + " views");
            }
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Describes layouts included in a binding layout; not used by this project's bindings. */
    public static class IncludedLayouts {
    }

    /**
     * One observed slot. It refers to its binding weakly, so a long-lived observable does not keep
     * a discarded binding (and its views) alive; once the binding is gone the slot unhooks itself.
     */
    private abstract static class Registration {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;

        Registration(ViewDataBinding binding, int localFieldId) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
        }

        abstract Object target();

        abstract void unregister();

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        void deliver(Object sender, int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                unregister();
                return;
            }
            owner.handleFieldChange(this, sender, fieldId);
        }
    }

    private static final class ObservableRegistration extends Registration {
        private final Observable observable;
        private final Observable.OnPropertyChangedCallback callback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        deliver(sender, propertyId);
                    }
                };

        ObservableRegistration(ViewDataBinding binding, int localFieldId, Observable observable) {
            super(binding, localFieldId);
            this.observable = observable;
            observable.addOnPropertyChangedCallback(callback);
        }

        @Override
        Object target() {
            return observable;
        }

        @Override
        void unregister() {
            observable.removeOnPropertyChangedCallback(callback);
        }
    }

    private static final class LiveDataRegistration extends Registration implements Observer<Object> {
        private final LiveData<?> liveData;
        private LifecycleOwner owner;

        LiveDataRegistration(ViewDataBinding binding, int localFieldId, LiveData<?> liveData) {
            super(binding, localFieldId);
            this.liveData = liveData;
        }

        @Override
        Object target() {
            return liveData;
        }

        /** Observes with the new owner (a LiveData observer can have only one owner at a time). */
        @Override
        void setLifecycleOwner(LifecycleOwner newOwner) {
            if (owner == newOwner) {
                return;
            }
            if (owner != null) {
                liveData.removeObserver(this);
            }
            owner = newOwner;
            if (newOwner != null) {
                liveData.observe(newOwner, this);
            }
        }

        @Override
        void unregister() {
            liveData.removeObserver(this);
            owner = null;
        }

        @Override
        public void onChanged(Object value) {
            deliver(liveData, 0);
        }
    }
}
