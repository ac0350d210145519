/*
 * Binds a LoadECUFirmwareViewModel's observable fields to the firmware-loading screen's views and
 * its two included toolbar bindings. Each kind of change sets one bit in mDirtyFlags and asks for
 * a rebind: onFieldChange for observed fields, setViewModel for a new view model, and
 * invalidateAll for constant bindings. executeBindings takes and clears those bits under the lock,
 * and re-reads and re-registers only the observables whose bits are set. It then pushes the values
 * into the views and finally runs the included toolbars' own bindings. The three click listeners
 * are cached stub objects that are pointed at the current view model on each view-model rebind.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

/**
 * Extends the generated base binding, whose fields such as linearLayout, rvFirmware, toolbar and
 * toolbarBottom are filled from the bindings array in the private constructor.
 */
public class ActivityLoadEcuFirmwareBindingImpl extends ActivityLoadEcuFirmwareBinding  {

    /**
     * Describes the includes under the root view, slot 0: view_toolbar_top goes into binding slot
     * 9 and view_toolbar_bottom into slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 11 to 16, so that mapBindings can
     * still find them in the view tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 here must equal the slot count passed to mapBindings, which is the highest slot,
        // 16, plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_toolbar_bottom"},
            new int[] {9, 10},
            new int[] {R.layout.view_toolbar_top, R.layout.view_toolbar_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 11);
        sViewsWithIds.put(R.id.textView8, 12);
        sViewsWithIds.put(R.id.textView11, 13);
        sViewsWithIds.put(R.id.frameLayout, 14);
        sViewsWithIds.put(R.id.textView12, 15);
        sViewsWithIds.put(R.id.mapsContainer, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView2 receive the ProFlo4 and MyFirmware toggle listeners and
     * backgrounds; mboundView7 and mboundView8 are enabled together with the delete container.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView8;
    // listeners
    private OnClickListenerImpl mViewModelToggleMyFirmwareAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily in executeBindings and then reused, with setValue
     * pointing it at whichever view model is current.
     */
    private OnClickListenerImpl1 mViewModelDeletePressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToggleProFlo4AndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a 17-element array from the tags, the include
     * table and the id table, then hands it to the private constructor.
     */
    public ActivityLoadEcuFirmwareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of observable slots, 0 to 8, that onFieldChange
     * dispatches on; the casts follow the slot numbers fixed in the static tables.
     */
    private ActivityLoadEcuFirmwareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[9]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[10]
            );
        // Clears the binding tags that mapBindings relied on, so these views are not matched again
        // as bound views.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (me.grantland.widget.AutofitTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvFirmware.setTag(null);
        this.setupWizardLoadingBaseMap.setTag(null);
        this.textView13.setTag(null);
        // Links the included bindings to this one, so their changes reach onFieldChange as slots 6
        // and 4.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, the views hold their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns only 0x400, the constant-bindings bit. That is enough, because 0x400 is in every
        // mask tested in executeBindings, so every view-model read and every view update still
        // runs. The include bindings are invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        toolbarBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or in either included binding.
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
     * Only id 172 is accepted, and it is routed to setViewModel; any other id leaves the state
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every view-model mask (0x601, 0x602, 0x604, 0x608, 0x620, 0x680, 0x700,
            // 0x600), so a new view model, or null, re-reads everything except the constant block.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so that their lifecycle-aware bindings follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each handler
        // returns true, and so marks the binding dirty, only for fieldId 0. An id outside 0 to 8
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEnableDeleteButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 5 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 6 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 7 :
                return onChangeViewModelMyFirmware((androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum>) object, fieldId);
            case 8 :
                return onChangeViewModelProFlo4((androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // Example: a change to progress arrives as slot 0 with fieldId 0 and sets 0x1. On the next
        // pass only the blocks masked with 0x601 read and apply progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableDeleteButton(androidx.databinding.ObservableBoolean ViewModelEnableDeleteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        // No block in executeBindings tests 0x10, but the non-zero flag makes the binding pending,
        // and the include's own bindings run at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaded(androidx.databinding.ObservableBoolean ViewModelIsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        // As with the bottom toolbar, 0x40 only marks this binding pending; the include is
        // refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyFirmware(androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum> ViewModelMyFirmware, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProFlo4(androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum> ViewModelProFlo4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what reach the views when the view model or a field
        // is null.
        int viewModelProgressInt = 0;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        com.telvomex.etuner.android.adapters.RestoreAdapter viewModelMRestoreAdapter = null;
        androidx.databinding.ObservableBoolean viewModelEnableDeleteButton = null;
        java.lang.String viewModelProgressJavaLangObjectNullViewModelProgress = null;
        boolean viewModelLoadingGet = false;
        int viewModelProFlo4Src = 0;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        int viewModelMyFirmwareSrc = 0;
        com.telvomex.etuner.android.activities.BaseToolbarActivity viewModelMActivity = null;
        boolean viewModelEnableDeleteButtonGet = false;
        androidx.databinding.ObservableInt viewModelProgress = null;
        com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> viewModelMotorConnection = null;
        com.telvomex.etuner.android.utils.Utils.RadioStateEnum viewModelMyFirmwareGet = null;
        boolean viewModelIsLoadedGet = false;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum> viewModelMyFirmware = null;
        java.lang.String viewModelIsLoadedJavaLangObjectNullGetViewElseViewIsNotLoaded = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.telvomex.etuner.android.utils.Utils.RadioStateEnum viewModelProFlo4Get = null;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum> viewModelProFlo4 = null;
        androidx.databinding.ObservableBoolean viewModelIsLoaded = null;
        OnClickListenerImpl2 viewModelToggleProFlo4AndroidViewViewOnClickListener = null;
        boolean viewModelProgressIntInt0 = false;
        OnClickListenerImpl1 viewModelDeletePressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelToggleMyFirmwareAndroidViewViewOnClickListener = null;

        // 0x7af is the union of every bit that needs a view-model read. If only toolbar bits 0x10
        // or 0x40 are set, all reads are skipped.
        if ((dirtyFlags & 0x7afL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // Moves the slot-0 listener onto the current progress object, or drops it when
                    // that object is null, so that later changes reach onChangeViewModelProgress.
                    updateRegistration(0, viewModelProgress);


                    // Example: progress 45 gives the bar 45, the text "45%" and the loaded string;
                    // progress 0, or a null field, gives 0, "0%" and the not-loaded string.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressInt = viewModelProgress.get();
                    }


                    // read viewModel.progress.get() == 0
                    viewModelProgressIntInt0 = (viewModelProgressInt) == (0);
                    // Bits 0x800 and 0x1000 are set only on the local copy, and nothing below
                    // tests them.
                    if((dirtyFlags & 0x601L) != 0) {
                        if(viewModelProgressIntInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.progress.get() + "%"
                    viewModelProgressJavaLangObjectNullViewModelProgress = (viewModelProgressInt) + ("%");


                    // read (viewModel.progress.get() == 0) ? (@string/load_ecu_firmware_not_loaded) : (@string/load_ecu_firmware_loaded)
                    viewModelIsLoadedJavaLangObjectNullGetViewElseViewIsNotLoaded = ((viewModelProgressIntInt0) ? (getRoot().getResources().getString(R.string.load_ecu_firmware_not_loaded)) : (getRoot().getResources().getString(R.string.load_ecu_firmware_loaded)));
            }

            // With no view model or field, enabled stays false, which disables the delete
            // container, its icon and its text.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableDeleteButton
                        viewModelEnableDeleteButton = viewModel.enableDeleteButton;
                    }
                    updateRegistration(1, viewModelEnableDeleteButton);


                    if (viewModelEnableDeleteButton != null) {
                        // read viewModel.enableDeleteButton.get()
                        viewModelEnableDeleteButtonGet = viewModelEnableDeleteButton.get();
                    }
            }

            // isLoaded only toggles the bottom toolbar's centre text; the text itself comes from
            // the progress block.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoaded
                        viewModelIsLoaded = viewModel.isLoaded;
                    }
                    updateRegistration(2, viewModelIsLoaded);


                    if (viewModelIsLoaded != null) {
                        // read viewModel.isLoaded.get()
                        viewModelIsLoadedGet = viewModelIsLoaded.get();
                    }
            }

            // A null field or value hands null to the top toolbar's setMotorConnection.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                    updateRegistration(5, viewModelMotorConnection);


                    if (viewModelMotorConnection != null) {
                        // read viewModel.motorConnection.get()
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }

            // The value is inverted, so while loading is true the load and right buttons are
            // disabled. With no view model, loading reads false and both buttons end up enabled.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }


                    // read !(viewModel.loading.get())
                    viewModelLoadingGet = !(viewModelLoadingGet);
            }

            // The source passed to setDrawableBackground is getSrc() of the current
            // RadioStateEnum, or 0 when the field or its value is null.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myFirmware
                        viewModelMyFirmware = viewModel.myFirmware;
                    }
                    updateRegistration(7, viewModelMyFirmware);


                    if (viewModelMyFirmware != null) {
                        // read viewModel.myFirmware.get()
                        viewModelMyFirmwareGet = viewModelMyFirmware.get();
                    }


                    if (viewModelMyFirmwareGet != null) {
                        // read viewModel.myFirmware.get().getSrc()
                        viewModelMyFirmwareSrc = viewModelMyFirmwareGet.getSrc();
                    }
            }

            // Works the same way as the myFirmware block, but for the ProFlo4 button background.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proFlo4
                        viewModelProFlo4 = viewModel.proFlo4;
                    }
                    updateRegistration(8, viewModelProFlo4);


                    if (viewModelProFlo4 != null) {
                        // read viewModel.proFlo4.get()
                        viewModelProFlo4Get = viewModelProFlo4.get();
                    }


                    if (viewModelProFlo4Get != null) {
                        // read viewModel.proFlo4.get().getSrc()
                        viewModelProFlo4Src = viewModelProFlo4Get.getSrc();
                    }
            }

            // Bit 0x600 covers only a view-model change or a full invalidate. layoutManager,
            // mRestoreAdapter, mActivity and the method listeners are read here but not observed,
            // so changing them later in the view model is not picked up.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.layoutManager;

                    }
                     // setValue returns the same cached instance once it points at the current
                     // view model; with a null view model these locals stay null and the views
                     // lose their listeners.
                     if (viewModel != null) {
                        // read viewModel::toggleMyFirmware
                        viewModelToggleMyFirmwareAndroidViewViewOnClickListener = (((mViewModelToggleMyFirmwareAndroidViewViewOnClickListener == null) ? (mViewModelToggleMyFirmwareAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToggleMyFirmwareAndroidViewViewOnClickListener).setValue(viewModel));

                        // read viewModel::deletePressed
                        viewModelDeletePressedAndroidViewViewOnClickListener = (((mViewModelDeletePressedAndroidViewViewOnClickListener == null) ? (mViewModelDeletePressedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDeletePressedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::toggleProFlo4
                        viewModelToggleProFlo4AndroidViewViewOnClickListener = (((mViewModelToggleProFlo4AndroidViewViewOnClickListener == null) ? (mViewModelToggleProFlo4AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToggleProFlo4AndroidViewViewOnClickListener).setValue(viewModel));


                        // read viewModel.mRestoreAdapter
                        viewModelMRestoreAdapter = viewModel.mRestoreAdapter;
                        // read viewModel.mActivity
                        viewModelMActivity = viewModel.mActivity;
                    }
            }
        }
        // Applies the per-view-model wiring: the delete container, the two toggle buttons, the
        // RecyclerView adapter and layout manager, and the activity passed to the bottom toolbar.
        if ((dirtyFlags & 0x600L) != 0) {

            this.linearLayout.setOnClickListener(viewModelDeletePressedAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelToggleProFlo4AndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelToggleMyFirmwareAndroidViewViewOnClickListener);
            com.telvomex.etuner.android.Bindings.setAdapter(this.rvFirmware, viewModelMRestoreAdapter);
            this.rvFirmware.setLayoutManager(viewModelLayoutManager);
            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        // The container, icon and label are enabled together from the single enableDeleteButton
        // value.
        if ((dirtyFlags & 0x602L) != 0) {

            this.linearLayout.setEnabled(viewModelEnableDeleteButtonGet);
            this.mboundView7.setEnabled(viewModelEnableDeleteButtonGet);
            this.mboundView8.setEnabled(viewModelEnableDeleteButtonGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView1, viewModelProFlo4Src);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView2, viewModelMyFirmwareSrc);
        }
        // The bar, the percentage text and the bottom centre text all derive from the one progress
        // integer, so they update together.
        if ((dirtyFlags & 0x601L) != 0) {

            this.setupWizardLoadingBaseMap.setProgress(viewModelProgressInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, viewModelProgressJavaLangObjectNullViewModelProgress);
            this.toolbarBottom.setCenterText(viewModelIsLoadedJavaLangObjectNullGetViewElseViewIsNotLoaded);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Only invalidateAll sets 0x400, so this fixed toolbar setup runs on the first pass and on
        // each full invalidation, but not on setViewModel.
        if ((dirtyFlags & 0x400L) != 0) {

            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.load_ecu_firmware_title));
            this.toolbarBottom.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_finish));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowLoadBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
        }
        // The load and right buttons share the inverted loading value.
        if ((dirtyFlags & 0x608L) != 0) {

            this.toolbarBottom.setLoadBtnEnabled(viewModelLoadingGet);
            this.toolbarBottom.setRightBtnEnabled(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.toolbarBottom.setShowCenterText(viewModelIsLoadedGet);
        }
        // The includes run after this binding has called their setters, so they render the new
        // values in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model given in the last executeBindings pass; onClick forwards each click
         * to its toggleMyFirmware.
         */
        private com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel value;
        /**
         * Returns null for a null view model, so the caller sets no listener instead of one with
         * no target.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toggleMyFirmware(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding clicks to deletePressed on the delete
     * container.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel value;
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.deletePressed(view); 
        }
    }
    /**
     * Same pattern again, forwarding clicks on mboundView1 to toggleProFlo4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel value;
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toggleProFlo4(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.enableDeleteButton
        flag 2 (0x4L): viewModel.isLoaded
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): toolbarBottom
        flag 5 (0x20L): viewModel.motorConnection
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel.myFirmware
        flag 8 (0x100L): viewModel.proFlo4
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): constant bindings
        flag 11 (0x800L): viewModel.progress.get() != 0 ? @string/load_ecu_firmware_loaded
        flag 12 (0x1000L): viewModel.progress.get() == 0 ? @string/load_ecu_firmware_not_loaded
    flag mapping end*/
}
