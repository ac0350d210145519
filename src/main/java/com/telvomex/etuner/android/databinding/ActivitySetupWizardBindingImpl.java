/*
 * Binds the setup-wizard screen's root layout to its variables and to a SetupWizardViewModel, and
 * feeds the results into two included toolbar bindings and one overlay view. Setters and change
 * callbacks only record which inputs changed, as bits in a long dirty word, and then request a
 * rebind. executeBindings later snapshots and clears those bits and derives further bits from the
 * current values. It then reads the view model's observable fields and the connected ECU device's
 * readings, and writes only the toolbar properties whose bits are set. The showStartEngineGauge
 * flag switches the bottom toolbar between a five-gauge set led by rpm and a four-gauge set whose
 * first gauge mirrors the fifth, induction-dependent, reading. Each gauge's overlay turns on when
 * its reading falls outside the low/high limits of an EdevGaugesLimit entry.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Utils;

public class ActivitySetupWizardBindingImpl extends ActivitySetupWizardBinding  {

    /**
     * Describes the layouts included at root index 0; the table is read once by mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the view count passed to mapBindings, covering indexes 0 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The two included toolbar layouts land at binding indexes 2 and 3, which the private
        // constructor casts to ViewToolbarTopBinding and ViewToolbarBottomBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_toolbar_bottom"},
            new int[] {2, 3},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_top, com.telvomex.etuner.android.R.layout.view_toolbar_bottom});
        // Views found by id rather than by binding expression; the frame layout is placed at index
        // 4 and handed to the superclass without any data written to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.framelayout_activity_setup_wizard, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * A second word is needed because executeBindings derives more bits than one long holds. Only
     * the local copy in executeBindings ever gains bits; this field is zeroed by invalidateAll and
     * again when snapshotted. Both words start with all bits set, but the constructor's
     * invalidateAll replaces that before any pass runs.
     */
    private long mDirtyFlags1 = 0xffffffffffffffffL;

    /**
     * Walks the root view once, using the include and id tables, to collect the 5 views into an
     * array, and then delegates to the private constructor.
     */
    public ActivitySetupWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Array layout: 0 is the root ConstraintLayout, 1 the transparent overlay, 2 and 3 the
     * included toolbars, 4 the frame layout. The 6 passed up is the number of observable slots,
     * matching cases 0 to 5 in onFieldChange.
     */
    private ActivitySetupWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[4]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[2]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so that
        // later tag lookups do not mistake them for binding markers.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included bindings to this one, so that invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below can drive them as part of this screen.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        this.transparentOverlay.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, no toolbar property has been set
        // from this screen.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4000000, not every bit. Every test that guards a write to a view or toolbar
     * includes that bit, so the next pass recomputes each value and also writes the constant
     * toolbar settings that are gated by that bit alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
                mDirtyFlags1 = 0x0L;
        }
        // The included bindings are invalidated too, so they redraw all their own properties, not
        // only the ones this pass changes.
        toolbar.invalidateAll();
        toolbarBottom.invalidateAll();
        // The flag writes happen under the lock, but the rebind request comes after it, so a pass
        // started by it sees the new bits.
        requestRebind();
    }

    /**
     * Reports pending work if either dirty word is non-zero or if either included binding still
     * has pending bindings; the lock covers only the reads of this object's own words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags1 != 0) {
                return true;
            }
        }
        // The child checks run outside the lock, since each child binding guards its own state.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to the matching typed setter; each id here is the same one that
     * setter passes to notifyPropertyChanged. The boolean variables are cast and unboxed from the
     * Object argument.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setRightButtonEnabled((boolean) variable);
        }
        else if (111 == variableId) {
            setRightButton((android.graphics.drawable.Drawable) variable);
        }
        else if (113 == variableId) {
            setRightButtonText((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setBackButtonEnabled((boolean) variable);
        }
        else if (141 == variableId) {
            setShowHomeIcon((boolean) variable);
        }
        else if (136 == variableId) {
            setShowGaugeList((boolean) variable);
        }
        else if (164 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (140 == variableId) {
            setShowHomeButton((boolean) variable);
        }
        else if (127 == variableId) {
            setShowBackButton((boolean) variable);
        }
        else if (146 == variableId) {
            setShowOverlay((boolean) variable);
        }
        else if (69 == variableId) {
            setHomeBtnEnabled((boolean) variable);
        }
        else if (150 == variableId) {
            setShowStartEngineGauge((boolean) variable);
        }
        else if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.SetupWizardViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below follows the same steps: store the value, set its own dirty bit under the
     * lock, notify observers under the variable's id, and request a rebind. Here the bit is 0x40,
     * which only the 0x4000040 write test reads. Bits from several setters called before a pass
     * accumulate, so one pass applies them all.
     */
    @Override
    public void setRightButtonEnabled(boolean RightButtonEnabled) {
        this.mRightButtonEnabled = RightButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(112);
        // Calls the base class directly so that a subclass override of requestRebind cannot skip
        // the scheduling.
        super.requestRebind();
    }
    @Override
    public void setRightButton(@Nullable android.graphics.drawable.Drawable RightButton) {
        this.mRightButton = RightButton;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setRightButtonText(@Nullable java.lang.String RightButtonText) {
        this.mRightButtonText = RightButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setBackButtonEnabled(boolean BackButtonEnabled) {
        this.mBackButtonEnabled = BackButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowHomeIcon(boolean ShowHomeIcon) {
        this.mShowHomeIcon = ShowHomeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * Bit 0x800 reaches only the setShowGaugeList write; which gauges appear and their count
     * depend on showStartEngineGauge instead.
     */
    @Override
    public void setShowGaugeList(boolean ShowGaugeList) {
        this.mShowGaugeList = ShowGaugeList;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setShowHomeButton(boolean ShowHomeButton) {
        this.mShowHomeButton = ShowHomeButton;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setShowBackButton(boolean ShowBackButton) {
        this.mShowBackButton = ShowBackButton;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setShowOverlay(boolean ShowOverlay) {
        this.mShowOverlay = ShowOverlay;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setHomeBtnEnabled(boolean HomeBtnEnabled) {
        this.mHomeBtnEnabled = HomeBtnEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 appears in all the gauge masks, such as 0x43e0006 and 0x4c60004, and in the
     * title mask 0x4020000, because this flag chooses both the titles and which reading each gauge
     * shows.
     */
    @Override
    public void setShowStartEngineGauge(boolean ShowStartEngineGauge) {
        this.mShowStartEngineGauge = ShowStartEngineGauge;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 is part of every test that reads a view model field, so swapping the view model
     * re-reads the calibration name, map file, ECU device, motor connection and activity in the
     * next pass.
     */
    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.SetupWizardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings, so LiveData-style bindings inside the
     * toolbars follow the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings (0
     * calibration name, 1 map file, 2 ECU device, 4 motor connection) or one of the two included
     * toolbars (3 and 5). A true return makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCalibrationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 2 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 3 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 5 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
        }
        // Slots outside 0 to 5 report no change, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed; that sets bit 0x1, which the calibration-name
     * read and the center-text write both test.
     */
    private boolean onChangeViewModelCalibrationName(androidx.databinding.ObservableField<java.lang.String> ViewModelCalibrationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in the induction-type masks 0x41c0006 and 0x6fe0006, so a map file change
     * refreshes the fifth gauge and, when it is mirrored, the first gauge.
     */
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole device changed and sets bit 0x4, which every gauge mask contains.
     * The other ids mark single properties with narrower bits. For example, 162 sets 0x1000000,
     * which only the throttle test 0x5040004 and its enclosing 0x51c0017 include, so that change
     * refreshes only the second gauge.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes reported by the included bottom toolbar set bit 0x8 and request a rebind of this
     * screen.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested only by the motor-connection read and the setMotorConnection write, both
     * through mask 0x4040010.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes reported by the included top toolbar set bit 0x20 and request a rebind.
     */
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages. First, input bits pick which values to recompute and set derived bits,
     * recording which source each gauge uses and whether a reading passed its low check. Second,
     * those derived bits pick which ECU readings to fetch and which limits to test. Finally every
     * changed value is pushed to the toolbars.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        // Snapshot and clear happen under one lock, so a setter that runs during the pass sets
        // fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        boolean rightButtonEnabled = mRightButtonEnabled;
        android.graphics.drawable.Drawable rightButton = mRightButton;
        java.lang.String rightButtonText = mRightButtonText;
        boolean backButtonEnabled = mBackButtonEnabled;
        boolean showHomeIcon = mShowHomeIcon;
        boolean showGaugeList = mShowGaugeList;
        java.lang.String titleText = mTitleText;
        boolean showHomeButton = mShowHomeButton;
        boolean showBackButton = mShowBackButton;
        boolean showOverlay = mShowOverlay;
        boolean homeBtnEnabled = mHomeBtnEnabled;
        boolean showStartEngineGauge = mShowStartEngineGauge;
        com.telvomex.etuner.android.viewmodels.SetupWizardViewModel viewModel = mViewModel;
        // These defaults stand when a block is skipped. The writes at the end are gated by the
        // same masks that compute the values, so the defaults are not normally pushed to the
        // toolbars.
        boolean rightButtonNull = false;
        boolean titleTextNull = false;
        int overlayVisibility = 0;
        java.lang.String firstGaugeTitle = null;
        java.lang.String thirdGaugeTitle = null;
        java.lang.String fourthGaugeTitle = null;
        Utils.FloatFormat fourthGaugeFormat = null;
        int gaugeListCount = 0;
        ObservableField<String> viewModelCalibrationName = null;
        java.lang.String calibrationNameGet = null;
        boolean calibrationNameGetNotNull = false;
        CMapFile viewModelCMapFile = null;
        byte viewModelCMapFileInductionType = 0;
        boolean inductionTypeZero = false;
        ECUDevice viewModelConnectedEcuDevice = null;
        float viewModelConnectedEcuDeviceThrottle = 0f;
        boolean throttleBelowLow = false;
        boolean throttleAboveHigh = false;
        ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        BaseToolbarActivity viewModelActivity = null;
        float viewModelConnectedEcuDeviceWaterTemp = 0f;
        float viewModelConnectedEcuDeviceRpm = 0f;
        float viewModelConnectedEcuDeviceBatt = 0f;
        float viewModelConnectedEcuDeviceFuelPress = 0f;
        float viewModelConnectedEcuDeviceVacBoost = 0f;
        float viewModelConnectedEcuDeviceAirBoxPress = 0f;
        boolean waterTempBelowLow = false;
        boolean rpmBelowLow = false;
        boolean battBelowLow = false;
        boolean fuelPressBelowLow = false;
        boolean vacBoostBelowLow = false;
        boolean airBoxPressBelowLow = false;
        boolean waterTempOutOfRange = false;
        boolean rpmOutOfRange = false;
        boolean battOutOfRange = false;
        boolean fuelPressOutOfRange = false;
        boolean airBoxPressOutOfRange = false;
        boolean vacBoostAboveHigh = false;
        float firstGaugeReading = 0f;
        float thirdGaugeReading = 0f;
        float fourthGaugeReading = 0f;
        float fifthGaugeReading = 0f;
        boolean firstGaugeOverlay = false;
        boolean secondGaugeOverlay = false;
        boolean thirdGaugeOverlay = false;
        boolean fourthGaugeOverlay = false;
        boolean fifthGaugeOverlay = false;

        // Records whether rightButton is null as a derived bit; in the null case the default
        // selector_btn_next drawable is loaded further down, so the right button never gets a null
        // drawable.
        if ((dirtyFlags & 0x4000080L) != 0) {


                // read rightButton == null
                rightButtonNull = (rightButton) == (null);
            if((dirtyFlags & 0x4000080L) != 0) {
                if(rightButtonNull) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // Same pattern for the title: a null titleText is replaced further down by the
        // text_setup_wizard_title string before setTitle runs.
        if ((dirtyFlags & 0x4001000L) != 0) {


                // read titleText == null
                titleTextNull = (titleText) == (null);
            if((dirtyFlags & 0x4001000L) != 0) {
                if(titleTextNull) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        // GONE rather than INVISIBLE, so the overlay takes no layout space when hidden.
        if ((dirtyFlags & 0x4008000L) != 0) {

                if((dirtyFlags & 0x4008000L) != 0) {
                    if(showOverlay) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            // read showOverlay ? View.VISIBLE : View.GONE
            overlayVisibility = ((showOverlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The outer mask 0x6fe0006 is the union of all gauge masks, so the source-selection bits
        // below are set whenever any gauge must be recomputed, not only when showStartEngineGauge
        // changes.
        if ((dirtyFlags & 0x6fe0006L) != 0) {

                // First gauge. When true, bit 0x1000000000 and second-word 0x400 ask for the rpm
                // read and its limit check. When false, bit 0x800000000 and second-word 0x200 ask
                // for the induction type, because the first gauge then mirrors the fifth.
                if((dirtyFlags & 0x43e0006L) != 0) {
                    if(showStartEngineGauge) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags1 |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags1 |= 0x200L;
                    }
                }
                // These bits are set only on a full refresh or a change of the flag itself; they
                // pair with the title and format values computed at the end of this block.
                if((dirtyFlags & 0x4020000L) != 0) {
                    if(showStartEngineGauge) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                            dirtyFlags1 |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x800000000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                            dirtyFlags1 |= 0x20L;
                    }
                }
                // Fourth gauge: true selects waterTemp through bits 0x400000000000 and
                // 0x10000000000000, false selects batt through 0x200000000000 and 0x8000000000000.
                // The second-stage fetch blocks test exactly these bits.
                if((dirtyFlags & 0x4c60004L) != 0) {
                    if(showStartEngineGauge) {
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                // Third gauge: true selects fuelPress (bit 0x400000000000000, second-word 0x100),
                // false selects waterTemp (bit 0x200000000000000, second-word 0x80).
                if((dirtyFlags & 0x6460004L) != 0) {
                    if(showStartEngineGauge) {
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags1 |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags1 |= 0x80L;
                    }
                }
            // Example: when true, the count is 5, the fourth gauge is titled coolant with ZERO
            // format, the first rpm and the third fuel_press. When false, the count is 4, the
            // fourth is battery with SINGLE format, the first manifold and the third coolant.
            if ((dirtyFlags & 0x4020000L) != 0) {
                // read showStartEngineGauge ? FloatFormat.ZERO : FloatFormat.SINGLE
                fourthGaugeFormat = ((showStartEngineGauge) ? (com.telvomex.etuner.android.utils.Utils.FloatFormat.ZERO) : (com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE));
                // read showStartEngineGauge ? 5 : 4
                gaugeListCount = ((showStartEngineGauge) ? (5) : (4));
                // read showStartEngineGauge ? @string/coolant : @string/battery
                fourthGaugeTitle = ((showStartEngineGauge) ? (getRoot().getResources().getString(R.string.coolant)) : (getRoot().getResources().getString(R.string.battery)));

                // read showStartEngineGauge ? @string/rpm : @string/manifold
                firstGaugeTitle = getRoot().getResources().getString((showStartEngineGauge) ? (R.string.rpm) : (R.string.manifold));
                // read showStartEngineGauge ? @string/fuel_press : @string/coolant
                thirdGaugeTitle = ((showStartEngineGauge) ? (getRoot().getResources().getString(R.string.fuel_press)) : (getRoot().getResources().getString(R.string.coolant)));
            }
        }
        // The low bits 0x17 cover the calibration name (0x1), map file (0x2), ECU device (0x4) and
        // motor connection (0x10) observables; 0x1000000 adds the throttle property and 0x40000 a
        // new view model.
        if ((dirtyFlags & 0x51c0017L) != 0) {
            // With a null view model the name local stays null, so the bottom toolbar gets a null
            // center text with its visibility flag false.
            if ((dirtyFlags & 0x4040001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calibrationName
                        viewModelCalibrationName = viewModel.calibrationName;
                    }
                    // Registering slot 0 subscribes to this observable, so a later change reaches
                    // onFieldChange case 0 and sets bit 0x1.
                    updateRegistration(0, viewModelCalibrationName);


                    if (viewModelCalibrationName != null) {
                        // read viewModel.calibrationName.get()
                        calibrationNameGet = viewModelCalibrationName.get();
                    }


                    // read viewModel.calibrationName.get() != null
                    calibrationNameGetNotNull = (calibrationNameGet) != (null);
                // The derived second-word bits 0x4 and 0x2 record which branch was taken; the
                // visibility written to the toolbar comes from calibrationNameGetNotNull itself.
                if((dirtyFlags & 0x4040001L) != 0) {
                    if(calibrationNameGetNotNull) {
                            dirtyFlags1 |= 0x4L;
                    }
                    else {
                            dirtyFlags1 |= 0x2L;
                    }
                }
            }
            // A null view model or map file leaves the induction type at 0, so the zero branch is
            // taken and the fifth gauge shows airBoxPress checked against the GAUGE_VACUUM limits.
            if ((dirtyFlags & 0x41c0006L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cMapFile
                        viewModelCMapFile = viewModel.cMapFile;
                    }
                    updateRegistration(1, viewModelCMapFile);
                    if (viewModelCMapFile != null) {
                    // read viewModel.cMapFile.inductionType
                    viewModelCMapFileInductionType = viewModelCMapFile.getInductionType();
                    }


                    // read viewModel.cMapFile.inductionType == 0
                    inductionTypeZero = viewModelCMapFileInductionType == 0;
                // Zero induction sets 0x40000000000, which fetches airBoxPress and tests its
                // limits. Any other value sets 0x20000000000, which does the same for vacBoost
                // against GAUGE_VACBOOST.
                if((dirtyFlags & 0x41c0006L) != 0) {
                    if(inductionTypeZero) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // This pair only chooses which reading to fetch. Its mask also includes
                // 0x800000000, so the reading is fetched when the first gauge mirrors the fifth.
                if((dirtyFlags & 0x8041c0006L) != 0) {
                    if(inductionTypeZero) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
            // With no device the throttle stays 0f and is still compared with the limits. A
            // below-low result sets second-word 0x1 and the overlay is on without an upper check;
            // otherwise bit 0x8000000000000000 requests the upper check.
            if ((dirtyFlags & 0x5040004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectedEcuDevice
                        viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                    }
                    updateRegistration(2, viewModelConnectedEcuDevice);
                    if (viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.throttle
                    viewModelConnectedEcuDeviceThrottle = viewModelConnectedEcuDevice.getThrottle();
                    }


                    // read viewModel.connectedEcuDevice.throttle < GAUGE_TPS.low
                    throttleBelowLow = (viewModelConnectedEcuDeviceThrottle) < (EdevGaugesLimit.GAUGE_TPS.getLow());
                if((dirtyFlags & 0x5040004L) != 0) {
                    if(throttleBelowLow) {
                            dirtyFlags1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
            }
            // Slot 4 subscribes to the motor connection, and its current value is handed to the
            // top toolbar in the write stage.
            if ((dirtyFlags & 0x4040010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                    updateRegistration(4, viewModelMotorConnection);
                    if (viewModelMotorConnection != null) {
                        // read viewModel.motorConnection.get()
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }
            // mActivity is a plain field, not observable, so it is re-read only when the view
            // model changes or on a full refresh.
            if ((dirtyFlags & 0x4040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mActivity
                        viewModelActivity = viewModel.mActivity;
                    }
            }
        }
        // Replaces a null right-button drawable with the default next-button selector, loaded
        // through AppCompatResources so vector and selector drawables resolve on older platforms.
        if ((dirtyFlags & 0x4000080L) != 0) {
                if(rightButtonNull) {
                rightButton = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_next);
                }
        }
        // Reached only when the throttle was not below the low limit, so the second overlay is on
        // for below-low or above-high and off inside the range.
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            // read viewModel.connectedEcuDevice.throttle > GAUGE_TPS.high
            throttleAboveHigh = (viewModelConnectedEcuDeviceThrottle) > (EdevGaugesLimit.GAUGE_TPS.getHigh());
        }
        if ((dirtyFlags & 0x4001000L) != 0) {
                if(titleTextNull) {
            // read @string/text_setup_wizard_title
            titleText = getRoot().getResources().getString(R.string.text_setup_wizard_title);
                }
        }
        // Second stage: runs only for the derived bits set by the showStartEngineGauge branches,
        // fetching the readings that each chosen source needs.
        if ((dirtyFlags & 0x618601800000000L) != 0 || (dirtyFlags1 & 0x780L) != 0) {
            // Re-reads the map file here because a change to showStartEngineGauge alone (bit
            // 0x20000) is not in mask 0x41c0006 above. When the flag turns false, the first gauge
            // still needs the induction type through bit 0x800000000.
            if ((dirtyFlags & 0x800000000L) != 0 || (dirtyFlags1 & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cMapFile
                        viewModelCMapFile = viewModel.cMapFile;
                    }
                    updateRegistration(1, viewModelCMapFile);
                    if (viewModelCMapFile != null) {
                    // read viewModel.cMapFile.inductionType
                    viewModelCMapFileInductionType = viewModelCMapFile.getInductionType();
                    }


                    // read viewModel.cMapFile.inductionType == 0
                    inductionTypeZero = viewModelCMapFileInductionType == 0;
                // The extra second-word 0x200 test makes the airBoxPress/vacBoost choice bits get
                // set even when only the first gauge, not the fifth, asked for them.
                if((dirtyFlags & 0x41c0006L) != 0 || (dirtyFlags1 & 0x200L) != 0) {
                    if(inductionTypeZero) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x8041c0006L) != 0) {
                    if(inductionTypeZero) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
            // Reads the device again and re-registers slot 2, so the gauge readings below come
            // from the view model's current device.
            if ((dirtyFlags & 0x618601000000000L) != 0 || (dirtyFlags1 & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectedEcuDevice
                        viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                    }
                    updateRegistration(2, viewModelConnectedEcuDevice);
                // waterTemp serves the fourth gauge in start-engine mode and the third gauge
                // otherwise. A below-low result sets 0x100000000; otherwise 0x80000000 allows the
                // upper check.
                if ((dirtyFlags & 0x210400000000000L) != 0 || (dirtyFlags1 & 0x80L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.waterTemp
                        viewModelConnectedEcuDeviceWaterTemp = viewModelConnectedEcuDevice.getWaterTemp();
                    }
                    if ((dirtyFlags & 0x200400000000000L) != 0) {
                        // read viewModel.connectedEcuDevice.waterTemp < GAUGE_WATERTEMP.low
                        waterTempBelowLow = (viewModelConnectedEcuDeviceWaterTemp) < (EdevGaugesLimit.GAUGE_WATERTEMP.getLow());
                        if(waterTempBelowLow) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }
                // rpm is fetched for the first gauge in start-engine mode. Below-low sets
                // 0x4000000000000; otherwise 0x2000000000000 allows the upper check against
                // GAUGE_RPM.
                if ((dirtyFlags & 0x1000000000L) != 0 || (dirtyFlags1 & 0x400L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.rpm
                        viewModelConnectedEcuDeviceRpm = viewModelConnectedEcuDevice.getRpm();
                    }
                    if ((dirtyFlags1 & 0x400L) != 0) {
                        // read viewModel.connectedEcuDevice.rpm < GAUGE_RPM.low
                        rpmBelowLow = (viewModelConnectedEcuDeviceRpm) < (EdevGaugesLimit.GAUGE_RPM.getLow());
                        if(rpmBelowLow) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                }
                // Battery voltage is fetched only when the fourth gauge is not in start-engine
                // mode. Below-low sets 0x100000000000000; otherwise 0x80000000000000 allows the
                // upper check.
                if ((dirtyFlags & 0x8200000000000L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.batt
                        viewModelConnectedEcuDeviceBatt = viewModelConnectedEcuDevice.getBatt();
                    }
                    if ((dirtyFlags & 0x200000000000L) != 0) {
                        // read viewModel.connectedEcuDevice.batt < GAUGE_BATTERY.low
                        battBelowLow = (viewModelConnectedEcuDeviceBatt) < (EdevGaugesLimit.GAUGE_BATTERY.getLow());
                        if(battBelowLow) {
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }
                }
                // fuelPress is fetched only for the third gauge in start-engine mode. Below-low
                // sets 0x40000000; otherwise 0x20000000 allows the upper check.
                if ((dirtyFlags & 0x400000000000000L) != 0 || (dirtyFlags1 & 0x100L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.fuelPress
                        viewModelConnectedEcuDeviceFuelPress = viewModelConnectedEcuDevice.getFuelPress();
                    }
                    if ((dirtyFlags & 0x400000000000000L) != 0) {
                        // read viewModel.connectedEcuDevice.fuelPress < GAUGE_FUELPRESS.low
                        fuelPressBelowLow = (viewModelConnectedEcuDeviceFuelPress) < (EdevGaugesLimit.GAUGE_FUELPRESS.getLow());
                        if(fuelPressBelowLow) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
            }
        }
        // read showStartEngineGauge ? waterTemp : batt
        fourthGaugeReading = ((dirtyFlags & 0x4c60004L) != 0) ? ((showStartEngineGauge) ? (viewModelConnectedEcuDeviceWaterTemp) : (viewModelConnectedEcuDeviceBatt)) : 0f;
        // read throttle < low ? true : throttle > high
        secondGaugeOverlay = ((dirtyFlags & 0x5040004L) != 0) ? ((throttleBelowLow) ? (true) : (throttleAboveHigh)) : false;
        // read showStartEngineGauge ? fuelPress : waterTemp
        thirdGaugeReading = ((dirtyFlags & 0x6460004L) != 0) ? ((showStartEngineGauge) ? (viewModelConnectedEcuDeviceFuelPress) : (viewModelConnectedEcuDeviceWaterTemp)) : 0f;
        // Each upper check is gated by that reading's not-below-low bit. Together with the folds
        // below, out of range means below low or above high, and is false when the gauge was not
        // checked. For example, a reading under its low limit skips this test and is set to true
        // below.
        fuelPressOutOfRange = (dirtyFlags & 0x20000000L) != 0 && (viewModelConnectedEcuDeviceFuelPress) > (EdevGaugesLimit.GAUGE_FUELPRESS.getHigh());
        rpmOutOfRange = (dirtyFlags & 0x2000000000000L) != 0 && (viewModelConnectedEcuDeviceRpm) > (EdevGaugesLimit.GAUGE_RPM.getHigh());
        battOutOfRange = (dirtyFlags & 0x80000000000000L) != 0 && (viewModelConnectedEcuDeviceBatt) > (EdevGaugesLimit.GAUGE_BATTERY.getHigh());
        waterTempOutOfRange = (dirtyFlags & 0x80000000L) != 0 && (viewModelConnectedEcuDeviceWaterTemp) > (EdevGaugesLimit.GAUGE_WATERTEMP.getHigh());
        // Fetches vacBoost or airBoxPress for the fifth gauge, or for the first gauge when it
        // mirrors the fifth, and registers slot 2 again on the current device.
        if ((dirtyFlags & 0x60060000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(2, viewModelConnectedEcuDevice);
            // Below-low on vacBoost sets 0x10000000; otherwise 0x8000000 enables the
            // GAUGE_VACBOOST upper check further down.
            if ((dirtyFlags & 0x20020000000000L) != 0) {
                if (viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.vacBoost
                    viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    // read viewModel.connectedEcuDevice.vacBoost < GAUGE_VACBOOST.low
                    vacBoostBelowLow = (viewModelConnectedEcuDeviceVacBoost) < (EdevGaugesLimit.GAUGE_VACBOOST.getLow());
                    if(vacBoostBelowLow) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // Below-low on airBoxPress sets second-word 0x10; otherwise second-word 0x8 enables
            // the GAUGE_VACUUM upper check further down.
            if ((dirtyFlags & 0x40040000000000L) != 0) {
                if (viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.airBoxPress
                    viewModelConnectedEcuDeviceAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    // read viewModel.connectedEcuDevice.airBoxPress < GAUGE_VACUUM.low
                    airBoxPressBelowLow = (viewModelConnectedEcuDeviceAirBoxPress) < (EdevGaugesLimit.GAUGE_VACUUM.getLow());
                    if(airBoxPressBelowLow) {
                            dirtyFlags1 |= 0x10L;
                    }
                    else {
                            dirtyFlags1 |= 0x8L;
                    }
                }
            }
        }
        // Folds the below-low result into fuelPressOutOfRange, and forces it false when the third
        // gauge did not ask for a fuelPress check in this pass.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            if (fuelPressBelowLow) {
                fuelPressOutOfRange = true;
            }
        }
        else {
            fuelPressOutOfRange = false;
        }
        if ((dirtyFlags & 0x200400000000000L) != 0) {
            if (waterTempBelowLow) {
                waterTempOutOfRange = true;
            }
        }
        else {
            waterTempOutOfRange = false;
        }
        if ((dirtyFlags1 & 0x400L) != 0) {
            if (rpmBelowLow) {
                rpmOutOfRange = true;
            }
        }
        else {
            rpmOutOfRange = false;
        }
        // Must run before the first gauge's value is chosen, because that value copies
        // fifthGaugeReading when start-engine mode is off.
        if ((dirtyFlags & 0x8041c0006L) != 0) {
            // read inductionType == 0 ? airBoxPress : vacBoost
            fifthGaugeReading = ((inductionTypeZero) ? (viewModelConnectedEcuDeviceAirBoxPress) : (viewModelConnectedEcuDeviceVacBoost));
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (battBelowLow) {
                battOutOfRange = true;
            }
        }
        else {
            battOutOfRange = false;
        }
        // Example: in start-engine mode the first gauge shows rpm. Otherwise it shows the same
        // airBoxPress or vacBoost value as the fifth gauge.
        if ((dirtyFlags & 0x43e0006L) != 0) {
            // read showStartEngineGauge ? rpm : fifth gauge reading
            firstGaugeReading = ((showStartEngineGauge) ? (viewModelConnectedEcuDeviceRpm) : (fifthGaugeReading));
        }
        // The overlay follows the same source as the fourth reading: the waterTemp check in
        // start-engine mode, the battery check otherwise.
        if ((dirtyFlags & 0x4c60004L) != 0) {
            fourthGaugeOverlay = ((showStartEngineGauge) ? (waterTempOutOfRange) : (battOutOfRange));
        }
        if ((dirtyFlags & 0x6460004L) != 0) {
            thirdGaugeOverlay = ((showStartEngineGauge) ? (fuelPressOutOfRange) : (waterTempOutOfRange));
        }
        // Upper checks for the fifth gauge's two possible sources, each skipped when that reading
        // was already below its low limit.
        airBoxPressOutOfRange = (dirtyFlags1 & 0x8L) != 0 && (viewModelConnectedEcuDeviceAirBoxPress) > (EdevGaugesLimit.GAUGE_VACUUM.getHigh());
        vacBoostAboveHigh = (dirtyFlags & 0x8000000L) != 0 && (viewModelConnectedEcuDeviceVacBoost) > (EdevGaugesLimit.GAUGE_VACBOOST.getHigh());
        // The vacBoost result is stored first; if the induction type is zero it is then
        // overwritten with the airBoxPress result.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            fifthGaugeOverlay = ((vacBoostBelowLow) ? (true) : (vacBoostAboveHigh));
        }
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (airBoxPressBelowLow) {
                airBoxPressOutOfRange = true;
            }
        }
        else {
            airBoxPressOutOfRange = false;
        }
        // Forces the overlay off when neither the fifth gauge nor a mirroring first gauge needs
        // it. This must precede the first-gauge overlay, which copies the final value.
        if ((dirtyFlags & 0x41c0006L) == 0 && (dirtyFlags1 & 0x200L) == 0) {
            fifthGaugeOverlay = false;
        }
        else if (inductionTypeZero) {
            fifthGaugeOverlay = airBoxPressOutOfRange;
        }
        // In start-engine mode the first overlay reflects the rpm limits; otherwise it copies the
        // fifth gauge's overlay, matching the copied reading.
        if ((dirtyFlags & 0x43e0006L) != 0) {
            firstGaugeOverlay = ((showStartEngineGauge) ? (rpmOutOfRange) : (fifthGaugeOverlay));
        }
        // Passes the motor connection's current value, or null when the view model or field is
        // null, to the top toolbar.
        if ((dirtyFlags & 0x4040010L) != 0) {

            toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Constant settings written only on a full refresh: the top toolbar shows help but not
        // documents, exit or info, and the bottom toolbar's fifth and second gauges are titled
        // manifold and throttle with the right button shown.
        if ((dirtyFlags & 0x4000000L) != 0) {

            toolbar.setShowDocuments(false);
            toolbar.setShowExit(false);
            toolbar.setShowHelp(true);
            toolbar.setShowInfo(false);
            toolbarBottom.setFifthGaugeTitle(getRoot().getResources().getString(R.string.manifold));
            toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.throttle));
            toolbarBottom.setShowRightBtn(true);
        }
        if ((dirtyFlags & 0x4000400L) != 0) {

            toolbar.setShowHome(showHomeIcon);
        }
        if ((dirtyFlags & 0x4001000L) != 0) {

            toolbar.setTitle(titleText);
        }
        if ((dirtyFlags & 0x4040000L) != 0) {

            toolbarBottom.setActivity(viewModelActivity);
        }
        if ((dirtyFlags & 0x4000200L) != 0) {

            toolbarBottom.setBackBtnEnabled(backButtonEnabled);
        }
        // The center text is shown only when a calibration name is present; the text itself may be
        // null.
        if ((dirtyFlags & 0x4040001L) != 0) {

            toolbarBottom.setCenterText(calibrationNameGet);
            toolbarBottom.setShowCenterText(calibrationNameGetNotNull);
        }
        // The fifth gauge's reading and overlay are pushed together, so the toolbar never pairs a
        // new value with an old alarm state.
        if ((dirtyFlags & 0x41c0006L) != 0) {

            toolbarBottom.setFifthGaugeOverlay(fifthGaugeOverlay);
            toolbarBottom.setFifthGaugeReading(fifthGaugeReading);
        }
        if ((dirtyFlags & 0x43e0006L) != 0) {

            toolbarBottom.setFirstGaugeOverlay(firstGaugeOverlay);
            toolbarBottom.setFirstGaugeReading(firstGaugeReading);
        }
        // Titles, format and gauge count change together, because all of them depend only on
        // showStartEngineGauge.
        if ((dirtyFlags & 0x4020000L) != 0) {

            toolbarBottom.setFirstGaugeTitle(firstGaugeTitle);
            toolbarBottom.setFourthGaugeTitle(fourthGaugeTitle);
            toolbarBottom.setFourthGaugeFormat(fourthGaugeFormat);
            toolbarBottom.setGaugeListCount(gaugeListCount);
            toolbarBottom.setThirdGaugeTitle(thirdGaugeTitle);
        }
        if ((dirtyFlags & 0x4c60004L) != 0) {

            toolbarBottom.setFourthGaugeOverlay(fourthGaugeOverlay);
            toolbarBottom.setFourthGaugeReading(fourthGaugeReading);
        }
        if ((dirtyFlags & 0x4010000L) != 0) {

            toolbarBottom.setHomeBtnEnabled(homeBtnEnabled);
        }
        if ((dirtyFlags & 0x4000040L) != 0) {

            toolbarBottom.setRightBtnEnabled(rightButtonEnabled);
        }
        if ((dirtyFlags & 0x4000080L) != 0) {

            toolbarBottom.setRightDrawable(rightButton);
        }
        if ((dirtyFlags & 0x4000100L) != 0) {

            toolbarBottom.setRightText(rightButtonText);
        }
        // The second gauge always shows the throttle, with 0f when no device is connected.
        if ((dirtyFlags & 0x5040004L) != 0) {

            toolbarBottom.setSecondGaugeOverlay(secondGaugeOverlay);
            toolbarBottom.setSecondGaugeReading(viewModelConnectedEcuDeviceThrottle);
        }
        if ((dirtyFlags & 0x4004000L) != 0) {

            toolbarBottom.setShowBackBtn(showBackButton);
        }
        if ((dirtyFlags & 0x4000800L) != 0) {

            toolbarBottom.setShowGaugeList(showGaugeList);
        }
        if ((dirtyFlags & 0x4002000L) != 0) {

            toolbarBottom.setShowHomeBtn(showHomeButton);
        }
        if ((dirtyFlags & 0x6460004L) != 0) {

            toolbarBottom.setThirdGaugeOverlay(thirdGaugeOverlay);
            toolbarBottom.setThirdGaugeReading(thirdGaugeReading);
        }
        // Overlay visibility is the only view of this screen written directly; every other value
        // goes through the included toolbar bindings.
        if ((dirtyFlags & 0x4008000L) != 0) {

            this.transparentOverlay.setVisibility(overlayVisibility);
        }
        // Runs the included bindings after their variables were set above, so the toolbars apply
        // this pass's values now rather than in a later frame.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
    }
}
