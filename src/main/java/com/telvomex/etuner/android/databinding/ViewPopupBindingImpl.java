/*
 * Keeps a popup layout in step with a PopupWindowFragment, a button-group value and a title. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The button group
 * decides which rows and buttons are visible, while the fragment supplies the click handlers, the
 * show-checkbox-row flag and an ObservableBoolean that the checkbox writes back into through an
 * inverse listener. Bit 0x20 means everything is stale; the constructor sets it through
 * invalidateAll, so the first pass binds every view and installs the checkbox listener.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public class ViewPopupBindingImpl extends ViewPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the body text view is found by its id rather than by a binding tag; it lands in
        // slot 11, the last of the 12 slots that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_body, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageButton mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mDialogOnPositiveClickedAndroidViewViewOnClickListener;
    /**
     * These holders are created on first need in executeBindings and reused on later passes; only
     * their target fragment is swapped through setValue.
     */
    private OnClickListenerImpl1 mDialogOnNegativeClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDialogOnPairingSettingsClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies isChecked() into
        // dialog.getDonotshowagain(). It does nothing if the fragment or its observable is null.
        // Setting the observable fires local field 0, which marks 0x1 and leads to a rebind of the
        // checkbox.
        @Override
        public void onChange() {
            // Inverse of dialog.donotshowagain.get()
            //         is dialog.donotshowagain.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView10.isChecked();
            // localize variables for thread safety
            // dialog.donotshowagain
            androidx.databinding.ObservableBoolean dialogDonotshowagain = null;
            // dialog
            com.telvomex.etuner.android.fragments.PopupWindowFragment dialog = mDialog;
            // dialog != null
            boolean dialogJavaLangObjectNull = false;



            dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {



                dialogDonotshowagain = dialog.getDonotshowagain();
                // dialog.donotshowagain != null
                boolean dialogDonotshowagainJavaLangObjectNull = false;



                dialogDonotshowagainJavaLangObjectNull = (dialogDonotshowagain) != (null);
                if (dialogDonotshowagainJavaLangObjectNull) {




                    dialogDonotshowagain.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flag
    private long mDirtyFlags = -1L;

    /**
     * Scans root for the 12 binding slots (0 to 10 by tag, 11 by id) and hands the array to the
     * private constructor.
     */
    public ViewPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, because only the donotshowagain
        // observable is watched. Slots 3, 7 and 11 go up as the two cancel buttons and the body
        // text view held by the superclass.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.imageButton.setTag(null);
        this.imageButton2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Must run last: it marks all bindings stale so the first executeBindings binds every view
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because every mask tested in executeBindings includes 0x20, so
        // this bit alone selects every block.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter, a field change or invalidateAll has set a bit that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 19, 35, 163 and 157 go to setButtonGroup,
        // setDialog, setTitle and setTextBody. Any other id returns false and changes nothing, and
        // a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            setButtonGroup((com.telvomex.etuner.android.fragments.PopupWindowFragment.ButtonGroup) variable);
        }
        else if (35 == variableId) {
            setDialog((com.telvomex.etuner.android.fragments.PopupWindowFragment) variable);
        }
        else if (163 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (157 == variableId) {
            setTextBody((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonGroup(@Nullable com.telvomex.etuner.android.fragments.PopupWindowFragment.ButtonGroup ButtonGroup) {
        // Bit 0x2 selects the blocks masked with 0x22, which recompute every button-group
        // visibility.
        this.mButtonGroup = ButtonGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.telvomex.etuner.android.fragments.PopupWindowFragment Dialog) {
        // Bit 0x4 selects the 0x24 and 0x25 blocks, which re-read the click handlers, the show
        // flag and the observable.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x8 only rebinds mboundView1's text, through the 0x28 block.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setTextBody(@Nullable java.lang.CharSequence TextBody) {
        this.mTextBody = TextBody;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered in executeBindings; no other field is
        // registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogDonotshowagain((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogDonotshowagain(androidx.databinding.ObservableBoolean Dialog_donotshowagain, int fieldId) {
        // Field id 0 is the catch-all property id that an ObservableBoolean sends on set. Marking
        // 0x1 and returning true makes the base class schedule a rebind that refreshes only the
        // checkbox state.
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

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonGroupAcceptPairingViewVISIBLEViewGONE = 0;
        // Each input is read once into a local, and the branches below use only these copies.
        com.telvomex.etuner.android.fragments.PopupWindowFragment.ButtonGroup buttonGroup = mButtonGroup;
        boolean dialogShow_donotshowagain = false;
        int dialogShow_donotshowagainViewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;
        int buttonGroupAcceptOnlyOrAcceptPairingViewGONEViewVISIBLE = 0;
        java.lang.Boolean dialogGetShow_donotshowagain = null;
        android.view.View.OnClickListener dialogOnNegativeClickedAndroidViewViewOnClickListenerDialog = null;
        int buttonGroupAcceptAnyViewVISIBLEViewGONE = 0;
        boolean buttonGroupAcceptOnly = false;
        boolean buttonGroupAcceptCancel = false;
        boolean buttonGroupAcceptOnlyOrAcceptPairing = false;
        boolean buttonGroupAcceptPairingOrAcceptCancel = false;
        boolean buttonGroupAcceptAny = false;
        com.telvomex.etuner.android.fragments.PopupWindowFragment dialog = mDialog;
        int buttonGroupYesNoViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener dialogOnPositiveClickedAndroidViewViewOnClickListenerDialog = null;
        androidx.databinding.ObservableBoolean dialogDonotshowagain = null;
        boolean dialogDonotshowagainGet = false;
        boolean buttonGroupAcceptPairing = false;
        boolean buttonGroupYesNo = false;
        android.view.View.OnClickListener dialogonPairingSettingsClickedAndroidViewViewOnClickListenerDialog = null;

        // Runs when the button group changed or on a full pass. A null group leaves every
        // comparison false: the pairing button and the YES_NO row become GONE, imageButton stays
        // VISIBLE and the accept row mboundView2 is GONE.
        if ((dirtyFlags & 0x22L) != 0) {

                if (buttonGroup != null) {
                    // read buttonGroup == ButtonGroup.ACCEPT_PAIRING
                    buttonGroupAcceptPairing = buttonGroup.equals(com.telvomex.etuner.android.fragments.PopupWindowFragment.ButtonGroup.ACCEPT_PAIRING);
                    // read buttonGroup == ButtonGroup.ACCEPT_ONLY
                    buttonGroupAcceptOnly = buttonGroup.equals(com.telvomex.etuner.android.fragments.PopupWindowFragment.ButtonGroup.ACCEPT_ONLY);
                    // read buttonGroup == ButtonGroup.YES_NO
                    buttonGroupYesNo = buttonGroup.equals(com.telvomex.etuner.android.fragments.PopupWindowFragment.ButtonGroup.YES_NO);
                }
            // mark the dependent expressions dirty
            if ((dirtyFlags & 0x22L) != 0) {
                // Bits from 0x40 upward live only in the local dirtyFlags. Of these, only 0x40000
                // is tested later, and it is set exactly when the group is not ACCEPT_PAIRING.
                if (buttonGroupAcceptPairing) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (buttonGroupAcceptOnly) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (buttonGroupYesNo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read buttonGroup == ButtonGroup.ACCEPT_PAIRING ? View.VISIBLE : View.GONE
                buttonGroupAcceptPairingViewVISIBLEViewGONE = ((buttonGroupAcceptPairing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read buttonGroup == ButtonGroup.YES_NO ? View.VISIBLE : View.GONE
                buttonGroupYesNoViewVISIBLEViewGONE = ((buttonGroupYesNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the fragment changed, when its observable fired, or on a full pass. The inner
        // 0x24 block is skipped when only the observable changed, since the handlers and the show
        // flag depend on the fragment alone.
        if ((dirtyFlags & 0x25L) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {

                    // With a null fragment the three listener locals stay null, so the buttons
                    // below have their click listeners removed.
                    if (dialog != null) {
                        // read dialog::onPositiveClicked
                        dialogOnPositiveClickedAndroidViewViewOnClickListenerDialog = (((mDialogOnPositiveClickedAndroidViewViewOnClickListener == null) ? (mDialogOnPositiveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnPositiveClickedAndroidViewViewOnClickListener).setValue(dialog));
                        // read dialog::onNegativeClicked
                        dialogOnNegativeClickedAndroidViewViewOnClickListenerDialog = (((mDialogOnNegativeClickedAndroidViewViewOnClickListener == null) ? (mDialogOnNegativeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogOnNegativeClickedAndroidViewViewOnClickListener).setValue(dialog));
                        // read dialog::onPairingSettingsClicked
                        dialogonPairingSettingsClickedAndroidViewViewOnClickListenerDialog = (((mDialogOnPairingSettingsClickedAndroidViewViewOnClickListener == null) ? (mDialogOnPairingSettingsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDialogOnPairingSettingsClickedAndroidViewViewOnClickListener).setValue(dialog));
                        // read dialog.getShow_donotshowagain()
                        dialogGetShow_donotshowagain = dialog.getShow_donotshowagain();
                    }


                    // read safeUnbox(dialog.getShow_donotshowagain())
                    dialogShow_donotshowagain = androidx.databinding.ViewDataBinding.safeUnbox(dialogGetShow_donotshowagain);
                // safeUnbox turns a null Boolean into false, so a null fragment or a null result
                // hides the mboundView9 row.
                if ((dirtyFlags & 0x24L) != 0) {
                    if (dialogShow_donotshowagain) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read safeUnbox(dialog.getShow_donotshowagain()) ? View.VISIBLE : View.GONE
                    dialogShow_donotshowagainViewVISIBLEViewGONE = ((dialogShow_donotshowagain) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Re-read even when only 0x1 is set, because the checkbox needs the observable's
                // current value.
                if (dialog != null) {
                    // read dialog.donotshowagain
                    dialogDonotshowagain = dialog.getDonotshowagain();
                }
                // Registers the observable as local field 0 so its changes reach onFieldChange.
                // Passing a different object or null drops the listener on the previous one, so
                // after a fragment swap the old observable no longer triggers rebinds.
                updateRegistration(0, dialogDonotshowagain);


                // A null observable leaves the checkbox value false.
                if (dialogDonotshowagain != null) {
                    // read dialog.donotshowagain.get()
                    dialogDonotshowagainGet = dialogDonotshowagain.get();
                }
        }

        // ACCEPT_CANCEL is compared only when the group is not ACCEPT_PAIRING, because the
        // combined test below already yields true for ACCEPT_PAIRING.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (buttonGroup != null) {
                    // read buttonGroup == ButtonGroup.ACCEPT_CANCEL
                    buttonGroupAcceptCancel = buttonGroup.equals(com.telvomex.etuner.android.fragments.PopupWindowFragment.ButtonGroup.ACCEPT_CANCEL);
                }
        }

        // Example: ACCEPT_ONLY gives true, so imageButton (slot 3) is GONE; YES_NO or
        // ACCEPT_CANCEL give false and leave it VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {

                // read buttonGroup == ButtonGroup.ACCEPT_ONLY ? true : buttonGroup == ButtonGroup.ACCEPT_PAIRING
                buttonGroupAcceptOnlyOrAcceptPairing = ((buttonGroupAcceptOnly) ? (true) : (buttonGroupAcceptPairing));
            if ((dirtyFlags & 0x22L) != 0) {
                if (buttonGroupAcceptOnlyOrAcceptPairing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (buttonGroup == ButtonGroup.ACCEPT_ONLY ? true : buttonGroup == ButtonGroup.ACCEPT_PAIRING) ? View.GONE : View.VISIBLE
                buttonGroupAcceptOnlyOrAcceptPairingViewGONEViewVISIBLE = ((buttonGroupAcceptOnlyOrAcceptPairing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read buttonGroup == ButtonGroup.ACCEPT_PAIRING ? true : buttonGroup == ButtonGroup.ACCEPT_CANCEL
                buttonGroupAcceptPairingOrAcceptCancel = ((buttonGroupAcceptPairing) ? (true) : (buttonGroupAcceptCancel));
            if ((dirtyFlags & 0x22L) != 0) {
                if (buttonGroupAcceptPairingOrAcceptCancel) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // ACCEPT_ONLY, ACCEPT_PAIRING or ACCEPT_CANCEL makes the accept row mboundView2 VISIBLE.
        // YES_NO or null hides it, and YES_NO shows mboundView6 instead.
        if ((dirtyFlags & 0x22L) != 0) {

                // read (buttonGroup == ButtonGroup.ACCEPT_PAIRING ? true : buttonGroup == ButtonGroup.ACCEPT_CANCEL) ? true : buttonGroup == ButtonGroup.ACCEPT_ONLY
                buttonGroupAcceptAny = ((buttonGroupAcceptPairingOrAcceptCancel) ? (true) : (buttonGroupAcceptOnly));
            if ((dirtyFlags & 0x22L) != 0) {
                if (buttonGroupAcceptAny) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                buttonGroupAcceptAnyViewVISIBLEViewGONE = ((buttonGroupAcceptAny) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // imageButton and imageButton2 both call onNegativeClicked, mboundView5 and mboundView8
        // both call onPositiveClicked, and mboundView4 calls onPairingSettingsClicked.
        if ((dirtyFlags & 0x24L) != 0) {

            this.imageButton.setOnClickListener(dialogOnNegativeClickedAndroidViewViewOnClickListenerDialog);
            this.imageButton2.setOnClickListener(dialogOnNegativeClickedAndroidViewViewOnClickListenerDialog);
            this.mboundView4.setOnClickListener(dialogonPairingSettingsClickedAndroidViewViewOnClickListenerDialog);
            this.mboundView5.setOnClickListener(dialogOnPositiveClickedAndroidViewViewOnClickListenerDialog);
            this.mboundView8.setOnClickListener(dialogOnPositiveClickedAndroidViewViewOnClickListenerDialog);
            this.mboundView9.setVisibility(dialogShow_donotshowagainViewVISIBLEViewGONE);
        }
        // Example: ACCEPT_PAIRING shows mboundView2 and mboundView4 and hides imageButton and
        // mboundView6.
        if ((dirtyFlags & 0x22L) != 0) {

            this.imageButton.setVisibility(buttonGroupAcceptOnlyOrAcceptPairingViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(buttonGroupAcceptAnyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(buttonGroupAcceptPairingViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(buttonGroupYesNoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Also bound when only the observable fires, so a value set on it from code moves the
        // checkbox.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, dialogDonotshowagainGet);
        }
        // Installs the inverse listener only on a full pass, which after construction happens only
        // through invalidateAll. The null argument means no extra checked-change listener is
        // chained.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView10androidCheckedAttrChanged);
        }
    }
    /**
     * setValue returns null for a null fragment, so a holder is attached only while it points at a
     * fragment. onClick forwards the click to onPositiveClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.fragments.PopupWindowFragment value;
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.fragments.PopupWindowFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPositiveClicked(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding the click to onNegativeClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.fragments.PopupWindowFragment value;
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.fragments.PopupWindowFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onNegativeClicked(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding the click to onPairingSettingsClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.fragments.PopupWindowFragment value;
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.fragments.PopupWindowFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPairingSettingsClicked(arg0); 
        }
    }
}
