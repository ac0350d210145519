/*
 * Binds a fragment layout of engine gauges to a DigitalDisplayViewModel. Numeric readings and
 * alert overlays go into sixteen included gauge bindings, and four ImageViews show green or red
 * drawables for two fan states and two ECU flags. The constructor maps 32 view slots and calls
 * invalidateAll, which schedules executeBindings. The view model's fan2On, cMapFile,
 * connectedEcuDevice and fan1On objects are observed through local slots 0 to 3, and their change
 * callbacks only set bits in mDirtyFlags under a lock. executeBindings takes and clears those
 * bits, reads only the values whose bits are set, checks them against EdevGaugesLimit low and high
 * limits, and pushes the results into the includes before running their bindings.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.DigitalDisplayViewModel;

/**
 * The superclass FragmentDigitalDisplayBinding holds mViewModel and receives the AutofitTextView
 * from slot 31.
 */
public class FragmentDigitalDisplayBindingImpl extends FragmentDigitalDisplayBinding  {

    /**
     * Says which include layouts sit inside which container slots; mapBindings uses it to put each
     * include's binding in the slot named here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count and must match the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Arguments are the parent slot, the include tag names, the slots their bindings fill and
        // the layouts to inflate; for example, container slot 1 holds one double-text gauge bound
        // at slot 15.
        sIncludes.setIncludes(1, 
            new String[] {"view_doubletext_btn_gauge"},
            new int[] {15},
            new int[] {R.layout.view_doubletext_btn_gauge});
        // Containers 2, 3, 4, 6, 7 and 10 each hold two toolbar gauges and containers 5, 8 and 9
        // hold one, so slots 16 to 30 fill in order without gaps.
        sIncludes.setIncludes(2, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {16, 17},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge, R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(3, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {18, 19},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge, R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(4, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {20, 21},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge, R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(5, 
            new String[] {"view_toolbar_bottom_btn_gauge"},
            new int[] {22},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(6, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {23, 24},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge, R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(7, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {25, 26},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge, R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(8, 
            new String[] {"view_toolbar_bottom_btn_gauge"},
            new int[] {27},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(9, 
            new String[] {"view_toolbar_bottom_btn_gauge"},
            new int[] {28},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(10, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {29, 30},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge, R.layout.view_toolbar_bottom_btn_gauge});
        sViewsWithIds = new SparseIntArray();
        // textView7 lands in slot 31, which the private constructor hands to the superclass as an
        // AutofitTextView.
        sViewsWithIds.put(R.id.textView7, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView101;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView102;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewDoubletextBtnGaugeBinding mboundView11;
    /**
     * ImageView from slot 11; it shows the learnNearBreak drawable, while slots 12, 13 and 14 show
     * clc1, fan1 and fan2.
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
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView21;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView31;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView41;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView61;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView62;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView71;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView72;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView81;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView91;

    /**
     * One bit per source of change: 0x1, 0x2, 0x4 and 0x8 mark the four observed objects as wholly
     * changed, 0x10 a new view model, 0x20 to 0x800000 single ECU properties and 0x1000000 a full
     * refresh. The starting value of -1 lasts only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentDigitalDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 32-slot array with the views and include bindings
        // described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the local observable slots 0 to 3 that updateRegistration and
        // onFieldChange use; slot 31 must hold an AutofitTextView or the cast fails.
        super(bindingComponent, root, 4
            , (me.grantland.widget.AutofitTextView) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds bound views by their tags, so each tag is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[29];
        // Registers the include as a child of this binding so it takes part in this binding's
        // rebind passes.
        setContainedBinding(this.mboundView101);
        this.mboundView102 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[30];
        setContainedBinding(this.mboundView102);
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
        // Tags the root with this binding so the binding can be found from its root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which fills every title,
        // format and reading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x1000000 is part of each top-level mask in
        // executeBindings and so covers every narrower bit.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // Each include keeps its own dirty state, so each one is invalidated as well;
        // requestRebind then schedules one pass for the whole tree.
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock that the change callbacks use when they set them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include also counts, because executeBindings runs each include
        // through executeBindingsOn.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172 is the only variable id this layout accepts; any other id returns false so the
        // caller knows the value was not applied.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.DigitalDisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.DigitalDisplayViewModel ViewModel) {
        // Sets only bit 0x10, yet every value-reading mask in executeBindings contains 0x10, so
        // all readings are re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's property 172 before the rebind is queued.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to every include so any lifecycle-aware values they bind use the same
        // owner.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is fan2On, 1
        // cMapFile, 2 connectedEcuDevice and 3 fan1On. Returning true asks for a rebind, and false
        // ignores the event.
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
    private boolean onChangeViewModelFan2On(androidx.databinding.ObservableBoolean ViewModelFan2On, int fieldId) {
        // fieldId 0 is the data binding library's id for a change to the whole object; other ids
        // on this boolean are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        // A whole-object change of the map file sets 0x2. That refreshes the manifold gauge and
        // its unit, and through the rpm mask 0x1002016 it also refreshes the rev-limit overlay.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // A whole-device change sets 0x4, which every ECU-reading mask contains, so every device
        // gauge refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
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
        // Any other property id returns false and causes no rebind.
        return false;
    }
    private boolean onChangeViewModelFan1On(androidx.databinding.ObservableBoolean ViewModelFan1On, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock, so a change that arrives during
            // the pass sets fresh bits and triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a missing view model or device gives zero readings,
        // and each low check compares 0 with its limit.
        DigitalDisplayViewModel viewModel = mViewModel;
        ObservableBoolean viewModelFan2On = null;
        ObservableBoolean viewModelFan1On = null;
        CMapFile viewModelCMapFile = null;
        ECUDevice viewModelConnectedEcuDevice = null;
        boolean viewModelFan2OnGet = false;
        boolean viewModelFan1OnGet = false;
        boolean inductionTypeZero = false;
        String manifoldUnit = null;
        float waterTemp = 0;
        boolean waterTempLow = false;
        float spkAdv = 0;
        float lambdaCorr = 0;
        boolean lambdaCorrLow = false;
        float airTemp = 0;
        boolean airTempLow = false;
        float rpm = 0;
        boolean rpmLow = false;
        boolean clc1Learn = false;
        float injection = 0;
        boolean learnNearBreak = false;
        float batt = 0;
        boolean battLow = false;
        float lambda1 = 0;
        boolean lambda1Low = false;
        float kfuellearn = 0;
        boolean kfuellearnLow = false;
        float idleTarget = 0;
        float lambdaSetP = 0;
        float throttle = 0;
        boolean throttleLow = false;
        float injDuty = 0;
        float fuelPress = 0;
        boolean fuelPressLow = false;
        float idleout = 0;
        boolean rpmAboveRevLimit = false;
        float vacBoost = 0;
        boolean vacBoostLow = false;
        float airBoxPress = 0;
        boolean airBoxPressLow = false;

        // Bits above 0x1000000 are set here to remember the outcome of each gauge limit check
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // The mask 0x1000011 means a full refresh, a new view model or a change of fan2On
            // itself.
            if ((dirtyFlags & 0x1000011L) != 0) {
                if (viewModel != null) {
                    viewModelFan2On = viewModel.fan2On;
                }
                // Registering on each pass moves the listener to the current object; a null
                // argument drops the old one.
                updateRegistration(0, viewModelFan2On);
                if (viewModelFan2On != null) {
                    viewModelFan2OnGet = viewModelFan2On.get();
                }
                // For example, fan2On true sets 0x4000000, which later selects greenSrc, while
                // false sets 0x2000000 and selects redSrc.
                dirtyFlags |= viewModelFan2OnGet ? 0x4000000L : 0x2000000L;
            }
            // Runs for the map file, a new view model, a whole-device change and ECU bits 0x20 and
            // 0x40, since all of them feed the manifold gauge.
            if ((dirtyFlags & 0x1000076L) != 0) {
                if (viewModel != null) {
                    viewModelCMapFile = viewModel.cMapFile;
                }
                updateRegistration(1, viewModelCMapFile);
                // A null map file counts as induction type 0.
                inductionTypeZero = (viewModelCMapFile != null ? viewModelCMapFile.getInductionType() : (byte) 0) == 0;
                if (inductionTypeZero) {
                    // Each branch sets two bits. 0x40000000000 or 0x20000000000 gates the
                    // airBoxPress or vacBoost low check, and 0x10000000000000 or 0x8000000000000
                    // gates reading that value.
                    dirtyFlags |= 0x40000000000L | 0x10000000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L | 0x8000000000000L;
                }
                // The unit depends only on the map file, so a device change alone does not rebuild
                // it.
                if ((dirtyFlags & 0x1000012L) != 0) {
                    dirtyFlags |= inductionTypeZero ? 0x1000000000000L : 0x800000000000L;
                }
                if ((dirtyFlags & 0x1000012L) != 0) {
                    manifoldUnit = getRoot().getResources().getString(inductionTypeZero ? R.string.hg_short : R.string.hgpsi);
                }
            }
            // The mask leaves out 0x20 and 0x40, so a change of ids 9 or 170 alone leaves
            // viewModelConnectedEcuDevice null here. It includes 0x2 because the rpm branch also
            // depends on the map file.
            if ((dirtyFlags & 0x1ffff96L) != 0) {
                if (viewModel != null) {
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(2, viewModelConnectedEcuDevice);
                // Each branch tests its own property bit plus 0x4, 0x10 and 0x1000000; a change of
                // only 0x80000 reads the water temperature and nothing else.
                if ((dirtyFlags & 0x1080014L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        waterTemp = viewModelConnectedEcuDevice.getWaterTemp();
                    }
                    // For example, if getLow() returned 70 and the reading were 60, waterTempLow
                    // is true and 0x4000000000 is set, so the high check after this block is
                    // skipped.
                    waterTempLow = waterTemp < EdevGaugesLimit.GAUGE_WATERTEMP.getLow();
                    dirtyFlags |= waterTempLow ? 0x4000000000L : 0x2000000000L;
                }
                // Spark advance is shown as a plain reading with no limit check and no overlay.
                if ((dirtyFlags & 0x1040014L) != 0 && viewModelConnectedEcuDevice != null) {
                    spkAdv = viewModelConnectedEcuDevice.getSpkAdv();
                }
                if ((dirtyFlags & 0x1010014L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        lambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                    }
                    lambdaCorrLow = lambdaCorr < EdevGaugesLimit.GAUGE_SHORT_TERM.getLow();
                    if (lambdaCorrLow) {
                        dirtyFlags |= 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x1004014L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        airTemp = viewModelConnectedEcuDevice.getAirTemp();
                    }
                    airTempLow = airTemp < EdevGaugesLimit.GAUGE_AIRTEMP.getLow();
                    if (airTempLow) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // Also runs on 0x2, because the rev-limit check below needs the current map file.
                if ((dirtyFlags & 0x1002016L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        rpm = viewModelConnectedEcuDevice.getRpm();
                    }
                    rpmLow = rpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    // 0x8000000 (not low) later triggers the rev-limit comparison; 0x10000000
                    // skips it because the low result already turns the overlay on.
                    dirtyFlags |= rpmLow ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x1800014L) != 0) {
                    // Only a flag value of exactly 2.0 counts; a null device reads as 0.0 and gets
                    // the red drawable.
                    clc1Learn = (viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getClc1Flag() : 0.0F) == 2.0F;
                    dirtyFlags |= clc1Learn ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x1000814L) != 0 && viewModelConnectedEcuDevice != null) {
                    injection = viewModelConnectedEcuDevice.getInjection();
                }
                if ((dirtyFlags & 0x1400014L) != 0) {
                    // Only a value of exactly 1.0 sets 0x400000000 and gets the green drawable.
                    learnNearBreak = (viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getLearnNearBreak() : 0.0F) == 1.0F;
                    dirtyFlags |= learnNearBreak ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x1000094L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        batt = viewModelConnectedEcuDevice.getBatt();
                    }
                    battLow = batt < EdevGaugesLimit.GAUGE_BATTERY.getLow();
                    // 0x20000000000000 (not low) gates the battery high check.
                    dirtyFlags |= battLow ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((dirtyFlags & 0x1000214L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        lambda1 = viewModelConnectedEcuDevice.getLambda1();
                    }
                    lambda1Low = lambda1 < EdevGaugesLimit.GAUGE_AFR.getLow();
                    if (lambda1Low) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x1020014L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        kfuellearn = viewModelConnectedEcuDevice.getKfuellearn();
                    }
                    kfuellearnLow = kfuellearn < EdevGaugesLimit.GAUGE_LONG_TERM.getLow();
                    if (kfuellearnLow) {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                // Idle target, lambda setpoint, injection, injector duty and idle output are plain
                // readings with no limit checks.
                if ((dirtyFlags & 0x1100014L) != 0 && viewModelConnectedEcuDevice != null) {
                    idleTarget = viewModelConnectedEcuDevice.getIdleTarget();
                }
                if ((dirtyFlags & 0x1000414L) != 0 && viewModelConnectedEcuDevice != null) {
                    lambdaSetP = viewModelConnectedEcuDevice.getLambdaSetP();
                }
                if ((dirtyFlags & 0x1000114L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        throttle = viewModelConnectedEcuDevice.getThrottle();
                    }
                    throttleLow = throttle < EdevGaugesLimit.GAUGE_TPS.getLow();
                    if (throttleLow) {
                        dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                if ((dirtyFlags & 0x1001014L) != 0 && viewModelConnectedEcuDevice != null) {
                    injDuty = viewModelConnectedEcuDevice.getInjDuty();
                }
                if ((dirtyFlags & 0x1008014L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        fuelPress = viewModelConnectedEcuDevice.getFuelPress();
                    }
                    fuelPressLow = fuelPress < EdevGaugesLimit.GAUGE_FUELPRESS.getLow();
                    if (fuelPressLow) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x1200014L) != 0 && viewModelConnectedEcuDevice != null) {
                    idleout = viewModelConnectedEcuDevice.getIdleout();
                }
            }
            // Works like the fan2On block, with slot 3 and bits 0x4000000000000 and
            // 0x2000000000000.
            if ((dirtyFlags & 0x1000018L) != 0) {
                if (viewModel != null) {
                    viewModelFan1On = viewModel.fan1On;
                }
                updateRegistration(3, viewModelFan1On);
                if (viewModelFan1On != null) {
                    viewModelFan1OnGet = viewModelFan1On.get();
                }
                dirtyFlags |= viewModelFan1OnGet ? 0x4000000000000L : 0x2000000000000L;
            }
        }

        // the high checks only run where the low check failed
        boolean fuelPressHigh = (dirtyFlags & 0x80000000L) != 0 && fuelPress > EdevGaugesLimit.GAUGE_FUELPRESS.getHigh();
        // The mask joins the four "off" bits of fan2On, learnNearBreak, clc1 and fan1On, so the
        // red drawable id is looked up only when at least one indicator is off.
        int redSrc = (dirtyFlags & 0x2008202000000L) != 0 ? Utils.RadioStateEnum.RED.getSrc() : 0;
        boolean kfuellearnHigh = (dirtyFlags & 0x800000000000000L) != 0 && kfuellearn > EdevGaugesLimit.GAUGE_LONG_TERM.getHigh();
        boolean lambda1High = (dirtyFlags & 0x800000000L) != 0 && lambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh();
        boolean airTempHigh = (dirtyFlags & 0x80000000000L) != 0 && airTemp > EdevGaugesLimit.GAUGE_AIRTEMP.getHigh();
        boolean throttleHigh = (dirtyFlags & 0x80000000000000L) != 0 && throttle > EdevGaugesLimit.GAUGE_TPS.getHigh();
        boolean lambdaCorrHigh = (dirtyFlags & 0x200000000000L) != 0 && lambdaCorr > EdevGaugesLimit.GAUGE_SHORT_TERM.getHigh();
        // The mask joins the four matching "on" bits, so the green id is looked up only when at
        // least one indicator is on.
        int greenSrc = (dirtyFlags & 0x4010404000000L) != 0 ? Utils.RadioStateEnum.GREEN.getSrc() : 0;
        boolean battHigh = (dirtyFlags & 0x20000000000000L) != 0 && batt > EdevGaugesLimit.GAUGE_BATTERY.getHigh();
        boolean waterTempHigh = (dirtyFlags & 0x2000000000L) != 0 && waterTemp > EdevGaugesLimit.GAUGE_WATERTEMP.getHigh();

        // Runs when rpm passed its low check (0x8000000) or when an induction branch bit is set,
        // because those checks need values the blocks above did not read.
        if ((dirtyFlags & 0x18060008000000L) != 0) {
            if ((dirtyFlags & 0x8000000L) != 0) {
                // The map file is fetched again because an rpm-only change (0x2000) skips the
                // map-file block and leaves the local null.
                if (viewModel != null) {
                    viewModelCMapFile = viewModel.cMapFile;
                }
                updateRegistration(1, viewModelCMapFile);
                // For example, rpm 7200 against a getRevLk() of 7000 makes rpmAboveRevLimit true;
                // a null map file makes the comparison against 0.
                rpmAboveRevLimit = rpm > (viewModelCMapFile != null ? viewModelCMapFile.getRevLk() : (short) 0);
            }
            if ((dirtyFlags & 0x18060000000000L) != 0) {
                if (viewModel != null) {
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                // The device is fetched again because a change of ids 9 or 170 alone skips the
                // earlier device block.
                updateRegistration(2, viewModelConnectedEcuDevice);
                if ((dirtyFlags & 0x8020000000000L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        vacBoost = viewModelConnectedEcuDevice.getVacBoost();
                    }
                    // Only the active induction branch runs its low check; a non-zero type checks
                    // vacBoost against GAUGE_VACBOOST.
                    if ((dirtyFlags & 0x20000000000L) != 0) {
                        vacBoostLow = vacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                        dirtyFlags |= vacBoostLow ? 0x40000000L : 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x10040000000000L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        airBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                    }
                    // A zero type checks airBoxPress against GAUGE_VACUUM and records
                    // 0x400000000000000 or 0x200000000000000.
                    if ((dirtyFlags & 0x40000000000L) != 0) {
                        airBoxPressLow = airBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                        dirtyFlags |= airBoxPressLow ? 0x400000000000000L : 0x200000000000000L;
                    }
                }
            }
        }

        // Whichever of green or red applies was fetched above; the 0 fallback is never applied,
        // because the drawable setter uses the same mask.
        int fan2Src = (dirtyFlags & 0x1000011L) != 0 ? (viewModelFan2OnGet ? greenSrc : redSrc) : 0;
        // rpmAboveRevLimit stays false when rpm was already low, and in that case the low result
        // alone turns the overlay on.
        boolean rpmOverlay = (dirtyFlags & 0x1002016L) != 0 && (rpmLow || rpmAboveRevLimit);
        boolean fuelPressOverlay = (dirtyFlags & 0x1008014L) != 0 && (fuelPressLow || fuelPressHigh);
        int learnNearBreakSrc = (dirtyFlags & 0x1400014L) != 0 ? (learnNearBreak ? greenSrc : redSrc) : 0;
        boolean lambda1Overlay = (dirtyFlags & 0x1000214L) != 0 && (lambda1Low || lambda1High);
        boolean waterTempOverlay = (dirtyFlags & 0x1080014L) != 0 && (waterTempLow || waterTempHigh);
        int clc1Src = (dirtyFlags & 0x1800014L) != 0 ? (clc1Learn ? greenSrc : redSrc) : 0;
        boolean airTempOverlay = (dirtyFlags & 0x1004014L) != 0 && (airTempLow || airTempHigh);
        boolean lambdaCorrOverlay = (dirtyFlags & 0x1010014L) != 0 && (lambdaCorrLow || lambdaCorrHigh);
        int fan1Src = (dirtyFlags & 0x1000018L) != 0 ? (viewModelFan1OnGet ? greenSrc : redSrc) : 0;
        // naturally aspirated engines show vacuum, the others boost
        float manifoldReading = (dirtyFlags & 0x1000076L) != 0 ? (inductionTypeZero ? airBoxPress : vacBoost) : 0.0F;
        boolean battOverlay = (dirtyFlags & 0x1000094L) != 0 && (battLow || battHigh);
        boolean throttleOverlay = (dirtyFlags & 0x1000114L) != 0 && (throttleLow || throttleHigh);
        boolean kfuellearnOverlay = (dirtyFlags & 0x1020014L) != 0 && (kfuellearnLow || kfuellearnHigh);
        // These high checks run only after the matching low check failed, which the bits set in
        // the induction block record.
        boolean airBoxPressHigh = (dirtyFlags & 0x200000000000000L) != 0 && airBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        boolean vacBoostHigh = (dirtyFlags & 0x20000000L) != 0 && vacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        boolean vacBoostOverlay = (dirtyFlags & 0x20000000000L) != 0 && (vacBoostLow || vacBoostHigh);
        boolean airBoxPressOverlay = (dirtyFlags & 0x40000000000L) != 0 && (airBoxPressLow || airBoxPressHigh);
        // Takes the overlay of the active induction branch; the inactive branch's flags stay
        // false.
        boolean manifoldOverlay = (dirtyFlags & 0x1000076L) != 0 && (inductionTypeZero ? airBoxPressOverlay : vacBoostOverlay);

        // Each setter below runs only when its mask shows a relevant change, so unchanged gauges
        // keep their current values.
        if ((dirtyFlags & 0x1100014L) != 0) {
            this.mboundView101.setReading(idleTarget);
        }
        // Titles and formats are fixed, so they are set only on a full refresh and not when the
        // view model is replaced.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.mboundView101.setTitle(getRoot().getResources().getString(R.string.idle_target));
            this.mboundView102.setTitle(getRoot().getResources().getString(R.string.iac));
            this.mboundView11.setFormat(Utils.FloatFormat.SINGLE);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.manifold));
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
        // Both overlay and reading refresh on a map-file change, because a new induction type can
        // switch the source shown.
        if ((dirtyFlags & 0x1000076L) != 0) {
            this.mboundView11.setOverlay(manifoldOverlay);
            this.mboundView11.setReading(manifoldReading);
        }
        if ((dirtyFlags & 0x1000012L) != 0) {
            this.mboundView11.setUnit(manifoldUnit);
        }
        if ((dirtyFlags & 0x1400014L) != 0) {
            // Each indicator image gets greenSrc or redSrc from the choices made above.
            Bindings.setDrawableBackground(this.mboundView111, learnNearBreakSrc);
        }
        if ((dirtyFlags & 0x1800014L) != 0) {
            Bindings.setDrawableBackground(this.mboundView12, clc1Src);
        }
        if ((dirtyFlags & 0x1000018L) != 0) {
            Bindings.setDrawableBackground(this.mboundView13, fan1Src);
        }
        if ((dirtyFlags & 0x1000011L) != 0) {
            Bindings.setDrawableBackground(this.mboundView14, fan2Src);
        }
        if ((dirtyFlags & 0x1000094L) != 0) {
            this.mboundView21.setOverlay(battOverlay);
            this.mboundView21.setReading(batt);
        }
        if ((dirtyFlags & 0x1000114L) != 0) {
            this.mboundView22.setOverlay(throttleOverlay);
            this.mboundView22.setReading(throttle);
        }
        if ((dirtyFlags & 0x1000214L) != 0) {
            this.mboundView31.setOverlay(lambda1Overlay);
            this.mboundView31.setReading(lambda1);
        }
        if ((dirtyFlags & 0x1000414L) != 0) {
            this.mboundView32.setReading(lambdaSetP);
        }
        if ((dirtyFlags & 0x1000814L) != 0) {
            this.mboundView41.setReading(injection);
        }
        if ((dirtyFlags & 0x1001014L) != 0) {
            this.mboundView42.setReading(injDuty);
        }
        // The reading refreshes on device bits only; the overlay below also refreshes on 0x2,
        // because the rev limit comes from the map file.
        if ((dirtyFlags & 0x1002014L) != 0) {
            this.mboundView51.setReading(rpm);
        }
        if ((dirtyFlags & 0x1002016L) != 0) {
            this.mboundView51.setOverlay(rpmOverlay);
        }
        if ((dirtyFlags & 0x1004014L) != 0) {
            this.mboundView61.setOverlay(airTempOverlay);
            this.mboundView61.setReading(airTemp);
        }
        if ((dirtyFlags & 0x1008014L) != 0) {
            this.mboundView62.setReading(fuelPress);
            this.mboundView62.setOverlay(fuelPressOverlay);
        }
        if ((dirtyFlags & 0x1010014L) != 0) {
            this.mboundView71.setReading(lambdaCorr);
            this.mboundView71.setOverlay(lambdaCorrOverlay);
        }
        if ((dirtyFlags & 0x1020014L) != 0) {
            this.mboundView72.setReading(kfuellearn);
            this.mboundView72.setOverlay(kfuellearnOverlay);
        }
        if ((dirtyFlags & 0x1040014L) != 0) {
            this.mboundView81.setReading(spkAdv);
        }
        if ((dirtyFlags & 0x1080014L) != 0) {
            this.mboundView91.setOverlay(waterTempOverlay);
            this.mboundView91.setReading(waterTemp);
        }
        // Runs the includes' pending bindings in this same pass, so the values just set appear
        // together with this layout's own changes.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView22);
        executeBindingsOn(this.mboundView31);
        executeBindingsOn(this.mboundView32);
        executeBindingsOn(this.mboundView41);
        executeBindingsOn(this.mboundView42);
        executeBindingsOn(this.mboundView51);
        executeBindingsOn(this.mboundView61);
        executeBindingsOn(this.mboundView62);
        executeBindingsOn(this.mboundView71);
        executeBindingsOn(this.mboundView72);
        executeBindingsOn(this.mboundView81);
        executeBindingsOn(this.mboundView91);
        executeBindingsOn(this.mboundView101);
        executeBindingsOn(this.mboundView102);
    }
}
