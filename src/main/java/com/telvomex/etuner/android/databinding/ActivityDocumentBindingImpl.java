/*
 * Connects the activity_document views to a DocumentActivity and pushes values into the two
 * included toolbar bindings. A dirty-flag bitmask records what changed. setActivity, invalidateAll
 * and the change callbacks set bits, and requestRebind schedules executeBindings. executeBindings
 * takes and clears the mask under the object lock, then updates only the toolbar properties tied
 * to the bits that are set. The constructor must run mapBindings first, so that the bindings array
 * holds the root, both includes and the two views with ids at fixed indices.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvomex.etuner.android.BR;
import com.telvomex.etuner.android.R;

public class ActivityDocumentBindingImpl extends ActivityDocumentBinding  {

    /**
     * Both includes sit under the root at index 0: view_toolbar_top fills bindings slot 1,
     * view_toolbar_bottom fills slot 2, and 5 is the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_toolbar_bottom"},
            new int[] {1, 2},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_top, com.telvomex.etuner.android.R.layout.view_toolbar_bottom});
        // Views that have ids but no expressions get slots 3 and 4, matching the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.documents_help, 3);
        sViewsWithIds.put(R.id.lvDocuments, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 5 entries, indexed as declared in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[1]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each toolbar binding as contained in this one, so their rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Starts with the constant settings pending, so the first executeBindings fills both
        // toolbars.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Masks 0x1a and 0x18 both contain 0x10, so this single
                // bit also makes executeBindings reread motorConnection and hand the activity to
                // the bottom toolbar.
                mDirtyFlags = 0x10L;
        }
        // Each child keeps its own dirty state, so the children are invalidated separately.
        toolbar.invalidateAll();
        toolbarBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own mask is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id that setActivity sends through notifyPropertyChanged; any other id is
        // reported as unhandled by returning false.
        if (1 == variableId) {
            setActivity((com.telvomex.etuner.android.activities.DocumentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.telvomex.etuner.android.activities.DocumentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 lies in masks 0x1a and 0x18, so a new activity rereads motorConnection and
            // reaches the bottom toolbar. It is not in 0x10, so the fixed toolbar settings are not
            // reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used with updateRegistration; executeBindings registers
        // slot 1 for activity.motorConnection.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 1 :
                return onChangeActivityMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ActivityMotorConnection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is part of mask 0x1a, so a new motorConnection value is pushed to the
                    // top toolbar on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed together under the lock, so changes that arrive during
            // this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvomex.etuner.android.activities.DocumentActivity activity = mActivity;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> activityMotorConnection = null;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection activityMotorConnectionGet = null;

        // 0x1a covers activity (0x8), motorConnection (0x2) and the full refresh (0x10). For
        // example, after setActivity the mask is 0x8, and 0x8 & 0x1a is nonzero, so this branch
        // runs.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (activity != null) {
                    // read activity.motorConnection
                    activityMotorConnection = activity.motorConnection;
                }
                // Runs even when the field is null, which moves the slot 1 listener to the new
                // field or drops the old listener.
                updateRegistration(1, activityMotorConnection);

                if (activityMotorConnection != null) {
                    // read activity.motorConnection.get()
                    activityMotorConnectionGet = activityMotorConnection.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null activity or field gives the toolbar a null connection.
            this.toolbar.setMotorConnection(activityMotorConnectionGet);
        }
        // Only the initial pass or invalidateAll sets 0x10, so the fixed toolbar options, title
        // string and drawable are applied only then.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.text_document_title));
            this.toolbarBottom.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_ok_ic));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
        }
        // 0x18 means the activity changed or a full refresh is pending.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbarBottom.setActivity(activity);
        }
        // The children run their pending bindings in this same pass, after receiving the new
        // values.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBottom
        flag 1 (0x2L): activity.motorConnection
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
