/*
 * Shows a list of Stepper objects as seven included stepper layouts in a horizontal LinearLayout,
 * with one nested binding per element. setStepperList stores the list, sets the list bit and
 * schedules a rebind. executeBindings then reads elements 0 to 6 and registers each one at its own
 * local field slot, so a later change to one element re-dirties only that element's bit. It hands
 * each element to its nested binding and runs those nested bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to all seven nested
 * bindings, and the one shared state, mDirtyFlags, is guarded by synchronizing on this.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewStepperListHorizontalBindingImpl extends ViewStepperListHorizontalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 8 covers the root at binding index 0 plus seven includes, and
        // setIncludes places all seven at indices 1 to 7 inside that root, each using the same
        // stepper layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_stepper_horizontal_no_btn", "view_stepper_horizontal_no_btn", "view_stepper_horizontal_no_btn", "view_stepper_horizontal_no_btn", "view_stepper_horizontal_no_btn", "view_stepper_horizontal_no_btn", "view_stepper_horizontal_no_btn"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn, com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn, com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn, com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn, com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn, com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn, com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn});
        // Only the root and the includes need to be collected, so no extra views are mapped by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView02;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView03;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView04;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView05;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView06;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView07;

    public ViewStepperListHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array that the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewStepperListHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots are reserved, one for each list element that executeBindings
        // registers through updateRegistration with ids 0 to 6.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding) bindings[1];
        // Registering each include as a contained binding ties its lifecycle and rebinding to this
        // parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that the layout put on the view, so the
        // marker does not linger once the view is bound.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding) bindings[7];
        setContainedBinding(this.mboundView07);
        // Storing this binding on the root lets a later bind or lookup on that view return this
        // same object.
        setRootTag(root);
        // A full invalidation is made here so the first pass reads all seven elements even before
        // any list is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit, and every element mask in executeBindings
                // contains it. For example, 0x100 & 0x181 = 0x100, so all seven elements are read
                // again.
                mDirtyFlags = 0x100L;
        }
        // The nested bindings must be invalidated too, because invalidating the parent does not
        // reset their own dirty state.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; then the method returns true as soon as
            // any nested binding reports pending work, and false only if all seven are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 156 is the same id that setStepperList reports through notifyPropertyChanged. Any other
        // id leaves variableSet false, so the caller learns this binding does not own that
        // variable.
        if (156 == variableId) {
            // The raw cast throws ClassCastException if the variable is not a List.
            setStepperList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepperList(@Nullable java.util.List StepperList) {
        // Only the reference is kept here; the elements are read and observed later, in
        // executeBindings.
        this.mStepperList = StepperList;
        synchronized(this) {
            // 0x80 is part of every element mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0,
            // 0x1c0), so replacing the list re-reads all seven elements.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every nested binding gets the same owner, so the whole group follows a single lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used, and the slots do not follow list
        // order: 0 is element 4, 1 is element 6, 2 is element 1, 3 is element 0, 4 is element 3, 5
        // is element 2, 6 is element 5. A true result asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStepperStepperList4((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 1 :
                return onChangeStepperStepperList6((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 2 :
                return onChangeStepperStepperList1((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 3 :
                return onChangeStepperStepperList0((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 4 :
                return onChangeStepperStepperList3((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 5 :
                return onChangeStepperStepperList2((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 6 :
                return onChangeStepperStepperList5((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepperStepperList4(com.telvomex.etuner.android.utils.Stepper Stepper, int fieldId) {
        // Only a notification with field id 0 marks element 4 dirty (bit 0x1). Any other property
        // id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperStepperList6(com.telvomex.etuner.android.utils.Stepper Stepper, int fieldId) {
        // The same rule applies to each slot: field id 0 on element 6 sets bit 0x2, and the
        // methods below map elements 1, 0, 3, 2 and 5 to bits 0x4, 0x8, 0x10, 0x20 and 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperStepperList1(com.telvomex.etuner.android.utils.Stepper Stepper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperStepperList0(com.telvomex.etuner.android.utils.Stepper Stepper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperStepperList3(com.telvomex.etuner.android.utils.Stepper Stepper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperStepperList2(com.telvomex.etuner.android.utils.Stepper Stepper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperStepperList5(com.telvomex.etuner.android.utils.Stepper Stepper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list is read once, so a setter call in the middle of the pass cannot mix elements
        // from two lists.
        java.util.List<com.telvomex.etuner.android.utils.Stepper> stepperList = mStepperList;
        com.telvomex.etuner.android.utils.Stepper stepperList4Stepper = null;
        com.telvomex.etuner.android.utils.Stepper stepperList6Stepper = null;
        com.telvomex.etuner.android.utils.Stepper stepperList1Stepper = null;
        com.telvomex.etuner.android.utils.Stepper stepperList0Stepper = null;
        com.telvomex.etuner.android.utils.Stepper stepperList3Stepper = null;
        com.telvomex.etuner.android.utils.Stepper stepperList2Stepper = null;
        com.telvomex.etuner.android.utils.Stepper stepperList5Stepper = null;

        // 0x1ff covers all nine flag bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // The element-4 mask 0x181 joins its own bit 0x1, the list bit 0x80 and the
                // invalidate bit 0x100. The element is re-read if it notified, if the list was
                // replaced, or if everything was invalidated.
                if ((dirtyFlags & 0x181L) != 0) {
                        // read stepperList.get(4)
                        stepperList4Stepper = (stepperList != null) ? getFromList(stepperList, 4) : null;
                        // updateRegistration moves the observer for slot 0 from the previous
                        // element to this one, and a null element drops it.
                        updateRegistration(0, stepperList4Stepper);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        // read stepperList.get(5)
                        stepperList5Stepper = (stepperList != null) ? getFromList(stepperList, 5) : null;
                        updateRegistration(6, stepperList5Stepper);
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        // read stepperList.get(6)
                        stepperList6Stepper = (stepperList != null) ? getFromList(stepperList, 6) : null;
                        updateRegistration(1, stepperList6Stepper);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        // read stepperList.get(0)
                        stepperList0Stepper = (stepperList != null) ? getFromList(stepperList, 0) : null;
                        updateRegistration(3, stepperList0Stepper);
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        // read stepperList.get(3)
                        stepperList3Stepper = (stepperList != null) ? getFromList(stepperList, 3) : null;
                        updateRegistration(4, stepperList3Stepper);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        // read stepperList.get(1)
                        stepperList1Stepper = (stepperList != null) ? getFromList(stepperList, 1) : null;
                        updateRegistration(2, stepperList1Stepper);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        // read stepperList.get(2)
                        stepperList2Stepper = (stepperList != null) ? getFromList(stepperList, 2) : null;
                        updateRegistration(5, stepperList2Stepper);
                }
        }
        // Each setter guard repeats the mask that guarded the read, so a nested binding receives
        // only a value computed in this pass and never an unread null.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView0.setStepper(stepperList0Stepper);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The includes are fed in list order: mboundView02 through mboundView07 receive
            // elements 1 through 6.
            this.mboundView02.setStepper(stepperList1Stepper);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView03.setStepper(stepperList2Stepper);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView04.setStepper(stepperList3Stepper);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView05.setStepper(stepperList4Stepper);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView06.setStepper(stepperList5Stepper);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView07.setStepper(stepperList6Stepper);
        }
        // The nested bindings run after their steppers are assigned, so each one rebinds within
        // this same pass instead of waiting for a later frame.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepperList[4]
        flag 1 (0x2L): stepperList[6]
        flag 2 (0x4L): stepperList[1]
        flag 3 (0x8L): stepperList[0]
        flag 4 (0x10L): stepperList[3]
        flag 5 (0x20L): stepperList[2]
        flag 6 (0x40L): stepperList[5]
        flag 7 (0x80L): stepperList
        flag 8 (0x100L): null
    flag mapping end*/
}
