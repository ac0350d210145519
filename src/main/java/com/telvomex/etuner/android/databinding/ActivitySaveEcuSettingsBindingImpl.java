/*
 * Binds the save-ECU-settings screen to a SaveECUSettingsAndMapViewModel. The constructor maps the
 * inflated layout into 17 slots, and four observable fields of the view model (progress,
 * motorConnection, isReading, readyToSave) push their values into views and into two included
 * toolbar bindings. Each change sets a bit in mDirtyFlags, through onFieldChange, setViewModel or
 * invalidateAll, and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask matches. Listener registration is refreshed inside
 * executeBindings, so a new view model's observables are watched only after the next binding pass.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel;

public class ActivitySaveEcuSettingsBindingImpl extends ActivitySaveEcuSettingsBinding {

    /**
     * Include table for mapBindings: the root in slot 0 holds view_toolbar_bottom in slot 6 and
     * view_toolbar_top in slot 7, out of 17 slots in total.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {6, 7},
            new int[] {R.layout.view_toolbar_bottom,
                R.layout.view_toolbar_top});
        // Views found only by id, not through a binding expression, get fixed slots 8 to 16, which
        // the private constructor then casts into the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.warning1, 9);
        sViewsWithIds.put(R.id.instruction1, 10);
        sViewsWithIds.put(R.id.instruction2, 11);
        sViewsWithIds.put(R.id.instruction3, 12);
        sViewsWithIds.put(R.id.frameLayout, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.calibration_map, 15);
        sViewsWithIds.put(R.id.ecuName, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 shows the reading message and mboundView4 the progress percentage; readyToSave
     * toggles mboundView2 and mboundView5 opposite to each other.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks the root view into a 17-element array using the include and id tables,
     * then the private constructor unpacks that array.
     */
    public ActivitySaveEcuSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySaveEcuSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable slots, matching cases 0 to 5 in onFieldChange; each
        // cast hands one array slot to its typed field in the base class.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[7]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view; the same is done
        // for every bound view below.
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
        // Links the included toolbar bindings to this binding as their parent.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first full pass: 0x80 is inside every mask in executeBindings, so every view
        // gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x80 alone already selects every branch, so
                // other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, and requestRebind then schedules executeBindings.
        toolbarBottom.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means a dirty bit here or in either included toolbar; the lock is released
        // before the children are asked.
        synchronized(this) {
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
        // Only variable id 172, the id setViewModel announces, is accepted; any other id returns
        // false, so the caller knows this layout lacks that variable.
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes every view-model-derived branch rerun, since it is part of masks
            // 0xc1, 0xc4, 0xd0, 0xe0 and 0xc0; registrations move to the new observables only when
            // that pass calls updateRegistration.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included toolbars so their own bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Pattern shared by the handlers below: only fieldId 0 sets the handler's bit and returns
     * true, which requests a rebind; any other property id returns false and changes nothing.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; for example,
        // updateRegistration(0, progress) routes its changes to case 0. An unmatched slot returns
        // false.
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

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while binding runs sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaveECUSettingsAndMapViewModel viewModel = mViewModel;
        int viewModelProgressGet = 0;
        String androidStringTextSaveEcuSettingsReadingViewModelIsReadingBooleanViewGroupGetResourcesGetStringRTextSaveEcuSettingsReadingMboundView1AndroidStringEmptyMboundView1GetResourcesGetStringREmpty = null;
        Drawable viewModelReadyToSaveRightDrawable = null;
        boolean viewModelReadyToSaveGet = false;
        String javaLangStringValueOfViewModelProgressGet = null;
        int viewModelReadyToSaveMboundView5Visibility = 0;
        ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
        boolean viewModelIsReadingGet = false;
        BaseToolbarActivity androidToolbarActivity = null;
        ObservableInt viewModelProgress = null;
        ObservableBoolean viewModelIsReading = null;
        boolean viewModelReadyToSaveNot = false;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        int viewModelReadyToSaveMboundView2Visibility = 0;
        ObservableBoolean viewModelReadyToSave = null;

        // 0xf5 is the union of the branch masks below (0x80 | 0x40 | 0x20 | 0x10 | 0x4 | 0x1);
        // when none of them is set, no view-model value is read.
        if ((dirtyFlags & 0xf5L) != 0) {


            // 0xc1 covers invalidate-all 0x80, a new view model 0x40 or a progress change 0x1.
            // With progress at 42 the text becomes "42%"; with no view model or no progress field,
            // 0 gives "0%".
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.progress
                    viewModelProgress = viewModel != null ? viewModel.progress : null;
                    // Slot 0 must match case 0 in onFieldChange, otherwise progress changes would
                    // reach the wrong handler.
                    updateRegistration(0, viewModelProgress);
                    // read viewModel.progress.get()
                    viewModelProgressGet = viewModelProgress != null ? viewModelProgress.get() : 0;
                    // read ViewModelProgress.get() + '%'
                    javaLangStringValueOfViewModelProgressGet = java.lang.String.valueOf(viewModelProgressGet) + '%';
            }
            // 0xc4 covers 0x80, 0x40 or motorConnection 0x4; the connection value, null when there
            // is no view model, goes to the top toolbar.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.motorConnection
                    viewModelMotorConnection = viewModel != null ? viewModel.motorConnection : null;
                    updateRegistration(2, viewModelMotorConnection);
                    // read viewModel.motorConnection.get()
                    viewModelMotorConnectionGet = viewModelMotorConnection != null ? viewModelMotorConnection.get() : null;
            }
            // 0xd0 covers 0x80, 0x40 or isReading 0x10. True selects
            // R.string.text_save_ecu_settings_reading for mboundView1, false selects
            // R.string.empty; with no view model the value reads as false.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.isReading
                    viewModelIsReading = viewModel != null ? viewModel.isReading : null;
                    updateRegistration(4, viewModelIsReading);
                    // read viewModel.isReading.get()
                    viewModelIsReadingGet = viewModelIsReading != null ? viewModelIsReading.get() : false;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsReadingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.isReading.get() ? @string/text_save_ecu_settings_reading : @string/empty
                    androidStringTextSaveEcuSettingsReadingViewModelIsReadingBooleanViewGroupGetResourcesGetStringRTextSaveEcuSettingsReadingMboundView1AndroidStringEmptyMboundView1GetResourcesGetStringREmpty = ((viewModelIsReadingGet) ? (mboundView1.getResources().getString(R.string.text_save_ecu_settings_reading)) : (mboundView1.getResources().getString(R.string.empty)));
            }
            // The activity reference depends only on which view model is set, not on any
            // observable, so only 0x80 or 0x40 refresh it.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel != null ? viewModel.mActivity : null
                    androidToolbarActivity = ((viewModel != null) ? (viewModel.mActivity) : (null));
            }
            // 0xe0 covers 0x80, 0x40 or readyToSave 0x20. True shows mboundView5, hides
            // mboundView2 and gives the bottom toolbar selector_btn_save_word; false does the
            // reverse with selector_btn_read. With no view model the value reads as false.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.readyToSave
                    viewModelReadyToSave = viewModel != null ? viewModel.readyToSave : null;
                    updateRegistration(5, viewModelReadyToSave);
                    // read viewModel.readyToSave.get()
                    viewModelReadyToSaveGet = viewModelReadyToSave != null ? viewModelReadyToSave.get() : false;
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelReadyToSaveGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read !viewModel.readyToSave.get()
                    viewModelReadyToSaveNot = !viewModelReadyToSaveGet;
                    viewModelReadyToSaveMboundView5Visibility = viewModelReadyToSaveGet ? View.VISIBLE : View.GONE;
                    viewModelReadyToSaveRightDrawable = viewModelReadyToSaveGet ? AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_save_word) : AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_read);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelReadyToSaveNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    viewModelReadyToSaveMboundView2Visibility = viewModelReadyToSaveNot ? View.VISIBLE : View.GONE;
            }
        }
        // Each write uses the same mask as its read above, so a value is applied only on a pass
        // where it was also computed.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, androidStringTextSaveEcuSettingsReadingViewModelIsReadingBooleanViewGroupGetResourcesGetStringRTextSaveEcuSettingsReadingMboundView1AndroidStringEmptyMboundView1GetResourcesGetStringREmpty);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView2.setVisibility(viewModelReadyToSaveMboundView2Visibility);
            this.mboundView5.setVisibility(viewModelReadyToSaveMboundView5Visibility);
            this.toolbarBottom.setRightDrawable(viewModelReadyToSaveRightDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringValueOfViewModelProgressGet);
            // The same int feeds both the percentage text and the progress bar, so the two stay in
            // step.
            this.setupWizardLoadingBaseMap.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Only 0x80 reaches this block. These toolbar settings are constants with no observable
        // behind them, so they are set once per invalidateAll: the top toolbar shows only Help,
        // and the bottom toolbar shows back, home and right but not advance.
        if ((dirtyFlags & 0x80L) != 0) {

            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.text_save_ecu_settings_title));
            this.toolbarBottom.setShowAdvanceBtn(false);
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.toolbarBottom.setActivity(androidToolbarActivity);
        }
        // The children run last, so the values just handed to them (drawable, activity, motor
        // connection, constants) take effect in this same pass.
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): toolbarBottom
        flag 2 (0x4L): viewModel.motorConnection
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.isReading
        flag 5 (0x20L): viewModel.readyToSave
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): everything (invalidateAll)
    flag mapping end*/
}
