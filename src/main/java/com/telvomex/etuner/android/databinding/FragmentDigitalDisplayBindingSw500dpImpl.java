/*
 * Binds a DigitalDisplayViewModel to sixteen included gauge bindings and four indicator images,
 * and recomputes only the parts whose inputs changed. Listeners on fan2On, cMapFile,
 * connectedEcuDevice and fan1On call onFieldChange, which sets one bit in mDirtyFlags for each
 * change; setViewModel and invalidateAll set wider bits. executeBindings takes and clears those
 * bits and reads values from the view model. It adds a branch bit for each low/high test and for
 * the induction type, then pushes readings, overlays, the manifold unit and indicator drawables
 * into the gauges and runs them. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to all sixteen included bindings.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.DigitalDisplayViewModel;

/**
 * Binding for the sw500dp digital display layout. Each gauge is an included
 * {@link ViewToolbarBottomBtnGaugeBinding} (or {@link ViewDoubletextBtnGaugeBinding} for the manifold gauge)
 * that gets a title, a reading and an out-of-range overlay.
 *
 * Fans, clc1 and learn-near-break are shown as radio state drawables.
 */
public class FragmentDigitalDisplayBindingSw500dpImpl extends FragmentDigitalDisplayBinding  {

    /**
     * Maps each of the ten row containers (tagged slots 1 to 10) to the gauge layouts included in
     * it and to the slots, 15 to 30, where their bindings land in the array that mapBindings
     * fills; it is sized for the same 32 slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag: only textView7, put in slot 31 and handed to the
     * superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // Container 1 holds the only double-text gauge, in slot 15; every other container uses the
        // bottom-button gauge layout.
        sIncludes.setIncludes(1, 
            new String[] {"view_doubletext_btn_gauge"},
            new int[] {15},
            new int[] {com.telvomex.etuner.android.R.layout.view_doubletext_btn_gauge});
        // Each call's three arrays are parallel: the n-th layout name, slot and layout id describe
        // the same include, so they must keep the same length and order.
        sIncludes.setIncludes(2, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {16, 17},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge,
                com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(3, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {18, 19},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge,
                com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(4, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {20, 21},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge,
                com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge});
        // Containers 5, 8 and 9 hold a single gauge each, in slots 22, 27 and 28.
        sIncludes.setIncludes(5, 
            new String[] {"view_toolbar_bottom_btn_gauge"},
            new int[] {22},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(6, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {23, 24},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge,
                com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(7, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {25, 26},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge,
                com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(8, 
            new String[] {"view_toolbar_bottom_btn_gauge"},
            new int[] {27},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(9, 
            new String[] {"view_toolbar_bottom_btn_gauge"},
            new int[] {28},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge});
        // Container 10 takes slots 29 and 30, the last two before textView7 in slot 31.
        sIncludes.setIncludes(10, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {29, 30},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge,
                com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 31 must match the bindings[31] cast in the private constructor and the 32 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.textView7, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row containers are bindings[1] to bindings[10]; each one holds one or two of the included
     * gauges declared below it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * bindings[29] and bindings[30], the pair in container 10, show idle target and idle output
     * readings without an overlay.
     */
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView101;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView102;
    /**
     * bindings[15], the double-text gauge in container 1; it is the only gauge whose unit is set,
     * and its value comes from one of two device readings.
     */
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewDoubletextBtnGaugeBinding mboundView11;
    /**
     * bindings[11] to bindings[14] are plain images whose backgrounds show, in order,
     * learnNearBreak, clc1Flag, fan1On and fan2On.
     */
    @NonNull
    private final android.widget.ImageView mboundView111;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView21;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView31;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView41;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView61;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView62;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView71;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView72;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView81;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView91;

    /**
     * mapBindings walks root, fills a 32-slot array from the layout tags, sIncludes and
     * sViewsWithIds, and the private constructor then takes each view or child binding out of its
     * slot.
     */
    public FragmentDigitalDisplayBindingSw500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalDisplayBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields; it matches registration indexes 0 to 3 used
        // by updateRegistration and onFieldChange. Slot 31 (textView7) becomes the superclass
        // field.
        super(bindingComponent, root, 4
            , (me.grantland.widget.AutofitTextView) bindings[31]
            );
        // Clears the tag that mapBindings used to find this view once the view has been taken from
        // its slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Included bindings are not views, so instead of clearing a tag each is linked to this
        // binding with setContainedBinding.
        this.mboundView101 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[29];
        setContainedBinding(this.mboundView101);
        this.mboundView102 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[30];
        setContainedBinding(this.mboundView102);
        // Slot 15 is the double-text gauge, so its cast type differs from the other fifteen
        // children.
        this.mboundView11 = (com.telvomex.etuner.android.databinding.ViewDoubletextBtnGaugeBinding) bindings[15];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.ImageView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[16];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[17];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[18];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[19];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[20];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[21];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[22];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[23];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[24];
        setContainedBinding(this.mboundView62);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[25];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[26];
        setContainedBinding(this.mboundView72);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[27];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[28];
        setContainedBinding(this.mboundView91);
        // setRootTag stores this binding on the root view. invalidateAll then marks everything
        // dirty so the first executeBindings writes every title, format, reading and indicator.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings of this layout and of its sixteen children as dirty and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 24 alone is enough: every mask tested in executeBindings contains 0x1000000,
                // so this one bit makes every block run. The assignment replaces, rather than ORs,
                // any bits already pending.
                mDirtyFlags = 0x1000000L;
        }
        // Children are invalidated too, so their own titles and readings are redone when
        // executeBindingsOn runs them at the end of executeBindings.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the sixteen children has
     * pending bindings; the checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and executeBindings use on mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and every child are clean.
        return false;
    }

    /**
     * Accepts only the view-model id; any other id leaves the binding untouched and returns false
     * so the caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172: id of the viewModel variable
        if (172 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException; null is
            // accepted and clears the model.
            setViewModel((com.telvomex.etuner.android.viewmodels.DigitalDisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 4 (0x10), which every per-gauge mask contains, so all readings,
     * overlays, the unit and the indicators are recomputed from the new object. Titles, gated only
     * by bit 24, are not rewritten. Listeners move from the old model's observables to the new
     * ones when the next executeBindings calls updateRegistration.
     */
    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.DigitalDisplayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 172 that setVariable accepts, so observers of this binding see the
        // view-model change.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to every child, so each included gauge observes with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView102.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateRegistration: 0 fan2On, 1 cMapFile, 2
     * connectedEcuDevice, 3 fan1On. A true result means a dirty bit was set and a rebind is
     * wanted; any other index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFan2On((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 2 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 3 :
                return onChangeViewModelFan1On((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports its changes with fieldId 0, so only that id sets bit 0, which
     * appears only in the fan2 mask 0x1000011.
     */
    private boolean onChangeViewModelFan2On(androidx.databinding.ObservableBoolean ViewModelFan2On, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) counts and sets bit 1. That bit is in the manifold
     * mask 0x1000076, the unit mask 0x1000012, the rpm mask 0x1002016 and the first-phase device
     * gate 0x1ffff96. Property-level ids are ignored.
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
    // fieldId is the id of the changed device property, 0 for the whole device
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // A whole-device change sets bit 2, which every device mask carries, so every device
        // reading is refreshed. Each property id below sets exactly one bit so that only the gauge
        // reading that property is redone. For example, fieldId 15 sets 0x80, which besides the
        // first-phase gate appears only in the battery mask 0x1000094.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // Bits 0x20 and 0x40 appear only in the manifold mask 0x1000076 and not in the
            // first-phase gate 0x1ffff96; their values are read in the second phase of
            // executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // Ids not listed leave the flags unchanged and report no rebind.
        return false;
    }
    /**
     * Bit 3 is set only for fieldId 0 and appears only in the fan1 mask 0x1000018.
     */
    private boolean onChangeViewModelFan1On(androidx.databinding.ObservableBoolean ViewModelFan1On, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes view-model values into the gauges in two phases. The first phase reads inputs and
     * sets branch bits; the second reads the values that depend on those branch bits. The children
     * are then run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change reported while this method runs
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so one pass works from a single view-model object
        // even if setViewModel runs meanwhile.
        DigitalDisplayViewModel viewModel = mViewModel;
        CMapFile viewModelCMapFile = null;
        ECUDevice connectedEcuDevice = null;
        // Each local keeps this default when its block is skipped. The default never reaches a
        // gauge, because each setter below is gated by the same mask as the block that computes
        // its value.
        boolean viewModelFan2OnGet = false;
        boolean viewModelFan1OnGet = false;
        boolean inductionTypeIsZero = false;
        String manifoldUnit = null;
        float waterTemp = 0.0f;
        boolean waterTempBelowLow = false;
        float spkAdv = 0.0f;
        float lambdaCorr = 0.0f;
        boolean lambdaCorrBelowLow = false;
        float airTemp = 0.0f;
        boolean airTempBelowLow = false;
        float rpm = 0.0f;
        boolean rpmBelowLow = false;
        boolean clc1FlagIsTwo = false;
        float injection = 0.0f;
        boolean learnNearBreakIsOne = false;
        float batt = 0.0f;
        boolean battBelowLow = false;
        float lambda1 = 0.0f;
        boolean lambda1BelowLow = false;
        float kfuellearn = 0.0f;
        boolean kfuellearnBelowLow = false;
        float idleTarget = 0.0f;
        float lambdaSetP = 0.0f;
        float throttle = 0.0f;
        boolean throttleBelowLow = false;
        float injDuty = 0.0f;
        float fuelPress = 0.0f;
        boolean fuelPressBelowLow = false;
        float idleout = 0.0f;

        // Bits 0 to 24 are input bits. The branch bits 25 to 60 set below exist only in this local
        // copy and are never stored back to mDirtyFlags.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // updateRegistration(0, …) moves the listener to the current fan2On object, or drops
            // it when that is null; a null model or observable counts as off.
            if ((dirtyFlags & 0x1000011L) != 0) {
                ObservableBoolean viewModelFan2On = null;
                if (viewModel != null) {
                    viewModelFan2On = viewModel.fan2On;
                }
                updateRegistration(0, viewModelFan2On);
                viewModelFan2OnGet = viewModelFan2On != null && viewModelFan2On.get();
                // Bit 26 (on) or bit 25 (off) later decides whether greenSrc or redSrc has to be
                // loaded.
                dirtyFlags |= viewModelFan2OnGet ? 0x4000000L : 0x2000000L;
            }
            // A null map file is treated as induction type 0.
            if ((dirtyFlags & 0x1000076L) != 0) {
                if (viewModel != null) {
                    viewModelCMapFile = viewModel.cMapFile;
                }
                updateRegistration(1, viewModelCMapFile);
                inductionTypeIsZero = (viewModelCMapFile != null ? viewModelCMapFile.getInductionType() : (byte) 0) == 0;
                // Type 0 sets bits 42 and 52, any other type bits 41 and 51, so the second phase
                // reads only one of airBoxPress and vacBoost.
                if (inductionTypeIsZero) {
                    dirtyFlags |= 0x40000000000L | 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L | 0x8000000000000L;
                }
                // The unit string is rebuilt only when the map file, the model or everything
                // changes, not on device updates. Type 0 gives R.string.hg_short; any other type
                // gives R.string.hgpsi.
                if ((dirtyFlags & 0x1000012L) != 0) {
                    dirtyFlags |= inductionTypeIsZero ? 0x1000000000000L : 0x800000000000L;
                    manifoldUnit = getRoot().getResources().getString(inductionTypeIsZero ? R.string.hg_short : R.string.hgpsi);
                }
            }
            // Entered for a new device, a new model, the map-file bit or any device property bit
            // from 7 to 23. Inside, each reading has its own mask made of its property bit plus
            // 0x4, 0x10 and 0x1000000.
            if ((dirtyFlags & 0x1ffff96L) != 0) {
                if (viewModel != null) {
                    connectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(2, connectedEcuDevice);
                if ((dirtyFlags & 0x1080014L) != 0) {
                    // Only the low limit is tested here; the high test waits until the branch bit
                    // says the reading is not below low. With a low of 10 and a high of 100, a
                    // reading of 5 sets bit 38 and turns the overlay on with no high test. A
                    // reading of 50 sets bit 37, then 50 > 100 is false, so there is no overlay.
                    waterTemp = connectedEcuDevice != null ? connectedEcuDevice.getWaterTemp() : 0.0f;
                    waterTempBelowLow = waterTemp < EdevGaugesLimit.GAUGE_WATERTEMP.getLow();
                    dirtyFlags |= waterTempBelowLow ? 0x4000000000L : 0x2000000000L;
                }
                // Readings that have no overlay need only the device. Without one they keep 0.0f,
                // the same value the null branches give the limited readings.
                if ((dirtyFlags & 0x1040014L) != 0 && connectedEcuDevice != null) {
                    spkAdv = connectedEcuDevice.getSpkAdv();
                }
                if ((dirtyFlags & 0x1010014L) != 0) {
                    lambdaCorr = connectedEcuDevice != null ? connectedEcuDevice.getLambdaCorr() : 0.0f;
                    lambdaCorrBelowLow = lambdaCorr < EdevGaugesLimit.GAUGE_SHORT_TERM.getLow();
                    dirtyFlags |= lambdaCorrBelowLow ? 0x400000000000L : 0x200000000000L;
                }
                if ((dirtyFlags & 0x1004014L) != 0) {
                    airTemp = connectedEcuDevice != null ? connectedEcuDevice.getAirTemp() : 0.0f;
                    airTempBelowLow = airTemp < EdevGaugesLimit.GAUGE_AIRTEMP.getLow();
                    dirtyFlags |= airTempBelowLow ? 0x100000000000L : 0x80000000000L;
                }
                // The rpm mask includes bit 1 because the rpm overlay is also compared with the
                // map file's rev limit in the second phase.
                if ((dirtyFlags & 0x1002016L) != 0) {
                    rpm = connectedEcuDevice != null ? connectedEcuDevice.getRpm() : 0.0f;
                    rpmBelowLow = rpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    dirtyFlags |= rpmBelowLow ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x1800014L) != 0) {
                    // clc1Flag and learnNearBreak are compared exactly with 2.0f and 1.0f. A
                    // missing device counts as 0, which takes the red branch for both.
                    clc1FlagIsTwo = (connectedEcuDevice != null ? connectedEcuDevice.getClc1Flag() : 0.0f) == 2.0f;
                    dirtyFlags |= clc1FlagIsTwo ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x1000814L) != 0 && connectedEcuDevice != null) {
                    injection = connectedEcuDevice.getInjection();
                }
                if ((dirtyFlags & 0x1400014L) != 0) {
                    learnNearBreakIsOne = (connectedEcuDevice != null ? connectedEcuDevice.getLearnNearBreak() : 0.0f) == 1.0f;
                    dirtyFlags |= learnNearBreakIsOne ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x1000094L) != 0) {
                    batt = connectedEcuDevice != null ? connectedEcuDevice.getBatt() : 0.0f;
                    battBelowLow = batt < EdevGaugesLimit.GAUGE_BATTERY.getLow();
                    dirtyFlags |= battBelowLow ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((dirtyFlags & 0x1000214L) != 0) {
                    lambda1 = connectedEcuDevice != null ? connectedEcuDevice.getLambda1() : 0.0f;
                    lambda1BelowLow = lambda1 < EdevGaugesLimit.GAUGE_AFR.getLow();
                    dirtyFlags |= lambda1BelowLow ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x1020014L) != 0) {
                    kfuellearn = connectedEcuDevice != null ? connectedEcuDevice.getKfuellearn() : 0.0f;
                    kfuellearnBelowLow = kfuellearn < EdevGaugesLimit.GAUGE_LONG_TERM.getLow();
                    dirtyFlags |= kfuellearnBelowLow ? 0x1000000000000000L : 0x800000000000000L;
                }
                if ((dirtyFlags & 0x1100014L) != 0 && connectedEcuDevice != null) {
                    idleTarget = connectedEcuDevice.getIdleTarget();
                }
                if ((dirtyFlags & 0x1000414L) != 0 && connectedEcuDevice != null) {
                    lambdaSetP = connectedEcuDevice.getLambdaSetP();
                }
                if ((dirtyFlags & 0x1000114L) != 0) {
                    throttle = connectedEcuDevice != null ? connectedEcuDevice.getThrottle() : 0.0f;
                    throttleBelowLow = throttle < EdevGaugesLimit.GAUGE_TPS.getLow();
                    dirtyFlags |= throttleBelowLow ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x1001014L) != 0 && connectedEcuDevice != null) {
                    injDuty = connectedEcuDevice.getInjDuty();
                }
                if ((dirtyFlags & 0x1008014L) != 0) {
                    fuelPress = connectedEcuDevice != null ? connectedEcuDevice.getFuelPress() : 0.0f;
                    fuelPressBelowLow = fuelPress < EdevGaugesLimit.GAUGE_FUELPRESS.getLow();
                    dirtyFlags |= fuelPressBelowLow ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x1200014L) != 0 && connectedEcuDevice != null) {
                    idleout = connectedEcuDevice.getIdleout();
                }
            }
            // Same scheme as fan2On, with registration index 3 and branch bit 50 (on) or 49 (off).
            if ((dirtyFlags & 0x1000018L) != 0) {
                ObservableBoolean viewModelFan1On = null;
                if (viewModel != null) {
                    viewModelFan1On = viewModel.fan1On;
                }
                updateRegistration(3, viewModelFan1On);
                viewModelFan1OnGet = viewModelFan1On != null && viewModelFan1On.get();
                dirtyFlags |= viewModelFan1OnGet ? 0x4000000000000L : 0x2000000000000L;
            }
        }
        // Each above-high test runs only when the not-below-low bit is set, so a value meets the
        // high limit only after it passed the low check. When its block did not run that bit is
        // clear and the result is false.
        boolean fuelPressAboveHigh = (dirtyFlags & 0x80000000L) != 0 && fuelPress > EdevGaugesLimit.GAUGE_FUELPRESS.getHigh();
        int redSrc = 0;
        // redSrc is fetched only if some indicator took a red branch (bits 25, 33, 39, 49).
        if ((dirtyFlags & 0x2008202000000L) != 0) {
            redSrc = Utils.RadioStateEnum.RED.getSrc();
        }
        boolean kfuellearnAboveHigh = (dirtyFlags & 0x800000000000000L) != 0 && kfuellearn > EdevGaugesLimit.GAUGE_LONG_TERM.getHigh();
        boolean lambda1AboveHigh = (dirtyFlags & 0x800000000L) != 0 && lambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh();
        boolean airTempAboveHigh = (dirtyFlags & 0x80000000000L) != 0 && airTemp > EdevGaugesLimit.GAUGE_AIRTEMP.getHigh();
        boolean throttleAboveHigh = (dirtyFlags & 0x80000000000000L) != 0 && throttle > EdevGaugesLimit.GAUGE_TPS.getHigh();
        boolean lambdaCorrAboveHigh = (dirtyFlags & 0x200000000000L) != 0 && lambdaCorr > EdevGaugesLimit.GAUGE_SHORT_TERM.getHigh();
        int greenSrc = 0;
        // greenSrc is fetched only if some indicator took a green branch (bits 26, 34, 40, 50).
        if ((dirtyFlags & 0x4010404000000L) != 0) {
            greenSrc = Utils.RadioStateEnum.GREEN.getSrc();
        }
        boolean battAboveHigh = (dirtyFlags & 0x20000000000000L) != 0 && batt > EdevGaugesLimit.GAUGE_BATTERY.getHigh();
        boolean waterTempAboveHigh = (dirtyFlags & 0x2000000000L) != 0 && waterTemp > EdevGaugesLimit.GAUGE_WATERTEMP.getHigh();

        boolean rpmAboveRevLimit = false;
        float airBoxPress = 0.0f;
        float vacBoost = 0.0f;
        boolean airBoxPressBelowLow = false;
        boolean vacBoostBelowLow = false;
        // The second phase covers values that depend on first-phase branch bits: the rev-limit
        // test, which needs bit 27, and the manifold source chosen by induction type, which needs
        // bit 41, 42, 51 or 52.
        if ((dirtyFlags & 0x18060008000000L) != 0) {
            if ((dirtyFlags & 0x8000000L) != 0) {
                // The map file is read again because viewModelCMapFile is still null when the
                // map-file block above did not run, for example after only an rpm property change
                // sets 0x2000.
                if (viewModel != null) {
                    viewModelCMapFile = viewModel.cMapFile;
                }
                updateRegistration(1, viewModelCMapFile);
                // The test is strictly greater: with a rev limit of 7000, an rpm of 7000 gives no
                // overlay and 7001 does.
                rpmAboveRevLimit = rpm > (viewModelCMapFile != null ? viewModelCMapFile.getRevLk() : (short) 0);
            }
            if ((dirtyFlags & 0x18060000000000L) != 0) {
                // The device is read again for the same reason: when only bit 0x20 or 0x40 is set,
                // the first-phase gate 0x1ffff96 skips the device block and connectedEcuDevice is
                // still null.
                if (viewModel != null) {
                    connectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(2, connectedEcuDevice);
                if ((dirtyFlags & 0x8020000000000L) != 0) {
                    vacBoost = connectedEcuDevice != null ? connectedEcuDevice.getVacBoost() : 0.0f;
                    // The below-low test needs bit 41, which is always set together with bit 51
                    // for a non-zero induction type; its result picks bit 30 or 29.
                    if ((dirtyFlags & 0x20000000000L) != 0) {
                        vacBoostBelowLow = vacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                        dirtyFlags |= vacBoostBelowLow ? 0x40000000L : 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x10040000000000L) != 0) {
                    airBoxPress = connectedEcuDevice != null ? connectedEcuDevice.getAirBoxPress() : 0.0f;
                    // Same pattern for airBoxPress, under bit 42 and against the GAUGE_VACUUM
                    // limits, picking bit 58 or 57.
                    if ((dirtyFlags & 0x40000000000L) != 0) {
                        airBoxPressBelowLow = airBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                        dirtyFlags |= airBoxPressBelowLow ? 0x400000000000000L : 0x200000000000000L;
                    }
                }
            }
        }

        // Each final value is computed under the same mask that gates its setter further down.
        long fan2Flags = dirtyFlags & 0x1000011L;
        // With the mask clear the source is 0, but its setter is then skipped as well.
        int fan2Src = fan2Flags != 0 ? (viewModelFan2OnGet ? greenSrc : redSrc) : 0;
        long rpmFlags = dirtyFlags & 0x1002016L;
        // rpmAboveRevLimit can only be true when bit 27 was set, so the overlay shows for a
        // reading below GAUGE_RPM's low limit or one above the map file's rev limit.
        boolean rpmOverlay = rpmFlags != 0 && (rpmBelowLow || rpmAboveRevLimit);
        long fuelPressFlags = dirtyFlags & 0x1008014L;
        boolean fuelPressOverlay = fuelPressFlags != 0 && (fuelPressBelowLow || fuelPressAboveHigh);
        long learnNearBreakFlags = dirtyFlags & 0x1400014L;
        int learnNearBreakSrc = learnNearBreakFlags != 0 ? (learnNearBreakIsOne ? greenSrc : redSrc) : 0;
        long lambda1Flags = dirtyFlags & 0x1000214L;
        boolean lambda1Overlay = lambda1Flags != 0 && (lambda1BelowLow || lambda1AboveHigh);
        long waterTempFlags = dirtyFlags & 0x1080014L;
        boolean waterTempOverlay = waterTempFlags != 0 && (waterTempBelowLow || waterTempAboveHigh);
        long clc1Flags = dirtyFlags & 0x1800014L;
        int clc1Src = clc1Flags != 0 ? (clc1FlagIsTwo ? greenSrc : redSrc) : 0;
        long airTempFlags = dirtyFlags & 0x1004014L;
        boolean airTempOverlay = airTempFlags != 0 && (airTempBelowLow || airTempAboveHigh);
        long lambdaCorrFlags = dirtyFlags & 0x1010014L;
        boolean lambdaCorrOverlay = lambdaCorrFlags != 0 && (lambdaCorrBelowLow || lambdaCorrAboveHigh);
        long fan1Flags = dirtyFlags & 0x1000018L;
        int fan1Src = fan1Flags != 0 ? (viewModelFan1OnGet ? greenSrc : redSrc) : 0;
        // manifold gauge shows airBoxPress for induction type 0, vacBoost otherwise
        long manifoldFlags = dirtyFlags & 0x1000076L;
        float manifoldReading = manifoldFlags != 0 ? (inductionTypeIsZero ? airBoxPress : vacBoost) : 0.0f;
        long battFlags = dirtyFlags & 0x1000094L;
        boolean battOverlay = battFlags != 0 && (battBelowLow || battAboveHigh);
        long throttleFlags = dirtyFlags & 0x1000114L;
        boolean throttleOverlay = throttleFlags != 0 && (throttleBelowLow || throttleAboveHigh);
        long kfuellearnFlags = dirtyFlags & 0x1020014L;
        boolean kfuellearnOverlay = kfuellearnFlags != 0 && (kfuellearnBelowLow || kfuellearnAboveHigh);
        // The overlays of the two manifold sources follow the same rule as the other gauges: below
        // low, or not below low and above high.
        boolean airBoxPressAboveHigh = (dirtyFlags & 0x200000000000000L) != 0 && airBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        boolean vacBoostAboveHigh = (dirtyFlags & 0x20000000L) != 0 && vacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        boolean vacBoostOverlay = (dirtyFlags & 0x20000000000L) != 0 && (vacBoostBelowLow || vacBoostAboveHigh);
        boolean airBoxPressOverlay = (dirtyFlags & 0x40000000000L) != 0 && (airBoxPressBelowLow || airBoxPressAboveHigh);
        // The overlay follows the same induction-type choice as the reading, so the shown value
        // and its warning come from the same source.
        boolean manifoldOverlay = manifoldFlags != 0 && (inductionTypeIsZero ? airBoxPressOverlay : vacBoostOverlay);

        // Idle target and idle output get readings but never an overlay.
        if ((dirtyFlags & 0x1100014L) != 0) {
            this.mboundView101.setReading(idleTarget);
        }
        // Titles and formats are constant, so they are written only when bit 24 is set, that is on
        // a full invalidate and never on a view-model swap.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.mboundView101.setTitle(getRoot().getResources().getString(R.string.idle_target));
            this.mboundView102.setTitle(getRoot().getResources().getString(R.string.iac));
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.manifold));
            this.mboundView11.setFormat(Utils.FloatFormat.SINGLE);
            this.mboundView21.setFormat(Utils.FloatFormat.SINGLE);
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.battery));
            this.mboundView22.setTitle(getRoot().getResources().getString(R.string.throttle));
            this.mboundView31.setFormat(Utils.FloatFormat.SINGLE);
            this.mboundView31.setTitle(getRoot().getResources().getString(R.string.afr));
            this.mboundView32.setFormat(Utils.FloatFormat.SINGLE);
            this.mboundView32.setTitle(getRoot().getResources().getString(R.string.afr_sp));
            this.mboundView41.setFormat(Utils.FloatFormat.DOUBLE);
            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.injection));
            this.mboundView42.setTitle(getRoot().getResources().getString(R.string.injDuty));
            this.mboundView51.setTitle(getRoot().getResources().getString(R.string.rpm));
            this.mboundView61.setTitle(getRoot().getResources().getString(R.string.airTemp));
            this.mboundView62.setFormat(Utils.FloatFormat.SINGLE);
            this.mboundView62.setTitle(getRoot().getResources().getString(R.string.fuel_press));
            this.mboundView71.setTitle(getRoot().getResources().getString(R.string.short_term_fuel));
            this.mboundView72.setTitle(getRoot().getResources().getString(R.string.long_term_fuel));
            this.mboundView81.setTitle(getRoot().getResources().getString(R.string.spark_adv));
            this.mboundView91.setTitle(getRoot().getResources().getString(R.string.coolant_temp));
        }
        if ((dirtyFlags & 0x1200014L) != 0) {
            this.mboundView102.setReading(idleout);
        }
        // Reading and overlay share manifoldFlags, so they are always written together.
        if (manifoldFlags != 0) {
            this.mboundView11.setReading(manifoldReading);
            this.mboundView11.setOverlay(manifoldOverlay);
        }
        // The unit is written under the unit mask, so device updates that rewrite the reading
        // leave the unit untouched.
        if ((dirtyFlags & 0x1000012L) != 0) {
            this.mboundView11.setUnit(manifoldUnit);
        }
        // Each indicator gets the red or green source chosen above through
        // Bindings.setDrawableBackground.
        if (learnNearBreakFlags != 0) {
            Bindings.setDrawableBackground(this.mboundView111, learnNearBreakSrc);
        }
        if (clc1Flags != 0) {
            Bindings.setDrawableBackground(this.mboundView12, clc1Src);
        }
        if (fan1Flags != 0) {
            Bindings.setDrawableBackground(this.mboundView13, fan1Src);
        }
        if (fan2Flags != 0) {
            Bindings.setDrawableBackground(this.mboundView14, fan2Src);
        }
        // Gauges that have limits get the reading and the overlay together under one mask.
        if (battFlags != 0) {
            this.mboundView21.setOverlay(battOverlay);
            this.mboundView21.setReading(batt);
        }
        if (throttleFlags != 0) {
            this.mboundView22.setOverlay(throttleOverlay);
            this.mboundView22.setReading(throttle);
        }
        if (lambda1Flags != 0) {
            this.mboundView31.setOverlay(lambda1Overlay);
            this.mboundView31.setReading(lambda1);
        }
        // Set-point, injection, injection duty and spark readings have no limits and get only a
        // reading.
        if ((dirtyFlags & 0x1000414L) != 0) {
            this.mboundView32.setReading(lambdaSetP);
        }
        if ((dirtyFlags & 0x1000814L) != 0) {
            this.mboundView41.setReading(injection);
        }
        if ((dirtyFlags & 0x1001014L) != 0) {
            this.mboundView42.setReading(injDuty);
        }
        // This mask leaves out the map-file bit, so a map-file change updates the rpm overlay
        // (rpmFlags) without rewriting the reading.
        if ((dirtyFlags & 0x1002014L) != 0) {
            this.mboundView51.setReading(rpm);
        }
        if (rpmFlags != 0) {
            this.mboundView51.setOverlay(rpmOverlay);
        }
        if (airTempFlags != 0) {
            this.mboundView61.setOverlay(airTempOverlay);
            this.mboundView61.setReading(airTemp);
        }
        if (fuelPressFlags != 0) {
            this.mboundView62.setReading(fuelPress);
            this.mboundView62.setOverlay(fuelPressOverlay);
        }
        if (lambdaCorrFlags != 0) {
            this.mboundView71.setReading(lambdaCorr);
            this.mboundView71.setOverlay(lambdaCorrOverlay);
        }
        if (kfuellearnFlags != 0) {
            this.mboundView72.setReading(kfuellearn);
            this.mboundView72.setOverlay(kfuellearnOverlay);
        }
        if ((dirtyFlags & 0x1040014L) != 0) {
            this.mboundView81.setReading(spkAdv);
        }
        if (waterTempFlags != 0) {
            this.mboundView91.setOverlay(waterTempOverlay);
            this.mboundView91.setReading(waterTemp);
        }
        // Runs each child's pending bindings now, so the values set above reach the views in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView102);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fan2On
        flag 1 (0x2L): viewModel.cMapFile
        flag 2 (0x4L): viewModel.connectedEcuDevice
        flag 3 (0x8L): viewModel.fan1On
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.connectedEcuDevice.airBoxPress
        flag 6 (0x40L): viewModel.connectedEcuDevice.vacBoost
        flag 7 (0x80L): viewModel.connectedEcuDevice.batt
        flag 8 (0x100L): viewModel.connectedEcuDevice.throttle
        flag 9 (0x200L): viewModel.connectedEcuDevice.lambda1
        flag 10 (0x400L): viewModel.connectedEcuDevice.lambdaSetP
        flag 11 (0x800L): viewModel.connectedEcuDevice.injection
        flag 12 (0x1000L): viewModel.connectedEcuDevice.injDuty
        flag 13 (0x2000L): viewModel.connectedEcuDevice.rpm
        flag 14 (0x4000L): viewModel.connectedEcuDevice.airTemp
        flag 15 (0x8000L): viewModel.connectedEcuDevice.fuelPress
        flag 16 (0x10000L): viewModel.connectedEcuDevice.lambdaCorr
        flag 17 (0x20000L): viewModel.connectedEcuDevice.kfuellearn
        flag 18 (0x40000L): viewModel.connectedEcuDevice.spkAdv
        flag 19 (0x80000L): viewModel.connectedEcuDevice.waterTemp
        flag 20 (0x100000L): viewModel.connectedEcuDevice.idleTarget
        flag 21 (0x200000L): viewModel.connectedEcuDevice.idleout
        flag 22 (0x400000L): viewModel.connectedEcuDevice.learnNearBreak
        flag 23 (0x800000L): viewModel.connectedEcuDevice.clc1Flag
        flag 24 (0x1000000L): all bindings (constant titles and formats)
        flag 25 (0x2000000L): fan2On false
        flag 26 (0x4000000L): fan2On true
        flag 27 (0x8000000L): rpm not below GAUGE_RPM.low
        flag 28 (0x10000000L): rpm below GAUGE_RPM.low
        flag 29 (0x20000000L): vacBoost not below GAUGE_VACBOOST.low
        flag 30 (0x40000000L): vacBoost below GAUGE_VACBOOST.low
        flag 31 (0x80000000L): fuelPress not below GAUGE_FUELPRESS.low
        flag 32 (0x100000000L): fuelPress below GAUGE_FUELPRESS.low
        flag 33 (0x200000000L): learnNearBreak != 1
        flag 34 (0x400000000L): learnNearBreak == 1
        flag 35 (0x800000000L): lambda1 not below GAUGE_AFR.low
        flag 36 (0x1000000000L): lambda1 below GAUGE_AFR.low
        flag 37 (0x2000000000L): waterTemp not below GAUGE_WATERTEMP.low
        flag 38 (0x4000000000L): waterTemp below GAUGE_WATERTEMP.low
        flag 39 (0x8000000000L): clc1Flag != 2
        flag 40 (0x10000000000L): clc1Flag == 2
        flag 41 (0x20000000000L): cMapFile.inductionType != 0 (manifold overlay)
        flag 42 (0x40000000000L): cMapFile.inductionType == 0 (manifold overlay)
        flag 43 (0x80000000000L): airTemp not below GAUGE_AIRTEMP.low
        flag 44 (0x100000000000L): airTemp below GAUGE_AIRTEMP.low
        flag 45 (0x200000000000L): lambdaCorr not below GAUGE_SHORT_TERM.low
        flag 46 (0x400000000000L): lambdaCorr below GAUGE_SHORT_TERM.low
        flag 47 (0x800000000000L): cMapFile.inductionType != 0 (manifold unit)
        flag 48 (0x1000000000000L): cMapFile.inductionType == 0 (manifold unit)
        flag 49 (0x2000000000000L): fan1On false
        flag 50 (0x4000000000000L): fan1On true
        flag 51 (0x8000000000000L): cMapFile.inductionType != 0 (manifold reading)
        flag 52 (0x10000000000000L): cMapFile.inductionType == 0 (manifold reading)
        flag 53 (0x20000000000000L): batt not below GAUGE_BATTERY.low
        flag 54 (0x40000000000000L): batt below GAUGE_BATTERY.low
        flag 55 (0x80000000000000L): throttle not below GAUGE_TPS.low
        flag 56 (0x100000000000000L): throttle below GAUGE_TPS.low
        flag 57 (0x200000000000000L): airBoxPress not below GAUGE_VACUUM.low
        flag 58 (0x400000000000000L): airBoxPress below GAUGE_VACUUM.low
        flag 59 (0x800000000000000L): kfuellearn not below GAUGE_LONG_TERM.low
        flag 60 (0x1000000000000000L): kfuellearn below GAUGE_LONG_TERM.low
    flag mapping end*/
}
