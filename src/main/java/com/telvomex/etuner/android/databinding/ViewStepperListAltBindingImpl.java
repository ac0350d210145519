/*
 * Lays out six rows inside a LinearLayout, each an included view_stepper_horizontal_no_btn
 * binding, and gives them the first six elements of a list. setStepperList stores the list and
 * sets bit 0x40. executeBindings then reads elements 0 to 5 and registers each in its own observer
 * slot. It hands each element to the matching child through setStepper and runs that child's
 * bindings in the same pass. A whole-object change of one element sets only that element's bit, so
 * only that row is read again and reassigned. Invalidation, the lifecycle owner and
 * pending-binding checks are passed on to all six children.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public class ViewStepperListAltBindingImpl extends ViewStepperListAltBinding  {

    /**
     * Seven bound views: the root LinearLayout at index 0 includes the six row layouts as indexes
     * 1 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are bound by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_stepper_horizontal_no_btn", "view_stepper_horizontal_no_btn", "view_stepper_horizontal_no_btn", "view_stepper_horizontal_no_btn", "view_stepper_horizontal_no_btn", "view_stepper_horizontal_no_btn"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.view_stepper_horizontal_no_btn, R.layout.view_stepper_horizontal_no_btn, R.layout.view_stepper_horizontal_no_btn, R.layout.view_stepper_horizontal_no_btn, R.layout.view_stepper_horizontal_no_btn, R.layout.view_stepper_horizontal_no_btn});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView0;
    /**
     * Row for list element 1, from bindings[2]; the field numbers are shifted, since mboundView0
     * holds element 0 and mboundView01 is the root layout.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView02;
    /**
     * Row for list element 2, from bindings[3].
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView03;
    /**
     * Row for list element 3, from bindings[4].
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView04;
    /**
     * Row for list element 4, from bindings[5].
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView05;
    /**
     * Row for list element 5, from bindings[6].
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding mboundView06;
    /**
     * Root LinearLayout from bindings[0]; it receives no data of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ViewStepperListAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots using sIncludes, so slots 1 to 6 arrive as child binding
        // objects rather than plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewStepperListAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots, one for each list element; the list itself takes no slot.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding) bindings[1];
        // setContainedBinding ties each child to this binding, so a rebind the child requests goes
        // through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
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
        setRootTag(root);
        // Bit 0x80 is in every mask that executeBindings tests, so the first pass reads all six
        // elements and sets every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so each one redraws fully even if its Stepper has not
        // changed.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first; after that, pending work in any single child
        // also counts as pending.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 156 is the only variable id accepted, and it carries the list.
        if (156 == variableId) {
            setStepperList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepperList(@Nullable java.util.List StepperList) {
        // The list is stored but not watched: adding, removing or replacing items inside it
        // triggers no rebind until setStepperList is called again.
        this.mStepperList = StepperList;
        synchronized(this) {
            // Bit 0x40 is in all six masks (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new list
            // makes every element be read again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are not in list order: slot 0 is element 4, 1 is element 1, 2 is element 0, 3 is
        // element 3, 4 is element 2 and 5 is element 5, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStepperStepperList4((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 1 :
                return onChangeStepperStepperList1((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 2 :
                return onChangeStepperStepperList0((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 3 :
                return onChangeStepperStepperList3((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 4 :
                return onChangeStepperStepperList2((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 5 :
                return onChangeStepperStepperList5((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepperStepperList4(com.telvomex.etuner.android.utils.Stepper StepperStepperList4, int fieldId) {
        // Only field id 0, a whole-object change, marks the row dirty; a change of a single
        // property returns false here and causes no rebind of this layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperStepperList1(com.telvomex.etuner.android.utils.Stepper StepperStepperList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperStepperList0(com.telvomex.etuner.android.utils.Stepper StepperStepperList0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperStepperList3(com.telvomex.etuner.android.utils.Stepper StepperStepperList3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperStepperList2(com.telvomex.etuner.android.utils.Stepper StepperStepperList2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperStepperList5(com.telvomex.etuner.android.utils.Stepper StepperStepperList5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes that arrive mid-pass start a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvomex.etuner.android.utils.Stepper StepperStepperList4 = null;
        com.telvomex.etuner.android.utils.Stepper StepperStepperList1 = null;
        com.telvomex.etuner.android.utils.Stepper StepperStepperList0 = null;
        java.util.List stepperList = mStepperList;
        com.telvomex.etuner.android.utils.Stepper StepperStepperList3 = null;
        com.telvomex.etuner.android.utils.Stepper StepperStepperList2 = null;
        com.telvomex.etuner.android.utils.Stepper StepperStepperList5 = null;

        if ((dirtyFlags & 0xffL) != 0) {


                // Example: element 4 reports a change and sets 0x1; mask 0xc1 contains 0x1, so
                // only element 4 is read again, registered in slot 0 and given to mboundView05,
                // while the other five masks miss.
                if ((dirtyFlags & 0xc1L) != 0) {
                    // read stepperList[4]
                    StepperStepperList4 = (com.telvomex.etuner.android.utils.Stepper) (stepperList != null ? getFromList(stepperList, 4) : null);
                    // getFromList returns null for a null list or an index past the end, so a list
                    // shorter than six leaves the last rows with a null stepper and an empty slot;
                    // an element that is not a Stepper fails the cast with ClassCastException.
                    updateRegistration(0, StepperStepperList4);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    // read stepperList[5]
                    StepperStepperList5 = (com.telvomex.etuner.android.utils.Stepper) (stepperList != null ? getFromList(stepperList, 5) : null);
                    updateRegistration(5, StepperStepperList5);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // read stepperList[0]
                    StepperStepperList0 = (com.telvomex.etuner.android.utils.Stepper) (stepperList != null ? getFromList(stepperList, 0) : null);
                    updateRegistration(2, StepperStepperList0);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    // read stepperList[3]
                    StepperStepperList3 = (com.telvomex.etuner.android.utils.Stepper) (stepperList != null ? getFromList(stepperList, 3) : null);
                    updateRegistration(3, StepperStepperList3);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    // read stepperList[1]
                    StepperStepperList1 = (com.telvomex.etuner.android.utils.Stepper) (stepperList != null ? getFromList(stepperList, 1) : null);
                    updateRegistration(1, StepperStepperList1);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    // read stepperList[2]
                    StepperStepperList2 = (com.telvomex.etuner.android.utils.Stepper) (stepperList != null ? getFromList(stepperList, 2) : null);
                    updateRegistration(4, StepperStepperList2);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each child receives its element only when that element's mask is dirty; unchanged
            // rows keep their earlier Stepper.
            this.mboundView0.setStepper(StepperStepperList0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView02.setStepper(StepperStepperList1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView03.setStepper(StepperStepperList2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView04.setStepper(StepperStepperList3);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView05.setStepper(StepperStepperList4);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView06.setStepper(StepperStepperList5);
        }
        // Each child's pending bindings run now, so the new Stepper reaches its views in this same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepperList[4]
        flag 1 (0x2L): stepperList[1]
        flag 2 (0x4L): stepperList[0]
        flag 3 (0x8L): stepperList[3]
        flag 4 (0x10L): stepperList[2]
        flag 5 (0x20L): stepperList[5]
        flag 6 (0x40L): stepperList
        flag 7 (0x80L): null
    flag mapping end*/
}
