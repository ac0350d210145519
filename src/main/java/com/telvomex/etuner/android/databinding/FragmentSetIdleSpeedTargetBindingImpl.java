/*
 * Binds the idle-speed-target screen by reading the IdleTuningViewModel's map file, connected ECU
 * device and idle-target stepper, then pushing their values into a gauge view and two included
 * bindings, a stepper and a bottom toolbar. Changes arrive through setViewModel, or through
 * onFieldChange for the three objects registered in executeBindings. Both only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the values whose bits are set and writes only the matching views. It finishes
 * by running the pending bindings of the two included layouts.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.viewmodels.IdleTuningViewModel;

public class FragmentSetIdleSpeedTargetBindingImpl extends FragmentSetIdleSpeedTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the six bound views. View 0 hosts the stepper include at slot 3 and view 1
        // hosts the toolbar include at slot 4, so mapBindings puts those child bindings at those
        // indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_stepper"},
            new int[] {3},
            new int[] {R.layout.view_stepper});
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_bottom_btn_gauge"},
            new int[] {4},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge});
        sViewsWithIds = new SparseIntArray();
        // textView10 is found by its id rather than by a binding tag and lands in slot 5, which
        // the constructor passes to the base class.
        sViewsWithIds.put(R.id.textView10, 5);
    }
    /**
     * Bits of pending work: 0x1, 0x2 and 0x4 mark a whole-object change of the map file, ECU
     * device or stepper; 0x8 marks a newly set view model; 0x10 is map file field 109; 0x20, 0x40
     * and 0x80 are ECU fields 73, 116 and 72; 0x100 forces a full refresh. The initial -1 sets
     * every bit until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    private final ViewStepperBinding stepperBinding;
    private final LinearLayout stepperLayout;
    private final LinearLayout gaugeLayout;
    private final ViewToolbarBottomBtnGaugeBinding toolbarBinding;

    public FragmentSetIdleSpeedTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSetIdleSpeedTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves three observer slots, which match the registration ids 0, 1 and
        // 2 used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.telvomex.etuner.android.views.GaugeView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.stepperBinding = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[3];
        setContainedBinding(this.stepperBinding);
        this.stepperLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.stepperLayout.setTag(null);
        this.gaugeLayout = (android.widget.LinearLayout) bindings[1];
        this.gaugeLayout.setTag(null);
        this.toolbarBinding = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        this.setIdleTargetGauge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this single bit makes
                // the next pass re-read and re-apply every value, including the constant toolbar
                // title that only this bit triggers. The child bindings are invalidated as well
                // because their refresh runs separately through executeBindingsOn.
                mDirtyFlags = 0x100L;
        }
        stepperBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or either included binding still has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepperBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 172 is handled. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not consumed.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.IdleTuningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.IdleTuningViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the next executeBindings reads the
        // new view model. A null view model leaves every derived value at its default of 0, null
        // or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        stepperBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the map file, 1 the ECU
        // device and 2 the stepper. Returning false means the change is ignored and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 2 :
                return onChangeViewModelIdleTarget((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        // Field id 0 means the whole object announced a change, so the general bit is set. Field
        // 109 sets only 0x10, which drives just the warning-minimum path.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // Each ECU field maps to its own bit, so a change refreshes only the views that depend on
        // it: 73 the toolbar reading from getIdleout, 116 the rpm text, gauge value and overlay,
        // and 72 the small target value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdleTarget(com.telvomex.etuner.android.utils.Stepper ViewModelIdleTarget, int fieldId) {
        // Only field id 0 is acted on; any other property id reported by the stepper is ignored
        // here.
        if (fieldId == 0) {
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
            // The flags are snapshotted and cleared under the lock, so changes that arrive during
            // this pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IdleTuningViewModel ViewModel = mViewModel;
        CMapFile ViewModelCMapFile = null;
        short ViewModelCMapFileRevLk = 0;
        ECUDevice ViewModelConnectedEcuDevice = null;
        float ViewModelRpm = 0f;
        boolean rpmBelowLow = false;
        String rpmText = null;
        float ViewModelConnectedEcuDeviceIdleTarget = 0f;
        float ViewModelConnectedEcuDeviceIdleout = 0f;
        Stepper ViewModelIdleTarget = null;

        // 0x1ff covers all nine externally set bits, so every read below is skipped when nothing
        // is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // 0x119 combines a map file change, its field 109, a new view model and a full
                // refresh. updateRegistration moves the slot-0 observer to the current object, so
                // that object's later changes reach onFieldChange.
                if ((dirtyFlags & 0x119L) != 0) {
                        if (ViewModel != null) {
                            ViewModelCMapFile = ViewModel.cMapFile;
                        }
                        updateRegistration(0, ViewModelCMapFile);

                        if (ViewModelCMapFile != null) {
                            ViewModelCMapFileRevLk = ViewModelCMapFile.getRevLk();
                        }
                }
                // 0x1ea groups every bit that involves the ECU device. For example, if only field
                // 116 changes it sets 0x40: this block and the 0x14a rpm block run, the 0x18a and
                // 0x12a reads are skipped, and their views are not rewritten because the write
                // blocks below test the same masks.
                if ((dirtyFlags & 0x1eaL) != 0) {
                        if (ViewModel != null) {
                            ViewModelConnectedEcuDevice = ViewModel.connectedEcuDevice;
                        }
                        updateRegistration(1, ViewModelConnectedEcuDevice);

                        if ((dirtyFlags & 0x14aL) != 0) {
                            if (ViewModelConnectedEcuDevice != null) {
                                ViewModelRpm = ViewModelConnectedEcuDevice.getRpm();
                            }
                            // With a null device the rpm stays 0 and is still compared with the
                            // low limit. The result goes into the local-only bits 0x400 (below
                            // low) and 0x200 (not below), which never reach mDirtyFlags.
                            rpmBelowLow = ViewModelRpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                            if(rpmBelowLow) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                            // Math.round on a float yields the nearest int, so a reading of 849.6
                            // is shown as "850".
                            rpmText = String.valueOf(Math.round(ViewModelRpm));
                        }

                        if ((dirtyFlags & 0x18aL) != 0 && ViewModelConnectedEcuDevice != null) {
                            ViewModelConnectedEcuDeviceIdleTarget = ViewModelConnectedEcuDevice.getIdleTarget();
                        }

                        if ((dirtyFlags & 0x12aL) != 0 && ViewModelConnectedEcuDevice != null) {
                            ViewModelConnectedEcuDeviceIdleout = ViewModelConnectedEcuDevice.getIdleout();
                        }
                }
                if ((dirtyFlags & 0x10cL) != 0) {
                        if (ViewModel != null) {
                            ViewModelIdleTarget = ViewModel.idleTarget;
                        }
                        // 0x10c combines a stepper change, a new view model and a full refresh.
                        updateRegistration(2, ViewModelIdleTarget);
                }
        }

        // The gauge warns when the rpm lies outside the gauge's low/high range
        boolean rpmAboveHigh = (dirtyFlags & 0x200L) != 0 && ViewModelRpm > EdevGaugesLimit.GAUGE_RPM.getHigh();
        // The high limit is checked only when the reading was not below the low one (bit 0x200).
        // So a reading of 500 against a low limit of 600 shows the overlay without consulting the
        // high limit.
        boolean showWarningOverlay = (dirtyFlags & 0x14aL) != 0 && (rpmBelowLow || rpmAboveHigh);

        if ((dirtyFlags & 0x10cL) != 0) {
            this.stepperBinding.setStepper(ViewModelIdleTarget);
        }
        if ((dirtyFlags & 0x12aL) != 0) {
            this.toolbarBinding.setReading(ViewModelConnectedEcuDeviceIdleout);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The title is a constant resource, so it is written only on a full refresh.
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.iac));
        }
        if ((dirtyFlags & 0x119L) != 0) {
                Bindings.setWarningMin(this.setIdleTargetGauge,
            ViewModelCMapFileRevLk);
        }

        if ((dirtyFlags & 0x14aL) != 0) {
            // The overlay flag, the text and the gauge value are written together because all
            // three come from the same rpm reading.
            this.setIdleTargetGauge.setShowWarningOverlay(showWarningOverlay);
            Bindings.setTextValue(this.setIdleTargetGauge,
                rpmText);
            Bindings.setTargetValue(this.setIdleTargetGauge,
                ViewModelRpm);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            this.setIdleTargetGauge.setSmallTargetValue(ViewModelConnectedEcuDeviceIdleTarget);
        }
        // The included bindings run last, so the values just pushed into them are applied in this
        // same pass.
        executeBindingsOn(stepperBinding);
        executeBindingsOn(toolbarBinding);
    }
}
