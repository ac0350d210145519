/*
 * Binds the load-map screen: an included top toolbar, an included bottom toolbar and a frame
 * layout, with toolbar settings and LoadMapViewModel data pushed into the two included bindings.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind, while the view
 * model's observable fields report changes through onFieldChange, which sets their own bits.
 * executeBindings takes and clears the flags under the object lock, updates only the toolbar
 * properties whose mask matches, then runs the included bindings. invalidateAll sets the
 * full-refresh bit, which every mask contains, so the first pass after construction writes every
 * property.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.viewmodels.LoadMapViewModel;

public class ActivityLoadMapBindingImpl extends ActivityLoadMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four bound slots in all: slot 0 is the root layout, which includes the top and bottom
        // toolbar layouts as slots 1 and 2; the count 4 matches the one passed to mapBindings and
        // to super.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_toolbar_bottom"},
            new int[] {1, 2},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_top,
                com.telvomex.etuner.android.R.layout.view_toolbar_bottom});
        // Slot 3 is the frame layout, found by its view id; the private constructor casts it to
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.framelayout_activity_load_map, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoadMapBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object array indexed by slot, which
        // the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoadMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[3]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[1]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout; its tag is reset to null once the view has been
        // matched to its slot.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of each included toolbar binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Runs last, so the full-refresh bit is set only after every field is assigned and the
        // first executeBindings finds non-null toolbar bindings.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4000 instead of ORing into them. Every mask in executeBindings
     * contains that bit, so one pass rewrites all toolbar properties, including the fixed
     * show/hide values written only under 0x4000. Both included bindings are invalidated too, then
     * a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        toolbar.invalidateAll();
        toolbarBottom.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or either included toolbar binding has pending work;
     * its own flags are read under the lock first.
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
     * Dispatches a generic variable id to the matching typed setter and returns false for any id
     * this layout does not declare. The Boolean ids are unboxed into boolean parameters, so null
     * for them throws NullPointerException, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setRightButtonText((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setBackButtonEnabled((java.lang.Boolean) variable);
        }
        else if (164 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setRightButtonEnabled((java.lang.Boolean) variable);
        }
        else if (140 == variableId) {
            setShowHomeButton((java.lang.Boolean) variable);
        }
        else if (111 == variableId) {
            setRightButton((android.graphics.drawable.Drawable) variable);
        }
        else if (141 == variableId) {
            setShowHomeIcon((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setHomeBtnEnabled((java.lang.Boolean) variable);
        }
        else if (127 == variableId) {
            setShowBackButton((java.lang.Boolean) variable);
        }
        else if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.LoadMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters below share one order: store the value, OR in their own bit under the lock,
     * notify observers with the id that setVariable dispatches on, then request a rebind. For
     * example, setRightButtonText sets 0x10, which the 0x4010 mask in executeBindings picks up to
     * call toolbarBottom.setRightText.
     */
    public void setRightButtonText(@Nullable java.lang.String RightButtonText) {
        this.mRightButtonText = RightButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setBackButtonEnabled(boolean BackButtonEnabled) {
        this.mBackButtonEnabled = BackButtonEnabled;
    }
    /**
     * Bit 0x40 drives both the null check and the choice of default title in executeBindings.
     */
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public void setRightButtonEnabled(boolean RightButtonEnabled) {
        this.mRightButtonEnabled = RightButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setShowHomeButton(boolean ShowHomeButton) {
        this.mShowHomeButton = ShowHomeButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    /**
     * Bit 0x200 selects the drawable; a null drawable here makes executeBindings fall back to the
     * next-button selector.
     */
    public void setRightButton(@Nullable android.graphics.drawable.Drawable RightButton) {
        this.mRightButton = RightButton;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setShowHomeIcon(boolean ShowHomeIcon) {
        this.mShowHomeIcon = ShowHomeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public void setHomeBtnEnabled(boolean HomeBtnEnabled) {
        this.mHomeBtnEnabled = HomeBtnEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setShowBackButton(boolean ShowBackButton) {
        this.mShowBackButton = ShowBackButton;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in the masks of all three view-model reads, so swapping the view model
     * re-reads its motor connection, activity and calibration name and moves the observable
     * registrations to the new instance's fields.
     */
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.LoadMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included toolbar bindings so they use the same lifecycle owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local observable slot to its handler: slots 1 and 3 are the view-model fields
     * registered in executeBindings, and slots 0 and 2 are the included toolbars. Returning false
     * for an unknown slot means nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCalibrationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the binding dirty; any other field id of the
     * observed object returns false. Bits 0x1 and 0x4 are not tested by any mask, and the included
     * bindings are run at the end of every pass regardless.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == com.telvomex.etuner.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in masks 0x600a and 0x6002, so a new motor connection value is re-read and
     * sent to the top toolbar.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == com.telvomex.etuner.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == com.telvomex.etuner.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in masks 0x600a and 0x6008, which re-read the calibration name and the
     * visibility of the bottom toolbar's centre text.
     */
    private boolean onChangeViewModelCalibrationName(androidx.databinding.ObservableField<java.lang.String> ViewModelCalibrationName, int fieldId) {
        if (fieldId == com.telvomex.etuner.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies one rebind pass from a snapshot of the dirty bits, then runs both included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter called while this pass runs
        // sets its bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and everything below works on these copies.
        java.lang.String rightButtonText = mRightButtonText;
        java.lang.String titleText = mTitleText;
        boolean rightButtonEnabled = mRightButtonEnabled;
        boolean showHomeButton = mShowHomeButton;
        Drawable rightButton = mRightButton;
        boolean showHomeIcon = mShowHomeIcon;
        boolean homeBtnEnabled = mHomeBtnEnabled;
        boolean showBackButton = mShowBackButton;
        LoadMapViewModel viewModel = mViewModel;
        java.lang.String titleTextOrDefault = null;
        boolean titleTextJavaLangObjectNull = false;
        boolean rightButtonJavaLangObjectNull = false;
        BaseToolbarActivity viewModelMActivity = null;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
        java.lang.String calibrationNameGet = null;
        ObservableField<java.lang.String> viewModelCalibrationName = null;
        boolean calibrationNameGetNotNull = false;
        Drawable rightButtonOrDefault = null;

        // 0x4040 means the title was set or a full refresh is pending. The extra bit 0x40000 or
        // 0x20000 records which null branch was taken, and only in the local copy of the flags.
        if ((dirtyFlags & 0x4040L) != 0) {

                // read titleText == null
                titleTextJavaLangObjectNull = (titleText) == (null);
            if((dirtyFlags & 0x4040L) != 0) {
                if(titleTextJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Same pattern as the title, for the right-button drawable under mask 0x4200.
        if ((dirtyFlags & 0x4200L) != 0) {

                // read rightButton == null
                rightButtonJavaLangObjectNull = (rightButton) == (null);
            if((dirtyFlags & 0x4200L) != 0) {
                if(rightButtonJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // 0x600a covers a full refresh, a new view model, and changes inside its motor connection
        // (0x2) or calibration name (0x8); each inner block narrows this to the bits it needs.
        if ((dirtyFlags & 0x600aL) != 0) {

            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                    // Called even when there is no view model, in which case it receives null; a
                    // later change to the registered field comes back through onFieldChange as
                    // slot 1.
                    updateRegistration(1, viewModelMotorConnection);


                    // With no view model or no field, the value stays null and null is still
                    // passed to the toolbar.
                    if (viewModelMotorConnection != null) {
                        // read viewModel.motorConnection.get()
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }
            // The activity is a plain field, not an observable, so it is re-read only on a full
            // refresh or a new view model (0x6000).
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mActivity
                        viewModelMActivity = viewModel.mActivity;
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calibrationName
                        viewModelCalibrationName = viewModel.calibrationName;
                    }
                    // Same registration pattern as slot 1, applied to the calibration name in slot
                    // 3.
                    updateRegistration(3, viewModelCalibrationName);


                    if (viewModelCalibrationName != null) {
                        // read viewModel.calibrationName.get()
                        calibrationNameGet = viewModelCalibrationName.get();
                    }


                    // read viewModel.calibrationName.get() != null
                    calibrationNameGetNotNull = (calibrationNameGet) != (null);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(calibrationNameGetNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }

        // Example: a null titleText gives the load_maps_title string from the root view's
        // resources, and a titleText of "Maps" passes through unchanged.
        if ((dirtyFlags & 0x4040L) != 0) {

                // fall back to the default title when none is set
                titleTextOrDefault = ((titleTextJavaLangObjectNull) ? (getRoot().getResources().getString(R.string.load_maps_title)) : (titleText));
        }
        // A null rightButton is replaced by the selector_btn_next drawable, loaded through
        // AppCompatResources from the root view's context; a drawable that was set passes through.
        if ((dirtyFlags & 0x4200L) != 0) {

                // fall back to the default "next" drawable when none is set
                rightButtonOrDefault = ((rightButtonJavaLangObjectNull) ? (AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_next)) : (rightButton));
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // These fixed values depend on no variable, so they are written only on a full refresh:
        // help and the right button shown, documents, exit and info hidden.
        if ((dirtyFlags & 0x4000L) != 0) {
                toolbar.setShowDocuments(false);
                toolbar.setShowExit(false);
                toolbar.setShowHelp(true);
                toolbar.setShowInfo(false);
                toolbarBottom.setShowRightBtn(true);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
                toolbar.setShowHome(showHomeIcon);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
                toolbar.setTitle(titleTextOrDefault);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
                toolbarBottom.setActivity(viewModelMActivity);
        }
        // Example: a calibration name "Base" sets that text and shows it, while a null name sends
        // null text with visibility false.
        if ((dirtyFlags & 0x6008L) != 0) {
                toolbarBottom.setCenterText(calibrationNameGet);
                this.toolbarBottom.setShowCenterText(calibrationNameGetNotNull);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                toolbarBottom.setHomeBtnEnabled(homeBtnEnabled);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
                toolbarBottom.setRightBtnEnabled(rightButtonEnabled);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
                toolbarBottom.setRightDrawable(rightButtonOrDefault);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
                toolbarBottom.setRightText(rightButtonText);
        }
        // 0x5000 is a full refresh (0x4000) plus a showBackButton change (0x1000).
        if ((dirtyFlags & 0x5000L) != 0) {
                toolbarBottom.setShowBackBtn(showBackButton);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
                toolbarBottom.setShowHomeBtn(showHomeButton);
        }
        // The included bindings run after their properties are set above, so their own passes see
        // the new values.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBottom
        flag 1 (0x2L): viewModel.motorConnection
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.calibrationName
        flag 4 (0x10L): rightButtonText
        flag 5 (0x20L): backButtonEnabled
        flag 6 (0x40L): titleText
        flag 7 (0x80L): rightButtonEnabled
        flag 8 (0x100L): showHomeButton
        flag 9 (0x200L): rightButton
        flag 10 (0x400L): showHomeIcon
        flag 11 (0x800L): homeBtnEnabled
        flag 12 (0x1000L): showBackButton
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.calibrationName.get() == null
        flag 16 (0x10000L): viewModel.calibrationName.get() != null
        flag 17 (0x20000L): titleText != null
        flag 18 (0x40000L): titleText == null
        flag 19 (0x80000L): rightButton != null
        flag 20 (0x100000L): rightButton == null
    flag mapping end*/


}
