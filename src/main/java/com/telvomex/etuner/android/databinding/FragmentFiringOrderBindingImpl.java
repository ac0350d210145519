/*
 * Binds the fragment_firing_order layout to a FiringOrderViewModel. Four image buttons each
 * forward clicks to one toggle method of the view model, and each gets a red or grey background
 * depending on which engine type from 0 to 3 the view model's EdevSettings reports. Changes are
 * recorded as bits in mDirtyFlags: setViewModel, invalidateAll and property callbacks from the
 * registered EdevSettings (through onFieldChange) set bits and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. The four nested
 * listener classes hold the view model and do the forwarding.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.model.EdevSettings;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.FiringOrderViewModel;

public class FragmentFiringOrderBindingImpl extends FragmentFiringOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Reserves slot 5 of the array mapBindings fills for the view with id R.id.view, which the
        // private constructor passes to the base class as its view field; the layout includes no
        // other layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 to 4 of the bindings array; only the four buttons are updated later, and the
     * LinearLayout is kept just to clear its tag.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // variables
    private OnClickListenerImpl mViewModelToggleDistributorAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a view model and is then reused,
     * with only its stored view model replaced on later rebinds.
     */
    private OnClickListenerImpl1 mViewModelToggleFord1AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToggleFord2AndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToggleLsAndroidViewViewOnClickListener;

    public FragmentFiringOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 6 views, one slot for each bound view
        // plus the slot reserved in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFiringOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding registers: only EdevSettings, as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the library used to locate the view, so the tags
        // are free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Sets the invalidateAll bit so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 lies inside both the 0xa and 0xf masks, so on
                // its own it forces listeners and backgrounds to be rebound and no earlier bit is
                // needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit that executeBindings has not yet consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172: id of the viewModel variable
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.FiringOrderViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id, and the argument is
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.FiringOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside both the 0xa and 0xf masks, so a new view model rebinds the click
            // listeners and re-reads its EdevSettings and engine type.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the bindable viewModel property, id 172,
        // changed.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the EdevSettings registered in executeBindings; no other field
                // is registered, so any other id returns false.
                return onChangeViewModelMEdevSettings((com.telvomex.etuner.android.model.EdevSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEdevSettings(com.telvomex.etuner.android.model.EdevSettings ViewModelMEdevSettings, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a general change on the settings object; it is inside the 0xf
                    // mask, so all four backgrounds are recomputed. Returning true asks the
                    // library to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 42: engineType changed
        else if (fieldId == 42) {
            synchronized(this) {
                    // Bit 0x4 marks only an engineType change, so backgrounds are recomputed while
                    // the listeners, guarded by the 0xa mask, are left as they are.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other EdevSettings properties do not affect this layout and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMEdevSettingsEngineTypeInt3 = false;
        boolean viewModelMEdevSettingsEngineTypeInt2 = false;
        boolean viewModelMEdevSettingsEngineTypeInt1 = false;
        boolean viewModelMEdevSettingsEngineTypeInt0 = false;
        int radioStateEnumGreySrc = 0;
        int radioStateEnumRedSrc = 0;
        int mboundView1Background = 0;
        int mboundView2Background = 0;
        int mboundView3Background = 0;
        int mboundView4Background = 0;
        android.view.View.OnClickListener viewModelToggleLsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleDistributorAndroidViewViewOnClickListener = null;
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs in the meantime.
        FiringOrderViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelToggleFord2AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleFord1AndroidViewViewOnClickListener = null;
        EdevSettings viewModelMEdevSettings = null;
        int viewModelMEdevSettingsEngineType = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Listeners are refreshed only when the view model changed or everything was
            // invalidated; a settings change alone keeps them.
            if (((dirtyFlags & 0xaL) != 0)) {

                // With a null view model the listener locals stay null, so the buttons' click
                // listeners are cleared further down.
                if (viewModel != null) {
                    // read viewModel::toggleDistributor
                    viewModelToggleDistributorAndroidViewViewOnClickListener = (((mViewModelToggleDistributorAndroidViewViewOnClickListener == null) ? (mViewModelToggleDistributorAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToggleDistributorAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toggleFord1
                    viewModelToggleFord1AndroidViewViewOnClickListener = (((mViewModelToggleFord1AndroidViewViewOnClickListener == null) ? (mViewModelToggleFord1AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToggleFord1AndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toggleLs
                    viewModelToggleLsAndroidViewViewOnClickListener = (((mViewModelToggleLsAndroidViewViewOnClickListener == null) ? (mViewModelToggleLsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToggleLsAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toggleFord2
                    viewModelToggleFord2AndroidViewViewOnClickListener = (((mViewModelToggleFord2AndroidViewViewOnClickListener == null) ? (mViewModelToggleFord2AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelToggleFord2AndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

                if (viewModel != null) {
                    // read viewModel.mEdevSettings
                    viewModelMEdevSettings = viewModel.mEdevSettings;
                }
                // Registration is redone on every pass so callbacks follow whatever settings
                // object is current; a null argument drops the earlier registration.
                updateRegistration(0, viewModelMEdevSettings);

                // With no view model or no settings, engineType stays 0, so the button tied to
                // engineType 0 is later shown red.
                if (viewModelMEdevSettings != null) {
                    // read viewModel.mEdevSettings.engineType
                    viewModelMEdevSettingsEngineType = viewModelMEdevSettings.getEngineType();
                }


            // read viewModel.mEdevSettings.engineType == 1
            viewModelMEdevSettingsEngineTypeInt1 = (viewModelMEdevSettingsEngineType) == (1);
            // read viewModel.mEdevSettings.engineType == 0
            viewModelMEdevSettingsEngineTypeInt0 = (viewModelMEdevSettingsEngineType) == (0);
            // read viewModel.mEdevSettings.engineType == 3
            viewModelMEdevSettingsEngineTypeInt3 = (viewModelMEdevSettingsEngineType) == (3);
            // read viewModel.mEdevSettings.engineType == 2
            viewModelMEdevSettingsEngineTypeInt2 = (viewModelMEdevSettingsEngineType) == (2);
        // Each of the four checks adds one bit per engine value: a true bit from 0x20, 0x80, 0x200
        // or 0x800, or a false bit from 0x10, 0x40, 0x100 or 0x400. For engineType 2 the added
        // bits are 0x40, 0x400, 0x10 and 0x200, which total 0x650.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelMEdevSettingsEngineTypeInt1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelMEdevSettingsEngineTypeInt3) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelMEdevSettingsEngineTypeInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelMEdevSettingsEngineTypeInt2) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }
        // 0x550 is the union of the four false bits, so grey is read whenever some button is not
        // the selected type; for engineType 2 it matches 0x10, 0x40 and 0x400.
        if ((dirtyFlags & 0x550L) != 0) {
            // read RadioStateEnum.GREY.src
            radioStateEnumGreySrc = Utils.RadioStateEnum.GREY.getSrc();
        }
        // 0xaa0 is the union of the true bits; for an engineType outside 0 to 3 none of them is
        // set, so red is not read and radioStateEnumRedSrc stays 0, which no button then uses.
        if ((dirtyFlags & 0xaa0L) != 0) {
            // read RadioStateEnum.RED.src
            radioStateEnumRedSrc = Utils.RadioStateEnum.RED.getSrc();
        }
        // The buttons do not follow numeric order: mboundView1 follows engineType 1, mboundView2
        // follows 0, mboundView3 follows 2 and mboundView4 follows 3, so for engineType 2 only
        // mboundView3 gets the red source.
        if ((dirtyFlags & 0xfL) != 0) {
            // the button matching the engine type is red, the others grey
            mboundView1Background = viewModelMEdevSettingsEngineTypeInt1 ? radioStateEnumRedSrc : radioStateEnumGreySrc;
            mboundView2Background = viewModelMEdevSettingsEngineTypeInt0 ? radioStateEnumRedSrc : radioStateEnumGreySrc;
            mboundView3Background = viewModelMEdevSettingsEngineTypeInt2 ? radioStateEnumRedSrc : radioStateEnumGreySrc;
            mboundView4Background = viewModelMEdevSettingsEngineTypeInt3 ? radioStateEnumRedSrc : radioStateEnumGreySrc;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The buttons pair with toggleDistributor, toggleLs, toggleFord1 and toggleFord2 in
            // that order; a null local clears any earlier listener.
            this.mboundView1.setOnClickListener(viewModelToggleDistributorAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelToggleLsAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelToggleFord1AndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelToggleFord2AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass whose bits touch the 0xf mask, so the backgrounds are reapplied
            // even when the engine type has not changed.
            Bindings.setDrawableBackground(this.mboundView1, mboundView1Background);
            Bindings.setDrawableBackground(this.mboundView2, mboundView2Background);
            Bindings.setDrawableBackground(this.mboundView3, mboundView3Background);
            Bindings.setDrawableBackground(this.mboundView4, mboundView4Background);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.FiringOrderViewModel value;
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.FiringOrderViewModel value) {
            this.value = value;
            // Returning null for a null view model means a listener with no value is never the one
            // executeBindings attaches, so onClick always has a model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleDistributor(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to toggleFord1; it is attached to
     * mboundView3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.FiringOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.FiringOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleFord1(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to toggleLs; it is attached to mboundView2.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.FiringOrderViewModel value;
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.FiringOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleLs(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to toggleFord2; it is attached to mboundView4.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.FiringOrderViewModel value;
        public OnClickListenerImpl3 setValue(com.telvomex.etuner.android.viewmodels.FiringOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleFord2(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mEdevSettings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.mEdevSettings.engineType
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mEdevSettings.engineType == 0 is false: GREY
        flag 5 (0x20L): viewModel.mEdevSettings.engineType == 0 is true: RED
        flag 6 (0x40L): viewModel.mEdevSettings.engineType == 1 is false: GREY
        flag 7 (0x80L): viewModel.mEdevSettings.engineType == 1 is true: RED
        flag 8 (0x100L): viewModel.mEdevSettings.engineType == 2 is false: GREY
        flag 9 (0x200L): viewModel.mEdevSettings.engineType == 2 is true: RED
        flag 10 (0x400L): viewModel.mEdevSettings.engineType == 3 is false: GREY
        flag 11 (0x800L): viewModel.mEdevSettings.engineType == 3 is true: RED
    flag mapping end*/
}
