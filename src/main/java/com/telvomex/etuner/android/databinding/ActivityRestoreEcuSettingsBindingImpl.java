/*
 * Binds the restore-ECU-settings screen's views to a LoadBaseMapViewModel and five settable
 * values, and pushes their current state into the inflated views and two included toolbar
 * bindings. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads from the view
 * model only the values whose bits are set, and then writes to views in a second pass. Bit 0x800
 * is part of every mask tested in executeBindings, so a full invalidation refreshes everything,
 * including fixed toolbar settings that are applied only then.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public class ActivityRestoreEcuSettingsBindingImpl extends ActivityRestoreEcuSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings to collect 14 views; index 0 is the root layout, which includes the
        // top and bottom toolbar layouts whose bindings land at slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_toolbar_bottom"},
            new int[] {8, 9},
            new int[] {R.layout.view_toolbar_top,
                R.layout.view_toolbar_bottom});
        // Maps view ids that have no binding expression to their slots in the bindings array (10
        // to 13), so they can still be handed to the superclass as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 10);
        sViewsWithIds.put(R.id.mapsContainer, 11);
        sViewsWithIds.put(R.id.frameLayout, 12);
        sViewsWithIds.put(R.id.textView12, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // cached click listener for viewModel::deletePressed
    private OnClickListenerImpl mViewModelDeletePressedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root once and fills a 14-slot array, which the private constructor
     * then casts slot by slot into fields.
     */
    public ActivityRestoreEcuSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreEcuSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching localFieldId 0 to 5 in
        // onFieldChange; the remaining arguments are array slots cast to the superclass's view
        // fields.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[8]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[9]
            );
        // Clears each bound view's tag once the view has been mapped to its slot.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.grantland.widget.AutofitTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvMaps.setTag(null);
        this.setupWizardLoadingBaseMap.setTag(null);
        // Marks the two included toolbar bindings as contained by this one before the first
        // invalidation.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x800 rather than OR-ing it in; because every mask in
     * executeBindings includes 0x800, this alone makes every block run. The included toolbars are
     * invalidated too, so their own bindings refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        toolbar.invalidateAll();
        toolbarBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included toolbar binding has unprocessed
     * changes; its own flags are read under the same lock that the setters and executeBindings
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for any id not listed,
     * leaving state untouched. The boolean variables are unboxed by a cast, so passing null for
     * ids 112, 151, 152 or 95 throws NullPointerException, and a wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setRightButtonEnabled((boolean) variable);
        }
        else if (151 == variableId) {
            setShowloadButton((boolean) variable);
        }
        else if (152 == variableId) {
            setShowrightButton((boolean) variable);
        }
        else if (95 == variableId) {
            setLoadButtonEnabled((boolean) variable);
        }
        else if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify observers of the property id, then request a rebind, so the views are updated later
     * in executeBindings and not here. For example, setShowloadButton(true) sets 0x80, and only
     * the block testing 0x880 then calls setShowLoadBtn.
     */
    @Override
    public void setRightButtonEnabled(boolean RightButtonEnabled) {
        this.mRightButtonEnabled = RightButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setShowloadButton(boolean showloadButton) {
        this.mShowloadButton = showloadButton;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setShowrightButton(boolean showrightButton) {
        this.mShowrightButton = showrightButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setLoadButtonEnabled(boolean loadButtonEnabled) {
        this.mLoadButtonEnabled = loadButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is part of every view-model mask (0xc01, 0xc04, 0xc00, 0xc10, 0xc20), so a new or
     * null view model re-reads all of its fields and moves the listener registrations onto the new
     * observables.
     */
    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included toolbar bindings, so they observe with the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration (0 progress, 2 motorConnection, 4 myMaps, 5 enableDeleteButton), while 1
     * and 3 are cast to the toolbar bindings. Returning true marks a change that needs a rebind;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMyMaps((androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum>) object, fieldId);
            case 5 :
                return onChangeViewModelEnableDeleteButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets this observable's bit; any other field id returns
     * false and leaves the flags alone. The other onChange handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarBottom(ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarTopBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMyMaps(androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum> ViewModelMyMaps, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnableDeleteButton(androidx.databinding.ObservableBoolean ViewModelEnableDeleteButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and zeroes them under the lock, so a change arriving while the
     * views are being updated sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProgressToString = null;
        boolean rightButtonEnabled = mRightButtonEnabled;
        com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet = 0;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        com.telvomex.etuner.android.activities.BaseToolbarActivity viewModelMActivity = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        com.telvomex.etuner.android.adapters.RestoreAdapter viewModelMRestoreAdapter = null;
        com.telvomex.etuner.android.utils.Utils.RadioStateEnum viewModelMyMapsGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMyMapsGetSrc = 0;
        int viewModelMyMapsGetSrc = 0;
        boolean viewModelEnableDeleteButton = false;
        OnClickListenerImpl mViewModelForSetClickListenerAndroidViewViewOnClickListener = null;
        boolean mShowloadButton = this.mShowloadButton;
        boolean mShowrightButton = this.mShowrightButton;
        boolean mLoadButtonEnabled = this.mLoadButtonEnabled;

        // 0xc35 is the union of the invalidate, view-model, progress, motorConnection, myMaps and
        // enableDeleteButton bits; if none of these is set, no view-model field is read at all.
        if ((dirtyFlags & 0xc35L) != 0) {

                if ((dirtyFlags & 0xc01L) != 0) {
                        androidx.databinding.ObservableInt viewModelProgress = null;
                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.progress;
                        }
                        // Re-registering slot 0 on each pass moves the listener to the current
                        // progress observable; with a null view model nothing is registered and
                        // progress stays 0.
                        updateRegistration(0, viewModelProgress);

                        if (viewModelProgress != null) {
                            // read viewModel.progress.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet = viewModelProgress.get();
                        }

                        // Builds the percent label: a progress of 42 gives "42" and then "42%",
                        // while a missing view model or observable gives "0%".
                        viewModelProgressToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet);

                    viewModelProgressToString = (viewModelProgressToString) + ("%");
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> viewModelMotorConnection = null;
                        if (viewModel != null) {
                            // read viewModel.motorConnection
                            viewModelMotorConnection = viewModel.motorConnection;
                        }
                        updateRegistration(2, viewModelMotorConnection);

                        if (viewModelMotorConnection != null) {
                            // read viewModel.motorConnection.get()
                            viewModelMotorConnectionGet = viewModelMotorConnection.get();
                        }
                }
                if ((dirtyFlags & 0xc00L) != 0) {

                        // These plain fields are read only on a full invalidation or a view-model
                        // change, since no observable reports changes to them.
                        if (viewModel != null) {
                            // read viewModel::deletePressed
                            mViewModelDeletePressedAndroidViewViewOnClickListener = (mViewModelDeletePressedAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mViewModelDeletePressedAndroidViewViewOnClickListener;
                            // One cached listener is reused across passes with its target updated.
                            // When the view model is null this branch is skipped and the local
                            // stays null, so linearLayout's click listener is removed.
                            mViewModelForSetClickListenerAndroidViewViewOnClickListener = mViewModelDeletePressedAndroidViewViewOnClickListener.setValue(viewModel);
                            // read viewModel.mActivity
                            viewModelMActivity = viewModel.mActivity;
                            // read viewModel.layoutManager
                            viewModelLayoutManager = viewModel.layoutManager;
                            // read viewModel.mRestoreAdapter
                            viewModelMRestoreAdapter = viewModel.mRestoreAdapter;
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum> viewModelMyMaps = null;
                        if (viewModel != null) {
                            // read viewModel.myMaps
                            viewModelMyMaps = viewModel.myMaps;
                        }
                        updateRegistration(4, viewModelMyMaps);

                        if (viewModelMyMaps != null) {
                            // read viewModel.myMaps.get()
                            viewModelMyMapsGet = viewModelMyMaps.get();
                        }
                    // Starts from 0 so that a null myMaps value applies 0 to the button
                    // background; otherwise the src of the current enum value is used.
                    viewModelMyMapsGetSrc = androidxDatabindingViewDataBindingSafeUnboxViewModelMyMapsGetSrc;
                    if (viewModelMyMapsGet != null) {
                        // read viewModel.myMaps.get().src
                        viewModelMyMapsGetSrc = viewModelMyMapsGet.getSrc();
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        androidx.databinding.ObservableBoolean viewModelEnableDeleteButton1 = null;
                        if (viewModel != null) {
                            // read viewModel.enableDeleteButton
                            viewModelEnableDeleteButton1 = viewModel.enableDeleteButton;
                        }
                        updateRegistration(5, viewModelEnableDeleteButton1);

                        if (viewModelEnableDeleteButton1 != null) {
                            // read viewModel.enableDeleteButton.get()
                            viewModelEnableDeleteButton = viewModelEnableDeleteButton1.get();
                        }
                }
        }
        // Applied only on a full invalidation or a view-model change: the click listener, the
        // recycler's adapter and layout manager, and the activity for the bottom toolbar. All of
        // them become null when the view model is null.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.linearLayout.setOnClickListener(mViewModelForSetClickListenerAndroidViewViewOnClickListener);
            com.telvomex.etuner.android.Bindings.setAdapter(this.rvMaps, viewModelMRestoreAdapter);
            this.rvMaps.setLayoutManager(viewModelLayoutManager);
            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        // A single flag drives the enabled state of linearLayout and of the two views inside it
        // together.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.linearLayout.setEnabled(viewModelEnableDeleteButton);
            this.mboundView4.setEnabled(viewModelEnableDeleteButton);
            this.mboundView5.setEnabled(viewModelEnableDeleteButton);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView1, viewModelMyMapsGetSrc);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelProgressToString);
            this.setupWizardLoadingBaseMap.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Fixed toolbar settings are written only on a full invalidation, never on ordinary
        // variable changes.
        if ((dirtyFlags & 0x800L) != 0) {

            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.restore_ecu_settings_title));
            this.toolbarBottom.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_finish));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowHomeBtn(true);
        }
        // Masks 0xa00, 0x840, 0x880 and 0x900 each pair one bottom-toolbar value with the
        // invalidate bit, so a value is pushed when its own setter ran or on a full refresh.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.toolbarBottom.setLoadBtnEnabled(mLoadButtonEnabled);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.toolbarBottom.setRightBtnEnabled(rightButtonEnabled);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.toolbarBottom.setShowLoadBtn(mShowloadButton);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.toolbarBottom.setShowRightBtn(mShowrightButton);
        }
        // Runs the pending bindings of the included toolbars after their variables were set above,
        // so their views reflect this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
    }
    /**
     * Holds the view model whose deletePressed handles clicks; one instance is cached per binding
     * and retargeted instead of being recreated on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel value;
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deletePressed(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): toolbarBottom
        flag 2 (0x4L): viewModel.motorConnection
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.myMaps
        flag 5 (0x20L): viewModel.enableDeleteButton
        flag 6 (0x40L): rightButtonEnabled
        flag 7 (0x80L): showloadButton
        flag 8 (0x100L): showrightButton
        flag 9 (0x200L): loadButtonEnabled
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
