/*
 * Wires the connection-settings layout to its variables and to two observables on the activity.
 * The constructor takes views from the array mapBindings fills and marks every binding dirty.
 * Setters and observable callbacks each OR one bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The two included toolbars are contained bindings: invalidation, pending state,
 * lifecycle owner and execution here are passed on to them.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvomex.etuner.android.R;

public class ActivityConnectionSettingsBindingImpl extends ActivityConnectionSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count given to mapBindings; only slot 0 (the root) has includes,
        // placing the top toolbar binding at index 5 and the bottom toolbar binding at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_toolbar_bottom"},
            new int[] {5, 6},
            new int[] {R.layout.view_toolbar_top,
                R.layout.view_toolbar_bottom});
        // Maps view ids to binding-array indices 7 to 12; indices 1 to 4 are not in this id map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.documents_help, 7);
        sViewsWithIds.put(R.id.device_list, 8);
        sViewsWithIds.put(R.id.rvECUDevices, 9);
        sViewsWithIds.put(R.id.include2, 10);
        sViewsWithIds.put(R.id.autofitTextView, 11);
        sViewsWithIds.put(R.id.textView15, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView searchButton;
    // variables
    private com.telvomex.etuner.android.databinding.ActivityConnectionSettingsBindingImpl.OnClickListenerImpl mSearchPressedListener;

    /**
     * mapBindings walks root and fills a 13-element array using the index layout above, which the
     * private constructor then unpacks by position.
     */
    public ActivityConnectionSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityConnectionSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching the observed slots 0 to 3 handled in
        // onFieldChange; each cast index must match the index in sIncludes or sViewsWithIds, e.g.
        // bindings[5] is the top toolbar binding.
        super(bindingComponent, root, 4
            , (me.grantland.widget.AutofitTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[5]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[6]
            );
        this.linearLayout4.setTag(null);
        // The base constructor receives no field for indices 0 and 3, so rootLayout and
        // searchButton are kept as private fields of this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton = (android.widget.ImageView) bindings[3];
        this.searchButton.setTag(null);
        this.progressBar.setTag(null);
        this.textView18.setTag(null);
        // Registers the included toolbars as child bindings of this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // The first invalidation sets the full-refresh flag, so the first executeBindings pushes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, tied to no variable; every mask executeBindings checks (0xca,
                // 0xc2, 0xc8, 0xc0, 0x90, 0xa0) includes 0x80, so this value alone makes all
                // branches run.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too before requestRebind schedules executeBindings.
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
        // Pending if this binding has dirty bits or either child does; the child checks run
        // outside this binding's lock.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; 117, 26 and 1 are the same ids the matching setters pass to
        // notifyPropertyChanged. The boolean casts unbox, so a null value for 117 or 26 throws.
        boolean variableSet = true;
        if (117 == variableId) {
            setSearchButtonEnabled((boolean) variable);
        }
        else if (26 == variableId) {
            setConnectButtonEnabled((boolean) variable);
        }
        else if (1 == variableId) {
            setActivity((com.telvomex.etuner.android.activities.ConnectionSettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchButtonEnabled(boolean SearchButtonEnabled) {
        this.mSearchButtonEnabled = SearchButtonEnabled;
        synchronized(this) {
            // 0x10 is flag 4; executeBindings tests it through mask 0x90 before calling
            // searchButton.setEnabled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setConnectButtonEnabled(boolean ConnectButtonEnabled) {
        this.mConnectButtonEnabled = ConnectButtonEnabled;
        synchronized(this) {
            // 0x20 is flag 5; mask 0xa0 in executeBindings applies it to the bottom toolbar's
            // right button.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.telvomex.etuner.android.activities.ConnectionSettingsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x40 is flag 6; masks 0xc2, 0xc8 and 0xc0 all include it, so a new activity re-reads
            // motorConnection, isSearching and the click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 3 are the observables registered in executeBindings; slots 0 and 2 are the
        // included toolbars. Only fieldId 0 marks a slot dirty; other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 1 :
                return onChangeActivityMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 3 :
                return onChangeActivityIsSearching((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 shifted by its slot, e.g. slot 3 sets 0x8.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ActivityMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityIsSearching(androidx.databinding.ObservableBoolean ActivityIsSearching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are snapshotted; the locals below start at null, false and 0, so with a null
        // activity the search button gets the pairing-settings drawable and the progress views
        // become INVISIBLE.
        boolean searchButtonEnabled = mSearchButtonEnabled;
        boolean connectButtonEnabled = mConnectButtonEnabled;
        com.telvomex.etuner.android.activities.ConnectionSettingsActivity activity = mActivity;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> activityMotorConnection = null;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection activityMotorConnectionGet = null;
        com.telvomex.etuner.android.databinding.ActivityConnectionSettingsBindingImpl.OnClickListenerImpl searchPressedListener = null;
        android.graphics.drawable.Drawable activityIsSearchingViewAndroidDrawableDrawableCompatResources = null;
        androidx.databinding.ObservableBoolean activityIsSearching = null;
        int activityIsSearchingViewVISIBLEViewINVISIBLE = 0;
        boolean activityIsSearchingGet = false;

        // 0xca is full refresh, activity, isSearching or motorConnection: any of these means
        // values must be read from the activity.
        if ((dirtyFlags & 0xcaL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (activity != null) {
                        // read activity.motorConnection
                        activityMotorConnection = activity.motorConnection;
                    }
                    // Called even with null, so an observable that was replaced or is gone stops
                    // being watched under slot 1.
                    updateRegistration(1, activityMotorConnection);


                    if (activityMotorConnection != null) {
                        // read activity.motorConnection.get()
                        activityMotorConnectionGet = activityMotorConnection.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (activity != null) {
                        // read activity.isSearching
                        activityIsSearching = activity.isSearching;
                    }
                    // Same re-registration for isSearching under slot 3.
                    updateRegistration(3, activityIsSearching);


                    if (activityIsSearching != null) {
                        // read activity.isSearching.get()
                        activityIsSearchingGet = activityIsSearching.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(activityIsSearchingGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read activityIsSearchingGet ? @drawable/selector_btn_cancel : @drawable/selector_btn_pairing_settings
                    activityIsSearchingViewAndroidDrawableDrawableCompatResources = androidx.appcompat.content.res.AppCompatResources.getDrawable(searchButton.getContext(), activityIsSearchingGet ? com.telvomex.etuner.android.R.drawable.selector_btn_cancel : com.telvomex.etuner.android.R.drawable.selector_btn_pairing_settings);
                    // read activityIsSearchingGet ? View.VISIBLE : View.INVISIBLE
                    activityIsSearchingViewVISIBLEViewINVISIBLE = activityIsSearchingGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // 0xc0 is full refresh or a new activity.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (activity != null) {
                        // read activity::searchPressed
                        if (mSearchPressedListener == null) {
                            // One listener instance is created lazily and re-pointed at the
                            // current activity on later passes.
                            mSearchPressedListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null activity, which removes the click
                        // listener from linearLayout4.
                        searchPressedListener = mSearchPressedListener.setValue(activity);
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Clicks on linearLayout4, not on searchButton, reach activity.searchPressed.
            this.linearLayout4.setOnClickListener(searchPressedListener);
            this.toolbarBottom.setActivity(activity);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.searchButton.setEnabled(searchButtonEnabled);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Example: isSearching true gives the cancel drawable and shows progressBar and
            // textView18; false gives the pairing-settings drawable and makes both INVISIBLE,
            // which keeps their layout space.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchButton, activityIsSearchingViewAndroidDrawableDrawableCompatResources);
            this.progressBar.setVisibility(activityIsSearchingViewVISIBLEViewINVISIBLE);
            this.textView18.setVisibility(activityIsSearchingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passes the unwrapped MotorConnection, null when the activity or its field is null.
            this.toolbar.setMotorConnection(activityMotorConnectionGet);
        }
        // Only on full refresh: fixed toolbar flags, plus the title, right-button text and
        // drawable loaded from the root's resources.
        if ((dirtyFlags & 0x80L) != 0) {

            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(com.telvomex.etuner.android.R.string.text_pairing_settings_title));
            this.toolbarBottom.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.telvomex.etuner.android.R.drawable.selector_ok_ic));
            this.toolbarBottom.setRightText(getRoot().getResources().getString(com.telvomex.etuner.android.R.string.text_pairing_settings_right_button));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.toolbarBottom.setRightBtnEnabled(connectButtonEnabled);
        }
        // Children execute last so values just set on them apply in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * executeBindings installs this listener only when value is non-null, because setValue
         * returns null otherwise.
         */
        private com.telvomex.etuner.android.activities.ConnectionSettingsActivity value;
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.activities.ConnectionSettingsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.searchPressed(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolbarBottom
        flag 1 (0x2L): activity.motorConnection
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): activity.isSearching
        flag 4 (0x10L): searchButtonEnabled
        flag 5 (0x20L): connectButtonEnabled
        flag 6 (0x40L): activity
        flag 7 (0x80L): null
    flag mapping end*/
}
