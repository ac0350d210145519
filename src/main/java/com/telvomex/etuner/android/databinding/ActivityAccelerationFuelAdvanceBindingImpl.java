/*
 * Connects an acceleration fuel advance screen's views to its view model. Each changed input is
 * marked as a bit in one dirty-flag word, and only the affected values are pushed to the views on
 * the next binding pass. The ECU device fields, the motor connection field and the two toolbar
 * includes each set their own bit in onFieldChange; setViewModel sets 0x10, and invalidateAll sets
 * 0x400, which every mask in executeBindings includes. executeBindings takes and clears the flags
 * under the object lock, reads view model values with zero or null defaults, then updates seven
 * coolant range buttons, five bottom-toolbar gauges, the top toolbar and the stepper list. Finally
 * it runs the three included bindings.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Utils;

public class ActivityAccelerationFuelAdvanceBindingImpl extends ActivityAccelerationFuelAdvanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView1;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView2;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView3;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView4;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView5;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView6;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView7;
    @NonNull
    private final ViewStepperListHorizontalBinding mboundView8;
    /**
     * Bit map: 0x1 device replaced or all its fields changed, 0x2 bottom toolbar, 0x4 motor
     * connection, 0x8 top toolbar, 0x10 view model, 0x20 lambdaCorr, 0x40 rpm, 0x80 lambda1, 0x100
     * waterTemp, 0x200 injection, 0x400 full rebind. It starts at -1, but the constructor's
     * invalidateAll overwrites it with 0x400.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sixteen slots match the array mapBindings fills: bound views 0 to 8, included layouts 9
        // to 11, and id-only views 12 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root at index 0 hosts the top and bottom toolbar includes, stored in slots 9 and 10.
        sIncludes.setIncludes(
                0, new String[]{"view_toolbar_top", "view_toolbar_bottom"}, new int[]{9, 10}, new int[]{R.layout.view_toolbar_top, R.layout.view_toolbar_bottom});
        // The view at index 8 hosts the stepper list include, stored in slot 11.
        sIncludes.setIncludes(8, new String[]{"view_stepper_list_horizontal"}, new int[]{11}, new int[]{R.layout.view_stepper_list_horizontal});
        // Views that have an id but no binding expression get slots 12 to 15, so the superclass
        // constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 12);
        sViewsWithIds.put(R.id.textView19, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.indicator_lights, 15);
    }

    /**
     * Lets mapBindings walk the inflated tree once and hands the resulting slot array to the
     * private constructor.
     */
    public ActivityAccelerationFuelAdvanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAccelerationFuelAdvanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local ids, 0 to 3, that onFieldChange handles. The
        // casts pick slots by the plan in the static block, and slot 8 is passed as the
        // RelativeLayout later used as right.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[9]
                , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[10]
                , (android.view.View) bindings[14]
        );
        // The tags held binding markers that mapBindings has already consumed, so they are cleared
        // once each view is captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.telvomex.etuner.android.databinding.ViewStepperListHorizontalBinding) bindings[11];
        // Marking the include as contained links it to this binding, and invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings then each forward to it; the
        // toolbars below are linked the same way.
        setContainedBinding(this.mboundView8);
        this.right.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Schedules the first full bind, so the static toolbar setup happens even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 rather than ORing them, then invalidates the three includes so
     * they refresh as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        toolbarBottom.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of its three includes has dirty flags; only the
     * check of its own flags holds the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 172, the same id setViewModel announces, is accepted; any other id returns
     * false, and a value of the wrong type for 172 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172: viewModel
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.AccelerationFuelAdvanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.AccelerationFuelAdvanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of every mask that reads from the view model, so a new view model
            // refreshes every value except the static 0x400-only setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each include so their bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.toolbarBottom.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids match updateRegistration slots and includes: 0 ECU device, 1 bottom toolbar, 2
     * motor connection field, 3 top toolbar. An unknown id, or a change a handler ignores, returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 1:
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 2:
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 3:
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each device property id to its own bit so only the matching gauge is refreshed; id 0
     * sets 0x1, which every device mask includes. Example: an rpm change (116) sets 0x40, which
     * only the 0x451 masks test.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // field ids: 0 all, 78 injection, 88 lambda1, 90 lambdaCorr, 116 rpm, 173 waterTemp
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 173) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change (id 0) is recorded, as 0x2. No mask in executeBindings tests that
     * bit, so it only makes hasPendingBindings true until the next pass.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A set on the observable field reports id 0 and sets 0x4, which the 0x414 masks test.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * As with the bottom toolbar, 0x8 is recorded but tested by no mask in executeBindings.
     */
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or device is null: readings become 0, so the 0
        // to 25 coolant button is lit and every limit check runs against 0.
        float viewModelConnectedEcuDeviceInjection = 0f;
        java.util.List viewModelStepperList = null;
        float viewModelConnectedEcuDeviceRpm = 0f;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
        float viewModelConnectedEcuDeviceWaterTemp = 0f;
        com.telvomex.etuner.android.model.ECUDevice viewModelConnectedEcuDevice = null;
        float viewModelConnectedEcuDeviceLambdaCorr = 0f;
        float viewModelConnectedEcuDeviceLambda1 = 0f;
        BaseToolbarActivity viewModelMActivity = null;
        boolean viewModelConnectedEcuDeviceWaterTemp0To25Boolean = false;
        boolean viewModelConnectedEcuDeviceWaterTemp25To50Boolean = false;
        boolean viewModelConnectedEcuDeviceWaterTemp50To75Boolean = false;
        boolean viewModelConnectedEcuDeviceWaterTemp75To100Boolean = false;
        boolean viewModelConnectedEcuDeviceWaterTemp100To125Boolean = false;
        boolean viewModelConnectedEcuDeviceWaterTemp125To150Boolean = false;
        boolean viewModelConnectedEcuDeviceWaterTemp150To170Boolean = false;
        boolean viewModelConnectedEcuDeviceWaterTempOutOfLimitsBoolean = false;
        boolean viewModelConnectedEcuDeviceLambda1OutOfLimitsBoolean = false;
        boolean viewModelConnectedEcuDeviceRpmOutOfLimitsBoolean = false;
        com.telvomex.etuner.android.viewmodels.AccelerationFuelAdvanceViewModel viewModel = mViewModel;

        // 0x7f5 is the union of every bit that reads from the view model; it leaves out the
        // toolbar bits 0x2 and 0x8.
        if ((dirtyFlags & 0x7f5L) != 0) {
            // 0x7f1 drops the motor connection bit 0x4, which needs no device read.
            if ((dirtyFlags & 0x7f1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                // Points local id 0's listener at the current device and drops any earlier one;
                // with null, no device changes are observed.
                updateRegistration(0, viewModelConnectedEcuDevice);

                // Each sub-mask is 0x400 | 0x10 | 0x1 plus one property bit; here 0x200 is added
                // for injection.
                if ((dirtyFlags & 0x611L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getInjection()
                        viewModelConnectedEcuDeviceInjection = viewModelConnectedEcuDevice.getInjection();
                    }
                }
                if ((dirtyFlags & 0x511L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getWaterTemp()
                        viewModelConnectedEcuDeviceWaterTemp = viewModelConnectedEcuDevice.getWaterTemp();
                    }

                    // each indicator button is lit while the coolant temperature lies in its range
                    viewModelConnectedEcuDeviceWaterTemp0To25Boolean = viewModelConnectedEcuDeviceWaterTemp >= 0 && viewModelConnectedEcuDeviceWaterTemp <= 25;
                    // The ranges share their end points: at exactly 25 both the 0 to 25 and the 25
                    // to 50 buttons are lit, while below 0 or above 170 none are.
                    viewModelConnectedEcuDeviceWaterTemp25To50Boolean = viewModelConnectedEcuDeviceWaterTemp >= 25 && viewModelConnectedEcuDeviceWaterTemp <= 50;
                    viewModelConnectedEcuDeviceWaterTemp50To75Boolean = viewModelConnectedEcuDeviceWaterTemp >= 50 && viewModelConnectedEcuDeviceWaterTemp <= 75;
                    viewModelConnectedEcuDeviceWaterTemp75To100Boolean = viewModelConnectedEcuDeviceWaterTemp >= 75 && viewModelConnectedEcuDeviceWaterTemp <= 100;
                    viewModelConnectedEcuDeviceWaterTemp100To125Boolean = viewModelConnectedEcuDeviceWaterTemp >= 100 && viewModelConnectedEcuDeviceWaterTemp <= 125;
                    viewModelConnectedEcuDeviceWaterTemp125To150Boolean = viewModelConnectedEcuDeviceWaterTemp >= 125 && viewModelConnectedEcuDeviceWaterTemp <= 150;
                    viewModelConnectedEcuDeviceWaterTemp150To170Boolean = viewModelConnectedEcuDeviceWaterTemp >= 150 && viewModelConnectedEcuDeviceWaterTemp <= 170;

                    // The comparisons are strict, so a reading equal to a limit is not flagged;
                    // the flag drives the coolant gauge overlay.
                    viewModelConnectedEcuDeviceWaterTempOutOfLimitsBoolean = viewModelConnectedEcuDeviceWaterTemp < EdevGaugesLimit.GAUGE_WATERTEMP.getLow()
                            || viewModelConnectedEcuDeviceWaterTemp > EdevGaugesLimit.GAUGE_WATERTEMP.getHigh();
                }
                if ((dirtyFlags & 0x491L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getLambda1()
                        viewModelConnectedEcuDeviceLambda1 = viewModelConnectedEcuDevice.getLambda1();
                    }

                    // Lambda1 is tested against the AFR gauge limits and feeds the fourth gauge
                    // overlay.
                    viewModelConnectedEcuDeviceLambda1OutOfLimitsBoolean = viewModelConnectedEcuDeviceLambda1 < EdevGaugesLimit.GAUGE_AFR.getLow()
                            || viewModelConnectedEcuDeviceLambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh();
                }
                if ((dirtyFlags & 0x431L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getLambdaCorr()
                        viewModelConnectedEcuDeviceLambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                    }
                }
                if ((dirtyFlags & 0x451L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getRpm()
                        viewModelConnectedEcuDeviceRpm = viewModelConnectedEcuDevice.getRpm();
                    }

                    // Rpm gets the same strict limit test, which feeds the first gauge overlay.
                    viewModelConnectedEcuDeviceRpmOutOfLimitsBoolean = viewModelConnectedEcuDeviceRpm < EdevGaugesLimit.GAUGE_RPM.getLow()
                            || viewModelConnectedEcuDeviceRpm > EdevGaugesLimit.GAUGE_RPM.getHigh();
                }
            }
            // 0x414 covers a motor connection change, a new view model or a full rebind.
            if ((dirtyFlags & 0x414L) != 0) {

                if (viewModel != null) {
                    // read viewModel.motorConnection
                    viewModelMotorConnection = viewModel.motorConnection;
                }
                // Re-points local id 2 at the current field so later sets on it report back
                // through onFieldChange.
                updateRegistration(2, viewModelMotorConnection);

                if (viewModelMotorConnection != null) {
                    // read viewModel.motorConnection.get()
                    viewModelMotorConnectionGet = viewModelMotorConnection.get();
                }
            }
            // The activity and stepper list are not registered for changes, so only a new
            // setViewModel or invalidateAll pushes their current values.
            if ((dirtyFlags & 0x410L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mActivity
                    viewModelMActivity = viewModel.mActivity;
                    // read viewModel.stepperList
                    viewModelStepperList = viewModel.stepperList;
                }
            }
        }

        // This uses the same 0x511 mask as the coolant read, so the buttons and the second gauge
        // use the value computed in this pass.
        if ((dirtyFlags & 0x511L) != 0) {
            // Each button gets the green drawable when its range holds the temperature, otherwise
            // grey.
            int greenSrc = Utils.RadioStateEnum.GREEN.getSrc();
            int greySrc = Utils.RadioStateEnum.GREY.getSrc();
            Bindings.setDrawableBackground(this.mboundView1, viewModelConnectedEcuDeviceWaterTemp0To25Boolean ? greenSrc : greySrc);
            Bindings.setDrawableBackground(this.mboundView2, viewModelConnectedEcuDeviceWaterTemp25To50Boolean ? greenSrc : greySrc);
            Bindings.setDrawableBackground(this.mboundView3, viewModelConnectedEcuDeviceWaterTemp50To75Boolean ? greenSrc : greySrc);
            Bindings.setDrawableBackground(this.mboundView4, viewModelConnectedEcuDeviceWaterTemp75To100Boolean ? greenSrc : greySrc);
            Bindings.setDrawableBackground(this.mboundView5, viewModelConnectedEcuDeviceWaterTemp100To125Boolean ? greenSrc : greySrc);
            Bindings.setDrawableBackground(this.mboundView6, viewModelConnectedEcuDeviceWaterTemp125To150Boolean ? greenSrc : greySrc);
            Bindings.setDrawableBackground(this.mboundView7, viewModelConnectedEcuDeviceWaterTemp150To170Boolean ? greenSrc : greySrc);
            this.toolbarBottom.setSecondGaugeReading(viewModelConnectedEcuDeviceWaterTemp);
            this.toolbarBottom.setSecondGaugeOverlay(viewModelConnectedEcuDeviceWaterTempOutOfLimitsBoolean);
        }

        // Both values come from the 0x410 read block and stay null when the view model is null.
        if ((dirtyFlags & 0x410L) != 0) {

                this.mboundView8.setStepperList(viewModelStepperList);
                this.toolbarBottom.setActivity(viewModelMActivity);
        }
        // The static setup depends on no view model value, so it runs only on a full rebind
        // (0x400), such as the one the constructor triggers.
        if ((dirtyFlags & 0x400L) != 0) {

                this.toolbar.setTitle(getRoot().getResources().getString(R.string.text_acceleration_fuel_advance_title));
                this.toolbar.setShowExit(false);
                this.toolbar.setShowHelp(true);
                this.toolbar.setShowInfo(false);
                this.toolbar.setShowDocuments(false);
                this.toolbarBottom.setFifthGaugeTitle(getRoot().getResources().getString(R.string.afr_corr));
                this.toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.rpm));
                // AFR uses the SINGLE format; injection, set below, uses DOUBLE.
                this.toolbarBottom.setFourthGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
                this.toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.afr));
                // The five gauges are rpm, coolant, injection, AFR and AFR correction, in first to
                // fifth order; each is titled here and fed by its own mask below.
                this.toolbarBottom.setGaugeListCount(5);
                this.toolbarBottom.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_ok_ic));

                this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.coolant));
                this.toolbarBottom.setShowBackBtn(true);
                this.toolbarBottom.setShowGaugeList(true);
                this.toolbarBottom.setShowHomeBtn(true);
                this.toolbarBottom.setShowRightBtn(true);
                this.toolbarBottom.setThirdGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE);
                this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.injection));
        }
        // Pushes the motor connection into the top toolbar, or null when the view model or its
        // field is null.
        if ((dirtyFlags & 0x414L) != 0) {

                this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Lambda correction fills the fifth gauge with no limit overlay, unlike the first, second
        // and fourth gauges.
        if ((dirtyFlags & 0x431L) != 0) {

                this.toolbarBottom.setFifthGaugeReading(viewModelConnectedEcuDeviceLambdaCorr);
        }
        if ((dirtyFlags & 0x451L) != 0) {

                this.toolbarBottom.setFirstGaugeReading(viewModelConnectedEcuDeviceRpm);
                this.toolbarBottom.setFirstGaugeOverlay(viewModelConnectedEcuDeviceRpmOutOfLimitsBoolean);
        }
        if ((dirtyFlags & 0x491L) != 0) {

                this.toolbarBottom.setFourthGaugeReading(viewModelConnectedEcuDeviceLambda1);
                this.toolbarBottom.setFourthGaugeOverlay(viewModelConnectedEcuDeviceLambda1OutOfLimitsBoolean);
        }
        // Injection fills the third gauge, also without an overlay.
        if ((dirtyFlags & 0x611L) != 0) {
                this.toolbarBottom.setThirdGaugeReading(viewModelConnectedEcuDeviceInjection);
        }
        // The includes run their own executeBindings last, so the values just set on them reach
        // their views in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(mboundView8);
    }
}
