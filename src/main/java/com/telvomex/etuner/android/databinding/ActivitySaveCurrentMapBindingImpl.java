/*
 * Keeps the save-current-map views in step with a SaveECUSettingsAndMapViewModel. The view model's
 * progress, motor connection, reading and ready-to-save observables drive a status text, a
 * percentage label, a progress bar, two panels' visibility and the two embedded toolbars. Setters
 * and observable callbacks record each change as a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and redoes only the view updates whose masks they
 * hit. The top and bottom toolbar bindings are nested children: invalidation, lifecycle owner and
 * pending checks are passed down to them, and their own bindings run at the end of every pass.
 */
package com.telvomex.etuner.android.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySaveCurrentMapBindingImpl extends ActivitySaveCurrentMapBinding {

    /**
     * The binding array has 15 slots; the root (slot 0) hosts the two included toolbar layouts,
     * which are placed at slots 6 and 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {6, 7},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom,
                com.telvomex.etuner.android.R.layout.view_toolbar_top});
        // Maps view ids to slots 8 to 14; slots 1 to 5 appear in neither table, and the
        // constructor reads them straight from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.linearLayout2, 8);
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.warning1, 9);
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.instruction1, 10);
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.textView8, 11);
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.frameLayout, 12);
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.calibration_map, 13);
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.mapName, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the reading status text set from viewModel.isReading.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Visible only while readyToSave is false, the opposite of mboundView5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the progress value as a percentage such as "42%".
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only while readyToSave is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivitySaveCurrentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 15-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressLint("SetTextI18n")
    private ActivitySaveCurrentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each onFieldChange case from 0 to 5;
        // each cast must match the view in that slot, e.g. slot 3 is the progress bar later driven
        // by viewModel.progress.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[7]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared once each view has been picked up, for slots 0 to 5.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.setupWizardLoadingBaseMap.setTag(null);
        // Registers both included toolbar bindings as children of this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Schedules the first full pass; this replaces the initial all-ones mask with the single
        // 0x80 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x80 is part of every mask in executeBindings, so this
            // one bit is enough to redo every view update.
            mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, because executeBindingsOn at the end of a pass only
        // runs whatever work they have pending.
        toolbarBottom.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding's own dirty bits or either child's pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false, and an object of the wrong type fails at
        // the cast.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every view-model mask (0xc1, 0xc4, 0xd0, 0xc0, 0xe0), so the next
            // pass re-reads every view-model field but skips the fixed toolbar setup guarded by
            // 0x80 alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both toolbars so their own observables follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 2, 4 and 5 are the slot ids given to updateRegistration in executeBindings; 1
        // and 3 are the bottom and top toolbars; any other id is ignored and returns false.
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
                return onChangeViewModelIsReading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelReadyToSave((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to field id 0, which an observable sends when its whole value
     * changes; it sets its dirty bit and returns true so the base class schedules a rebind.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        // Bits 0x2 and 0x8 fall inside no mask in executeBindings, so a toolbar change adds no
        // work here beyond the executeBindingsOn calls at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReading(androidx.databinding.ObservableBoolean ViewModelIsReading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadyToSave(androidx.databinding.ObservableBoolean ViewModelReadyToSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and queues another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when viewModel or one of its fields is null: "0%"
        // and a progress of 0, an empty status text, the read drawable, panel 2 shown, panel 5
        // hidden and a null motor connection.
        int viewModelProgressGet = 0;
        android.graphics.drawable.Drawable toolbarBottomRightDrawable = null;
        com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> viewModelMotorConnection = null;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection viewModelMotorConnectionJavaLangObjectNull1 = null;
        java.lang.String stringValueOfViewModelProgressGet0Null = null;
        androidx.databinding.ObservableBoolean viewModelReadyToSave = null;
        com.telvomex.etuner.android.activities.BaseToolbarActivity viewModelMActivity = null;
        boolean viewModelReadyToSaveBool = false;
        java.lang.String mboundView1AndroidStringEmptyViewModelIsReadingBooleanJavaLangStringNull = null;
        androidx.databinding.ObservableInt viewModelProgress = null;
        int viewModelReadyToSaveMboundView5AndroidViewVISIBLEMboundView5AndroidViewGONE = 0;
        int viewModelReadyToSaveMboundView5AndroidViewVISIBLEMboundView5AndroidViewGONE1 = 0;
        androidx.databinding.ObservableBoolean viewModelIsReading = null;
        boolean viewModelIsReadingBool = false;

        // 0xf5 is the union of every mask below, so the view-model reads are skipped when only
        // toolbar bits or nothing at all are set.
        if ((dirtyFlags & 0xf5L) != 0) {


                // This runs on a full refresh, a new view model or a progress change; e.g. a
                // progress value of 42 gives "" + 42 + "%" = "42%".
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.progress;
                        }
                    // The slot is pointed at the current observable before it is read, so after a
                    // view model swap the old object's notifications no longer reach this binding;
                    // a null leaves the slot empty.
                    updateRegistration(0, viewModelProgress);


                        if (viewModelProgress != null) {
                            // read viewModel.progress.get()
                            viewModelProgressGet = viewModelProgress.get();
                        }


                        // read ("") + (viewModel.progress.get())
                        stringValueOfViewModelProgressGet0Null = ("") + (viewModelProgressGet);


                        // read (("") + (viewModel.progress.get())) + ("%")
                        stringValueOfViewModelProgressGet0Null = stringValueOfViewModelProgressGet0Null + ("%");
                }
                // This runs on a full refresh, a new view model or a motor connection change.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.motorConnection
                            viewModelMotorConnection = viewModel.motorConnection;
                        }
                    updateRegistration(2, viewModelMotorConnection);


                        if (viewModelMotorConnection != null) {
                            // read viewModel.motorConnection.get()
                            viewModelMotorConnectionJavaLangObjectNull1 = viewModelMotorConnection.get();
                        }
                }
                // This runs on a full refresh, a new view model or a change to isReading.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isReading
                            viewModelIsReading = viewModel.isReading;
                        }
                    updateRegistration(4, viewModelIsReading);


                        if (viewModelIsReading != null) {
                            // read viewModel.isReading.get()
                            viewModelIsReadingBool = viewModelIsReading.get();
                        }
                        if((dirtyFlags & 0xd0L) != 0) {
                            if(viewModelIsReadingBool) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                }
                // mActivity is a plain field with no observable, so it is re-read only on a full
                // refresh or when the view model is replaced.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if ((dirtyFlags & 0xc0L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.mActivity
                                viewModelMActivity = viewModel.mActivity;
                            }
                        }
                }
                // One boolean yields three results: true gives the save drawable, panel 5 VISIBLE
                // and panel 2 GONE; false gives the read drawable, panel 5 GONE and panel 2
                // VISIBLE.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.readyToSave
                            viewModelReadyToSave = viewModel.readyToSave;
                        }
                    updateRegistration(5, viewModelReadyToSave);


                        if (viewModelReadyToSave != null) {
                            // read viewModel.readyToSave.get()
                            viewModelReadyToSaveBool = viewModelReadyToSave.get();
                        }
                        if((dirtyFlags & 0xe0L) != 0) {
                            if(viewModelReadyToSaveBool) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if((dirtyFlags & 0xe0L) != 0) {
                            if(!viewModelReadyToSaveBool) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read viewModel.readyToSave ? @drawable/selector_btn_save_word : @drawable/selector_btn_read
                        toolbarBottomRightDrawable = ((viewModelReadyToSaveBool) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.telvomex.etuner.android.R.drawable.selector_btn_save_word)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.telvomex.etuner.android.R.drawable.selector_btn_read)));


                        // read viewModel.readyToSave ? View.VISIBLE : View.GONE
                        viewModelReadyToSaveMboundView5AndroidViewVISIBLEMboundView5AndroidViewGONE = ((viewModelReadyToSaveBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read viewModel.readyToSave ? View.GONE : View.VISIBLE
                        viewModelReadyToSaveMboundView5AndroidViewVISIBLEMboundView5AndroidViewGONE1 = ((viewModelReadyToSaveBool) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The text is resolved through mboundView1's resources; while reading it is the reading
        // message, otherwise the empty string resource.
        if ((dirtyFlags & 0xd0L) != 0) {


                // read viewModel.isReading ? @string/text_save_current_map_reading : @string/empty
                mboundView1AndroidStringEmptyViewModelIsReadingBooleanJavaLangStringNull = ((viewModelIsReadingBool) ? (mboundView1.getResources().getString(com.telvomex.etuner.android.R.string.text_save_current_map_reading)) : (mboundView1.getResources().getString(com.telvomex.etuner.android.R.string.empty)));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, mboundView1AndroidStringEmptyViewModelIsReadingBooleanJavaLangStringNull);
        }
        // The two panels always get opposite visibilities, and the bottom toolbar's right button
        // icon follows the same flag.
        if ((dirtyFlags & 0xe0L) != 0) {


                // read viewModel.readyToSave ? View.VISIBLE : View.GONE
                mboundView5.setVisibility(viewModelReadyToSaveMboundView5AndroidViewVISIBLEMboundView5AndroidViewGONE);
                // read viewModel.readyToSave ? View.GONE : View.VISIBLE
                mboundView2.setVisibility(viewModelReadyToSaveMboundView5AndroidViewVISIBLEMboundView5AndroidViewGONE1);

                // read viewModel.readyToSave ? @drawable/selector_btn_save_word : @drawable/selector_btn_read
                toolbarBottom.setRightDrawable(toolbarBottomRightDrawable);
        }
        // The label and the progress bar receive the same integer, so "42%" is always shown next
        // to a bar set to 42.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read (("") + (viewModel.progress.get())) + ("%")
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, stringValueOfViewModelProgressGet0Null);
                this.setupWizardLoadingBaseMap.setProgress(viewModelProgressGet);
        }
        // The connection may be null when the view model or its field is null.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.motorConnection.get()
                toolbar.setMotorConnection(viewModelMotorConnectionJavaLangObjectNull1);
        }
        // These fixed toolbar settings are applied only on a full refresh, not when the view model
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

                toolbar.setShowDocuments(false);
                toolbar.setShowExit(false);
                toolbar.setShowHelp(true);
                toolbar.setShowInfo(false);
                toolbar.setTitle(getRoot().getResources().getString(com.telvomex.etuner.android.R.string.text_save_current_map_title));
                toolbarBottom.setShowAdvanceBtn(false);
                toolbarBottom.setShowBackBtn(true);
                toolbarBottom.setShowHomeBtn(true);
                toolbarBottom.setShowRightBtn(true);
            }
        // The bottom toolbar receives the activity read from the view model, or null if there is
        // none.
        if ((dirtyFlags & 0xc0L) != 0) {

                toolbarBottom.setActivity(viewModelMActivity);
        }
        // The children run after this pass has pushed its values into them, so their views show
        // those values in the same frame.
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): toolbarBottom
        flag 2 (0x4L): viewModel.motorConnection
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.isReading
        flag 5 (0x20L): viewModel.readyToSave
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.readyToSave is false
        flag 9 (0x200L): !viewModel.readyToSave is true
        flag 10 (0x400L): viewModel.isReading is false
        flag 11 (0x800L): viewModel.isReading is true
        flag 12 (0x1000L): viewModel.readyToSave is false
        flag 13 (0x2000L): viewModel.readyToSave is true
        flag 14 (0x4000L): viewModel.readyToSave is false
        flag 15 (0x8000L): viewModel.readyToSave is true
    flag mapping end*/
}
