/*
 * Binds the wide-screen start-engine layout to a StartEngineViewModel. It watches four observable
 * values on the view model (a continue flag, the connected ECU device, the device settings and a
 * timing-unlocked flag) and turns them into visibility, text, colour, drawable and click-listener
 * updates. Each change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, recomputes only the values whose bits are
 * set, and writes them to the views. Three included layouts (a gauge and two buttons) are
 * invalidated, given the lifecycle owner and rebound together with this binding.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevSettings;
import com.telvomex.etuner.android.utils.ImageButtonSquare;
import com.telvomex.etuner.android.viewmodels.StartEngineViewModel;

import me.grantland.widget.AutofitTextView;

public class FragmentStartEngineBindingSw500dpImpl extends FragmentStartEngineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 14 slots. setIncludes puts three included layouts under the view
        // in slot 4 and stores their bindings in slots 9, 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_etuner_button", "view_etuner_button"},
            new int[] {9, 10, 11},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge, R.layout.view_etuner_button, R.layout.view_etuner_button});
        // These views have ids but no expressions; mapBindings stores them in slots 12 and 13 so
        // the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView17, 12);
        sViewsWithIds.put(R.id.textView9, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AutofitTextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ViewToolbarBottomBtnGaugeBinding timingGauge;
    @NonNull
    private final ViewEtunerButtonBinding baseTimingButton;
    @NonNull
    private final ViewEtunerButtonBinding unlockTimingButton;
    // listeners
    private OnClickListenerImpl mViewModelSetBaseTimingAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSetUnlockedTimingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelEnableNavigationAndroidViewViewOnClickListener;

    /**
     * Bit layout: 0x1 toContinue, 0x2 device object, 0x4 settings, 0x8 timingUnlocked, 0x10 view
     * model, 0x20 device field 154, 0x40 device field 173, 0x80 full refresh. The -1 start value
     * is overwritten by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentStartEngineBindingSw500dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 14-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStartEngineBindingSw500dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching slots 0 to 3 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 4
            , (ImageButtonSquare) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.accept.setTag(null);
        this.ignitionWarning.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AutofitTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.timingGauge = (ViewToolbarBottomBtnGaugeBinding) bindings[9];
        // setContainedBinding makes each included binding a child of this one, so its rebinds run
        // through this binding.
        setContainedBinding(this.timingGauge);
        this.baseTimingButton = (ViewEtunerButtonBinding) bindings[10];
        setContainedBinding(this.baseTimingButton);
        this.unlockTimingButton = (ViewEtunerButtonBinding) bindings[11];
        setContainedBinding(this.unlockTimingButton);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewLS.setTag(null);
        this.warningPopup.setTag(null);
        setRootTag(root);
        // Queues the first full bind; no view holds bound values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of ORing is enough, because every mask tested in
                // executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        timingGauge.invalidateAll();
        baseTimingButton.invalidateAll();
        unlockTimingButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any of the three included bindings has work
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timingGauge.hasPendingBindings()) {
            return true;
        }
        if (baseTimingButton.hasPendingBindings()) {
            return true;
        }
        if (unlockTimingButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the same id that setViewModel notifies. Any other id returns false so the caller
        // knows the variable was not taken.
        if (172 == variableId) {
            setViewModel((StartEngineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StartEngineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask, so all view-model-derived values are re-read
            // on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this one.
        timingGauge.setLifecycleOwner(lifecycleOwner);
        baseTimingButton.setLifecycleOwner(lifecycleOwner);
        unlockTimingButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // means a dirty bit was set, and the framework then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToContinue((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((ECUDevice) object, fieldId);
            case 2 :
                return onChangeViewModelMEdevSettings((EdevSettings) object, fieldId);
            case 3 :
                return onChangeViewModelTimingUnlocked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToContinue(ObservableBoolean ViewModelToContinue, int fieldId) {
        // fieldId 0 is the whole-object change notification. Any other field id on this flag is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectedEcuDevice(ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEdevSettings(EdevSettings ViewModelMEdevSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimingUnlocked(ObservableBoolean ViewModelTimingUnlocked, int fieldId) {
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
            // Clearing the shared flags inside the lock means changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StartEngineViewModel viewModel = mViewModel;
        View.OnClickListener viewModelSetBaseTimingAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSetUnlockedTimingAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelEnableNavigationAndroidViewViewOnClickListener = null;
        boolean viewModelIsDemoMode = false;
        float viewModelConnectedEcuDeviceSpkAdv = 0f;
        int warningPopupVisibility = 0;
        Drawable warmUpDrawable = null;
        int warmUpTextColor = 0;
        String warmUpText = null;
        int engineType = 0;
        boolean engineTypeNotZero = false;
        int textViewLSVisibility = 0;
        int engineTypeVisibility = 0;
        boolean timingUnlocked = false;
        boolean timingLocked = false;
        String timingText = null;
        int timingTextColor = 0;
        EdevSettings viewModelMEdevSettings = null;
        ObservableBoolean viewModelTimingUnlocked = null;
        ObservableBoolean viewModelToContinue = null;
        ECUDevice viewModelConnectedEcuDevice = null;

        // 0xff covers all eight input bits. Bits above 0xff are only ever set on this local copy,
        // to record which branch was taken.
        if ((dirtyFlags & 0xffL) != 0) {
            // If the view model is null, the three listeners stay null and demo mode stays false.
            // The setOnClickListener and setOnClick calls below then clear the clicks.
            if ((dirtyFlags & 0x90L) != 0 && viewModel != null) {
                // read viewModel::setBaseTiming(android.view.View)
                viewModelSetBaseTimingAndroidViewViewOnClickListener = (((mViewModelSetBaseTimingAndroidViewViewOnClickListener == null) ? (mViewModelSetBaseTimingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSetBaseTimingAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::setUnlockedTiming(android.view.View)
                viewModelSetUnlockedTimingAndroidViewViewOnClickListener = (((mViewModelSetUnlockedTimingAndroidViewViewOnClickListener == null) ? (mViewModelSetUnlockedTimingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSetUnlockedTimingAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::enableNavigation(android.view.View)
                viewModelEnableNavigationAndroidViewViewOnClickListener = (((mViewModelEnableNavigationAndroidViewViewOnClickListener == null) ? (mViewModelEnableNavigationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelEnableNavigationAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.isDemoMode
                viewModelIsDemoMode = viewModel.isDemoMode;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toContinue
                    viewModelToContinue = viewModel.toContinue;
                }
                // Slot 0 moves the observer to the current toContinue object; passing null drops
                // the observer.
                updateRegistration(0, viewModelToContinue);

                boolean toContinue = false;
                if (viewModelToContinue != null) {
                    // read viewModel.toContinue.get()
                    toContinue = viewModelToContinue.get();
                }
                // Of the branch bits set here and below, only 0x8000 and 0x20000000 are tested
                // later, at the block guarded by 0x20008000.
                if((dirtyFlags & 0x91L) != 0) {
                    if(toContinue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.toContinue.get() ? View.GONE : View.VISIBLE
                warningPopupVisibility = toContinue ? View.GONE : View.VISIBLE;
            }
            // 0xf2 contains all three device bits. The two inner masks then split the work between
            // warm-up and spark advance.
            if ((dirtyFlags & 0xf2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(1, viewModelConnectedEcuDevice);

                // Example: a water temperature of 170 gives the ok drawable, green text and the
                // warmed-up string. A null device reads as 0 and gives the not-ok drawable and
                // orange text.
                if ((dirtyFlags & 0xd2L) != 0) {
                    // the engine counts as warmed up from a water temperature of 165 on
                    boolean warmedUp = (viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getWaterTemp() : 0f) >= 165f;
                    if((dirtyFlags & 0xd2L) != 0) {
                        if(warmedUp) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    warmUpDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), warmedUp ? R.drawable.btn_radio_ok : R.drawable.btn_radio_not_ok);
                    warmUpTextColor = warmedUp ? getColorFromResource(mboundView8, R.color.et_green) : getColorFromResource(mboundView8, R.color.et_orange);
                    warmUpText = warmedUp ? mboundView8.getResources().getString(R.string.text_setup_wizard_base_timing_warmed_up) : mboundView8.getResources().getString(R.string.text_setup_wizard_base_timing_not_warmed_up);
                }
                // With a null device the reading stays 0f, and that value is still pushed to the
                // gauge.
                if ((dirtyFlags & 0xb2L) != 0 && viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.spkAdv
                    viewModelConnectedEcuDeviceSpkAdv = viewModelConnectedEcuDevice.getSpkAdv();
                }
            }
            // When the settings object is null, engineType stays 0, so the screen behaves as for
            // engine type 0.
            if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mEdevSettings
                    viewModelMEdevSettings = viewModel.mEdevSettings;
                }
                updateRegistration(2, viewModelMEdevSettings);

                if (viewModelMEdevSettings != null) {
                    // read viewModel.mEdevSettings.engineType
                    engineType = viewModelMEdevSettings.getEngineType();
                }
                boolean engineTypeZero = engineType == 0;
                engineTypeNotZero = engineType != 0;
                if((dirtyFlags & 0x94L) != 0) {
                    if(engineTypeZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x94L) != 0) {
                    if(engineTypeNotZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: engine type 0 shows textViewLS and hides the warning, the timing text
                // and the gauge. Type 3 reverses all four.
                textViewLSVisibility = engineTypeZero ? View.VISIBLE : View.GONE;
                engineTypeVisibility = engineTypeNotZero ? View.VISIBLE : View.GONE;
            }
            // 0x9c includes the settings bit 0x4 because the button visibilities computed later
            // also depend on engine type.
            if ((dirtyFlags & 0x9cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.timingUnlocked
                    viewModelTimingUnlocked = viewModel.timingUnlocked;
                }
                updateRegistration(3, viewModelTimingUnlocked);

                if (viewModelTimingUnlocked != null) {
                    // read viewModel.timingUnlocked.get()
                    timingUnlocked = viewModelTimingUnlocked.get();
                }
                // Text and colour depend only on the lock state and the view model (0x98), not on
                // settings.
                if((dirtyFlags & 0x98L) != 0) {
                    if(timingUnlocked) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x9cL) != 0) {
                    if(timingUnlocked) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    // Unlocked gives the ignition-timing string in orange. Locked gives the lock
                    // string in green.
                    timingText = timingUnlocked ? mboundView3.getResources().getString(R.string.text_setup_wizard_base_timing_ignition_timing) : mboundView3.getResources().getString(R.string.text_setup_wizard_base_timing_ignition_timing_lock);
                    timingTextColor = timingUnlocked ? getColorFromResource(mboundView3, R.color.et_orange) : getColorFromResource(mboundView3, R.color.et_green);
                }
                // read !viewModel.timingUnlocked.get()
                timingLocked = !timingUnlocked;
                if((dirtyFlags & 0x9cL) != 0) {
                    if(timingLocked) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // One of 0x8000 or 0x20000000 is set whenever the 0x9c block ran, so this block runs each
        // time button visibility is recomputed.
        if ((dirtyFlags & 0x20008000L) != 0) {
            // the engine type is needed for the button visibility even when only the timing lock changed
            if (viewModel != null) {
                // read viewModel.mEdevSettings
                viewModelMEdevSettings = viewModel.mEdevSettings;
            }
            // Registering the same settings object in slot 2 again keeps a single observer on it.
            updateRegistration(2, viewModelMEdevSettings);

            // If settings is null, this falls back to the engineType read earlier, which is 0 when
            // nothing was read.
            engineTypeNotZero = (viewModelMEdevSettings != null ? viewModelMEdevSettings.getEngineType() : engineType) != 0;
            if((dirtyFlags & 0x94L) != 0) {
                if(engineTypeNotZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        int baseTimingButtonVisibility = 0;
        int unlockTimingButtonVisibility = 0;
        if ((dirtyFlags & 0x9cL) != 0) {
            // Example: type 2 while locked shows only the unlock button; type 2 while unlocked
            // shows only the base-timing button. Type 0 hides both buttons.
            boolean showUnlockButton = timingLocked && engineTypeNotZero;
            boolean showBaseTimingButton = timingUnlocked && engineTypeNotZero;
            if((dirtyFlags & 0x9cL) != 0) {
                if(showUnlockButton) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9cL) != 0) {
                if(showBaseTimingButton) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            unlockTimingButtonVisibility = showUnlockButton ? View.VISIBLE : View.GONE;
            baseTimingButtonVisibility = showBaseTimingButton ? View.VISIBLE : View.GONE;
        }
        // These values change only with the view model. In demo mode the gauge is disabled.
        if ((dirtyFlags & 0x90L) != 0) {
            this.accept.setOnClickListener(viewModelEnableNavigationAndroidViewViewOnClickListener);
            this.timingGauge.setDisabled(viewModelIsDemoMode);
            this.baseTimingButton.setOnClick(viewModelSetBaseTimingAndroidViewViewOnClickListener);
            this.unlockTimingButton.setOnClick(viewModelSetUnlockedTimingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // The warning, the timing text and the gauge root all share one visibility derived
            // from engine type.
            this.ignitionWarning.setVisibility(engineTypeVisibility);
            this.mboundView3.setVisibility(engineTypeVisibility);
            this.timingGauge.getRoot().setVisibility(engineTypeVisibility);
            this.textViewLS.setVisibility(textViewLSVisibility);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, timingText);
            this.mboundView3.setTextColor(timingTextColor);
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            // The reading is set on the included gauge binding and reaches its views when
            // executeBindingsOn runs below.
            timingGauge.setReading(viewModelConnectedEcuDeviceSpkAdv);
        }
        // Only invalidateAll sets 0x80, so these fixed labels and drawables are written once per
        // full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            timingGauge.setTitle(getRoot().getResources().getString(R.string.timing));
            baseTimingButton.setButtonText(getRoot().getResources().getString(R.string.base_timing_set_base_timing));
            baseTimingButton.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_push_button));
            unlockTimingButton.setButtonText(getRoot().getResources().getString(R.string.base_timing_set_base_unlock));
            unlockTimingButton.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_accept));
        }
        if ((dirtyFlags & 0x9cL) != 0) {
            // Visibility is applied to the root view of each included button layout.
            baseTimingButton.getRoot().setVisibility(baseTimingButtonVisibility);
            unlockTimingButton.getRoot().setVisibility(unlockTimingButtonVisibility);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // The warm-up drawable goes in as the view background, not the image content.
            ViewBindingAdapter.setBackground(this.mboundView7, warmUpDrawable);
            TextViewBindingAdapter.setText(this.mboundView8, warmUpText);
            this.mboundView8.setTextColor(warmUpTextColor);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.warningPopup.setVisibility(warningPopupVisibility);
        }
        // The included bindings run after this pass has set their values, so they show the new
        // state in the same frame of work.
        executeBindingsOn(timingGauge);
        executeBindingsOn(baseTimingButton);
        executeBindingsOn(unlockTimingButton);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the view model to call. setValue returns null for a null view model, so a null
         * listener gets installed rather than one with no target.
         */
        private StartEngineViewModel value;
        public OnClickListenerImpl setValue(StartEngineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to setBaseTiming.
            this.value.setBaseTiming(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private StartEngineViewModel value;
        public OnClickListenerImpl1 setValue(StartEngineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to setUnlockedTiming.
            this.value.setUnlockedTiming(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private StartEngineViewModel value;
        public OnClickListenerImpl2 setValue(StartEngineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to enableNavigation.
            this.value.enableNavigation(arg0); 
        }
    }
}
