/* Stand-in for the data-binding runtime: see BaseObservable. */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated binding classes: finds the layout's views by their binding tags and ids,
 * watches the observables that a binding reads, and runs executeBindings on the main thread when
 * one of them changes.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String BINDING_TAG = "binding_";

    private final View root;
    protected final DataBindingComponent mBindingComponent;
    private final Observable[] watched;
    private final Observable.OnPropertyChangedCallback[] watchers;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;
    private boolean executing;
    private final Runnable rebind = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        // The runtime's rebind first waits for the root view to be attached to a window; this stub
        // executes the bindings at once.
        executePendingBindings();
    };
    // As the runtime does, a rebind waits for the next frame: a two-way binding that sets itself
    // again then rebinds once a frame instead of without end.
    private final Choreographer choreographer = Looper.myLooper() == Looper.getMainLooper() ? Choreographer.getInstance() : null;
    private final Choreographer.FrameCallback frame = frameTimeNanos -> rebind.run();

    /**
     * Unlike the runtime, which throws when the constructing thread has no Looper and uses that
     * thread's Choreographer, this stub can be built on any thread; off the main thread, its
     * rebinds go through the main-looper Handler.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.root = root;
        this.watched = new Observable[localFieldCount];
        this.watchers = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is only stored here, whereas the runtime also observes it so that pending
        // bindings run when it starts.
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) binding.containingBinding = this;
    }

    /** Schedules executePendingBindings on the main thread, once, for the outermost binding. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        // Unlike the runtime, this ignores the lifecycle owner's state; the runtime skips the
        // rebind while the owner is not yet started.
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        if (choreographer != null) choreographer.postFrameCallback(frame);
        else MAIN.post(rebind);
    }

    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Watches the observable in a binding's local field; a change there may call for a rebind. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable old = watched[localFieldId];
        if (old == observable) return false;
        if (old != null) old.removeOnPropertyChangedCallback(watchers[localFieldId]);
        watched[localFieldId] = observable;
        if (observable == null) return true;
        if (watchers[localFieldId] == null) {
            // This callback holds the binding strongly, whereas the runtime registers through weak
            // listeners.
            watchers[localFieldId] = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (watched[localFieldId] == sender && onFieldChange(localFieldId, sender, propertyId)) {
                        requestRebind();
                    }
                }
            };
        }
        observable.addOnPropertyChangedCallback(watchers[localFieldId]);
        return true;
    }

    /** Moves a two-way binding's listener on an included binding from oldListener to listener. */
    protected static void setBindingInverseListener(ViewDataBinding binder, InverseBindingListener oldListener, PropertyChangedInverseListener listener) {
        if (oldListener == listener) return;
        if (oldListener != null) binder.removeOnPropertyChangedCallback((PropertyChangedInverseListener) oldListener);
        if (listener != null) binder.addOnPropertyChangedCallback(listener);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Finds the views of a layout: the root in slot 0, views tagged binding_N in slot N, views with
     * an id of viewsWithIds in their slot, and included layouts (bound on their own) in the slots
     * that includes gives for their parent.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 && index < includes.layouts.length ? includes.layouts[index] : null;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = included == null ? -1 : includedIndex(child, included, minInclude);
            if (include >= 0) {
                // A layout included more than once fills its slots in the order listed.
                minInclude = include + 1;
                int slot = includes.indexes[index][include];
                // Only a single-view include is bound here; the runtime also binds a merge layout
                // whose views span several children.
                bindings[slot] = bind(component, child, includes.layoutIds[index][include]);
            } else {
                mapView(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int includedIndex(View child, String[] layouts, int from) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) return -1;
        String name = (String) tag;
        int slash = name.indexOf('/');
        if (!name.startsWith("layout") || slash < 0 || !name.endsWith("_0")) return -1;
        name = name.substring(slash + 1, name.length() - 2);
        for (int i = from; i < layouts.length; i++) {
            if (layouts[i].equals(name)) return i;
        }
        return -1;
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // This always calls Context.getColor, unlike the runtime, which uses Resources.getColor
        // below API 23.
        return view.getContext().getColor(resourceId);
    }

    protected static <T> T getFromList(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    protected static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    protected static double safeUnbox(Double value) {
        return value == null ? 0d : value;
    }

    /** Which layouts a binding's views include, per slot of the including view. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Calls onChange when the watched property (or every property) of an observable changes. */
    protected abstract static class PropertyChangedInverseListener extends Observable.OnPropertyChangedCallback implements InverseBindingListener {
        final int propertyId;

        public PropertyChangedInverseListener(int propertyId) {
            this.propertyId = propertyId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == this.propertyId || propertyId == 0) onChange();
        }
    }
}
