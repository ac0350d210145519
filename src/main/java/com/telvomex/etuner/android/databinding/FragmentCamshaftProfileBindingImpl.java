/*
 * Keeps the camshaft profile screen in step with a CamshaftProfileViewModel. The view model's
 * isStockEnabled, isMildEnabled and isRaceEnabled flags show or hide three rows, and each row's
 * button forwards clicks to toggleStock, toggleMild or toggleRace. The button that matches the
 * settings' camProfile gets the RED background and the others get GREY. setViewModel,
 * invalidateAll and onFieldChange only set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed, with mEdevSettings as the single observed object, registered as local field 0.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public class FragmentCamshaftProfileBindingImpl extends FragmentCamshaftProfileBinding {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The view with id R.id.view has no binding expression but is still mapped, into slot 7,
        // so the superclass constructor can receive it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayouts in slots 1, 3 and 5 only get visibility, while the ImageButtons in slots
     * 2, 4 and 6 get click listeners and backgrounds; slot 0 is the root and only has its tag
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // click listeners, reused between bindings
    private OnClickListenerImpl mViewModelToggleMildAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelToggleStockAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToggleRaceAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set so that hasPendingBindings reports true before construction ends;
     * the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentCamshaftProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of binding slots: slots 0 to 6 hold the bound views and slot 7 holds
        // R.id.view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCamshaftProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] bindings) {
        // The 1 is the local field count, matching the one observable slot (0) used for
        // mEdevSettings in onFieldChange and executeBindings.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout put on these views, which
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 3, which executeBindings treats as part of both the 0xa mask and the
            // 0xf mask, so every value is recomputed on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172 is the variable id this binding uses for its view model; any other id is left unset
        // and reported with false.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 0x2 marks the view model itself as changed, which later re-reads the listeners,
            // the enabled flags and mEdevSettings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered EdevSettings, is observed; changes from any other
        // source are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMEdevSettings((com.telvomex.etuner.android.model.EdevSettings) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMEdevSettings(com.telvomex.etuner.android.model.EdevSettings ViewModelMEdevSettings, int fieldId) {
        // fieldId 0 means the whole settings object changed (flag 0x1), and fieldId 21 sets flag
        // 0x4, which the flag mapping ties to camProfile; returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel viewModel = mViewModel;
        com.telvomex.etuner.android.model.EdevSettings viewModelMEdevSettings = null;
        android.view.View.OnClickListener viewModelToggleMildListener = null;
        android.view.View.OnClickListener viewModelToggleStockListener = null;
        android.view.View.OnClickListener viewModelToggleRaceListener = null;
        boolean viewModelMildEnabled = false;
        boolean viewModelRaceEnabled = false;
        boolean viewModelStockEnabled = false;
        int viewModelMildVisibility = 0;
        int viewModelRaceVisibility = 0;
        int viewModelStockVisibility = 0;
        int camProfile = 0;
        boolean camProfileInt0 = false;
        boolean camProfileInt1 = false;
        boolean camProfileInt2 = false;
        int radioStateEnumGreySrc = 0;
        int radioStateEnumRedSrc = 0;
        int stockBackground = 0;
        int mildBackground = 0;
        int raceBackground = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // The 0xa mask covers a new view model (0x2) and invalidateAll (0x8); settings-only
            // changes skip the listener and visibility work.
            if ((dirtyFlags & 0xaL) != 0) {

                // With no view model, the listeners stay null and the enabled flags stay false, so
                // all three rows become GONE and their buttons lose their click listeners.
                if (viewModel != null) {
                    // read viewModel::toggleMild
                    viewModelToggleMildListener = (((mViewModelToggleMildAndroidViewViewOnClickListener == null) ? (mViewModelToggleMildAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToggleMildAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelMildEnabled = viewModel.isMildEnabled();
                    viewModelRaceEnabled = viewModel.isRaceEnabled();
                    // read viewModel::toggleStock
                    viewModelToggleStockListener = (((mViewModelToggleStockAndroidViewViewOnClickListener == null) ? (mViewModelToggleStockAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToggleStockAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toggleRace
                    viewModelToggleRaceListener = (((mViewModelToggleRaceAndroidViewViewOnClickListener == null) ? (mViewModelToggleRaceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToggleRaceAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelStockEnabled = viewModel.isStockEnabled();
                }
                // The enabled-state branch bits 0x10 to 0x800 are recorded here, but the later
                // masks read only the camProfile bits.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModelMildEnabled) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModelRaceEnabled) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModelStockEnabled) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.isXxxEnabled() ? View.VISIBLE : View.GONE
                viewModelMildVisibility = ((viewModelMildEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelRaceVisibility = ((viewModelRaceEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelStockVisibility = ((viewModelStockEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The settings reference is re-read on any 0xf change, so replacing the whole settings
            // object is picked up as well.
            if (viewModel != null) {
                // read viewModel.mEdevSettings
                viewModelMEdevSettings = viewModel.mEdevSettings;
            }
            // Registers the current settings object as observable slot 0, so its later property
            // changes reach onFieldChange.
            updateRegistration(0, viewModelMEdevSettings);

            if (viewModelMEdevSettings != null) {
                // read viewModel.mEdevSettings.camProfile
                camProfile = viewModelMEdevSettings.getCamProfile();
            }

            camProfileInt2 = (camProfile) == (2);
            camProfileInt1 = (camProfile) == (1);
            camProfileInt0 = (camProfile) == (0);
            // Each camProfile comparison sets one of a pair of bits, "not equal" or "equal", so
            // the colour lookups below read only the colours that are needed.
            if ((dirtyFlags & 0xfL) != 0) {
                if (camProfileInt2) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (camProfileInt1) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (camProfileInt0) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // 0x5100 combines the three "not equal" bits; for example, camProfile 3 sets only these
        // bits, so GREY is read, RED stays 0, and RED is never used because every button is grey.
        if ((dirtyFlags & 0x5100L) != 0) {
            // read Utils.RadioStateEnum.GREY.Src
            radioStateEnumGreySrc = com.telvomex.etuner.android.utils.Utils.RadioStateEnum.GREY.getSrc();
        }
        // 0xa200 combines the three "equal" bits; with camProfile 1, bits 0x1000, 0x8000 and 0x100
        // are set, so both colours are read and only the mild button is RED.
        if ((dirtyFlags & 0xa200L) != 0) {
            // read Utils.RadioStateEnum.RED.Src
            radioStateEnumRedSrc = com.telvomex.etuner.android.utils.Utils.RadioStateEnum.RED.getSrc();
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // the button of the selected cam profile is red, the others grey
            stockBackground = ((camProfileInt0) ? (radioStateEnumRedSrc) : (radioStateEnumGreySrc));
            raceBackground = ((camProfileInt2) ? (radioStateEnumRedSrc) : (radioStateEnumGreySrc));
            mildBackground = ((camProfileInt1) ? (radioStateEnumRedSrc) : (radioStateEnumGreySrc));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Each row's visibility comes from its own enabled flag: VISIBLE when enabled and GONE
            // otherwise, so a hidden row takes up no space.
            this.mboundView1.setVisibility(viewModelStockVisibility);
            this.mboundView2.setOnClickListener(viewModelToggleStockListener);
            this.mboundView3.setVisibility(viewModelMildVisibility);
            this.mboundView4.setOnClickListener(viewModelToggleMildListener);
            this.mboundView5.setVisibility(viewModelRaceVisibility);
            this.mboundView6.setOnClickListener(viewModelToggleRaceListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The resource value from the radio state enum is passed to
            // Bindings.setDrawableBackground for each button.
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView2, stockBackground);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView4, mildBackground);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView6, raceBackground);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel value;
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel value) {
            this.value = value;
            // Returns null for a null view model, so setOnClickListener receives null instead of a
            // listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The view model that was set most recently handles the click.
            this.value.toggleMild(view); 
        }
    }
    /**
     * Same reuse pattern as OnClickListenerImpl, but clicks go to toggleStock.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toggleStock(view); 
        }
    }
    /**
     * Same reuse pattern as OnClickListenerImpl, but clicks go to toggleRace.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel value;
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toggleRace(view); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mEdevSettings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.mEdevSettings.camProfile
        flag 3 (0x8L): null
        flag 4/5 (0x10L/0x20L): viewModel.isRaceEnabled() false/true
        flag 6/7 (0x40L/0x80L): viewModel.isStockEnabled() false/true
        flag 8/9 (0x100L/0x200L): camProfile == 0 false/true
        flag 10/11 (0x400L/0x800L): viewModel.isMildEnabled() false/true
        flag 12/13 (0x1000L/0x2000L): camProfile == 2 false/true
        flag 14/15 (0x4000L/0x8000L): camProfile == 1 false/true
    flag mapping end*/
}
