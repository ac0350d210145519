/*
 * Keeps the start-engine views in step with a StartEngineViewModel. Setting the model, or a change
 * to its toContinue flag, connected ECU device, engine settings or timingUnlocked flag, ORs a bit
 * into mDirtyFlags_0 and requests a rebind. executeBindings later takes and clears those bits,
 * recomputes only the values whose masks they hit, and writes them to the views and to three
 * included sub-bindings. The values drive the continue area, engine-type visibility, timing text
 * and color, the warm-up indicator, the spark-advance reading and which timing button shows, while
 * the click listeners forward to view model methods.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevSettings;
import com.telvomex.etuner.android.viewmodels.StartEngineViewModel;

public class FragmentStartEngineBindingImpl extends FragmentStartEngineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three layouts are included inside slot 4, a gauge toolbar and two buttons, and their
        // bindings land in slots 9 to 11 of the 14-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_etuner_button", "view_etuner_button"},
            new int[] {9, 10, 11},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge, com.telvomex.etuner.android.R.layout.view_etuner_button, com.telvomex.etuner.android.R.layout.view_etuner_button});
        // Views that have ids but no bound expressions get the slots after the included ones:
        // textView17 at 12 and textView9 at 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.textView17, 12);
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.textView9, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * This binding forwards invalidation, pending checks, the lifecycle owner and execution to the
     * child bindings of the included layouts.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView41;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView42;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView43;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    private OnClickListenerImpl mViewModelSetBaseTimingAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first need and then reused on later passes, only being
     * pointed at the current view model.
     */
    private OnClickListenerImpl1 mViewModelSetUnlockedTimingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelEnableNavigationAndroidViewViewOnClickListener;
    // runtime flag for identifying dirty expressions
    private long mDirtyFlags_0 = -1L;

    public FragmentStartEngineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-slot array with tagged views, included
        // bindings and id-only views, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStartEngineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: executeBindings registers toContinue,
        // connectedEcuDevice, mEdevSettings and timingUnlocked as slots 0 to 3, and onFieldChange
        // maps these back.
        super(bindingComponent, root, 4
            , (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , null
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.accept.setTag(null);
        this.ignitionWarning.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (me.grantland.widget.AutofitTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[9];
        // Marking each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[10];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[11];
        setContainedBinding(this.mboundView43);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewLS.setTag(null);
        // setRootTag marks the root view with this binding, so a later bind on the same view
        // returns it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit that every write mask in executeBindings contains, so
                // assigning it alone forces the static texts and every derived value to be
                // recomputed.
                mDirtyFlags_0 = 0x80L;
        }
        // The included bindings keep their own flags and must be invalidated separately.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock, then each included binding is
            // asked; any one with pending work makes the answer true.
            if (mDirtyFlags_0 != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 172 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.StartEngineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.StartEngineViewModel ViewModel) {
        // The field is written before the flag, so the next pass reads the new model. 0x10 is in
        // every mask except the static-text one, so a new model redoes all derived values,
        // listeners and registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags_0 |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets a dirty bit and
        // returns true when the change matters, otherwise false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToContinue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 2 :
                return onChangeViewModelMEdevSettings((com.telvomex.etuner.android.model.EdevSettings) object, fieldId);
            case 3 :
                return onChangeViewModelTimingUnlocked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToContinue(androidx.databinding.ObservableBoolean ViewModelToContinue, int fieldId) {
        // Field id 0 stands for a change of the whole observable, which is what
        // ObservableBoolean.set reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // A whole-object change sets 0x2, which every device mask contains. Ids 154 and 173 set
        // narrower bits: 0x20 reaches only the spark-advance mask 0xb2 and 0x40 only the warm-up
        // mask 0xd2, so a single-property change redoes just that value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEdevSettings(com.telvomex.etuner.android.model.EdevSettings ViewModelMEdevSettings, int fieldId) {
        // Settings are observed only as a whole; 0x4 feeds the engine-type mask 0x94 and the
        // button mask 0x9c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimingUnlocked(androidx.databinding.ObservableBoolean ViewModelTimingUnlocked, int fieldId) {
        // 0x8 feeds the timing text mask 0x98 and the button mask 0x9c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x8 mark the four observed slots, 0x10 a new model, 0x20 and 0x40 single
        // device properties, and 0x80 a full invalidate; bits above 0xff are set only on the local
        // copy, recording which branch was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving while the views are
            // written sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags_0;
            mDirtyFlags_0 = 0;
        }
        // Reading the model once into a local means the whole pass uses one instance.
        StartEngineViewModel viewModel = mViewModel;
        // These defaults are what the views get when the model or a sub-object is null: zero
        // reading, no demo mode, no engine type, no listeners.
        float viewModelConnectedEcuDeviceSpkAdv = 0.0f;
        boolean viewModelIsDemoMode = false;
        boolean engineTypeSelected = false;
        Drawable warmUpDrawable = null;
        String warmUpText = null;
        int warmUpColor = 0;
        int engineTypeVisibility = 0;
        int noEngineTypeVisibility = 0;
        int engineType = 0;
        int toContinueVisibility = 0;
        String timingText = null;
        int timingColor = 0;
        boolean timingUnlocked = false;
        boolean timingLocked = false;
        OnClickListenerImpl setBaseTimingListener = null;
        OnClickListenerImpl1 setUnlockedTimingListener = null;
        OnClickListenerImpl2 enableNavigationListener = null;
        EdevSettings viewModelMEdevSettings = null;

        // When no tracked bit is set there is nothing to recompute, and all the model reads are
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // The listeners and demo mode depend only on the model reference, so only 0x10 or 0x80
            // refreshes them; with a null model they stay null and false.
            if ((dirtyFlags & 0x90L) != 0 && viewModel != null) {
                // read viewModel::setBaseTiming
                if (mViewModelSetBaseTimingAndroidViewViewOnClickListener == null) {
                    mViewModelSetBaseTimingAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null model, which leaves the view without a
                // listener.
                setBaseTimingListener = mViewModelSetBaseTimingAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::setUnlockedTiming
                if (mViewModelSetUnlockedTimingAndroidViewViewOnClickListener == null) {
                    mViewModelSetUnlockedTimingAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                setUnlockedTimingListener = mViewModelSetUnlockedTimingAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::enableNavigation
                if (mViewModelEnableNavigationAndroidViewViewOnClickListener == null) {
                    mViewModelEnableNavigationAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                enableNavigationListener = mViewModelEnableNavigationAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.isDemoMode
                viewModelIsDemoMode = viewModel.isDemoMode;
            }

            if ((dirtyFlags & 0x91L) != 0) {
                ObservableBoolean viewModelToContinue = null;
                if (viewModel != null) {
                    // read viewModel.toContinue
                    viewModelToContinue = viewModel.toContinue;
                }
                // Registering even a null value moves the observer off the previous observable
                // when the model or the field has changed.
                updateRegistration(0, viewModelToContinue);

                boolean toContinue = false;
                if (viewModelToContinue != null) {
                    // read viewModel.toContinue.get()
                    toContinue = viewModelToContinue.get();
                }
                // Worked case: toContinue true gives GONE and hides mboundView1, while false or a
                // missing observable gives VISIBLE.
                if (toContinue) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                // read viewModel.toContinue.get() ? View.GONE : View.VISIBLE
                toContinueVisibility = toContinue ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xf2L) != 0) {
                ECUDevice viewModelConnectedEcuDevice = null;
                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                // The device is observed as slot 1, so its property notifications reach
                // onChangeViewModelConnectedEcuDevice.
                updateRegistration(1, viewModelConnectedEcuDevice);

                if ((dirtyFlags & 0xd2L) != 0) {
                    // engine counts as warmed up from a water temperature of 165
                    boolean warmedUp = (viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getWaterTemp() : 0.0f) >= 165.0f;
                    // A null device counts as 0.0 and shows the not-ok drawable, orange text and
                    // not-warmed-up message; a reading of 170.0 switches all three to ok, green
                    // and warmed-up.
                    if (warmedUp) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    warmUpDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), warmedUp ? R.drawable.btn_radio_ok : R.drawable.btn_radio_not_ok);
                    warmUpColor = warmedUp ? getColorFromResource(mboundView8, R.color.et_green) : getColorFromResource(mboundView8, R.color.et_orange);
                    warmUpText = warmedUp
                            ? mboundView8.getResources().getString(R.string.text_setup_wizard_base_timing_warmed_up)
                            : mboundView8.getResources().getString(R.string.text_setup_wizard_base_timing_not_warmed_up);
                }

                // The spark advance is read only when a device exists; otherwise the gauge reading
                // stays 0.0.
                if ((dirtyFlags & 0xb2L) != 0 && viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.getSpkAdv()
                    viewModelConnectedEcuDeviceSpkAdv = viewModelConnectedEcuDevice.getSpkAdv();
                }
            }

            if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mEdevSettings
                    viewModelMEdevSettings = viewModel.mEdevSettings;
                }
                // The settings are observed as slot 2.
                updateRegistration(2, viewModelMEdevSettings);

                if (viewModelMEdevSettings != null) {
                    // read viewModel.mEdevSettings.getEngineType()
                    engineType = viewModelMEdevSettings.getEngineType();
                }
                // An engine type of 0 means none is chosen. For example, 0 shows textViewLS and
                // hides the engine-type views, while 3 does the reverse.
                engineTypeSelected = engineType != 0;
                if (engineType == 0) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                if (engineTypeSelected) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                noEngineTypeVisibility = engineType == 0 ? View.VISIBLE : View.GONE;
                engineTypeVisibility = engineTypeSelected ? View.VISIBLE : View.GONE;
            }

            // The mask includes 0x4 because button visibility combines timingUnlocked with
            // engineTypeSelected.
            if ((dirtyFlags & 0x9cL) != 0) {
                ObservableBoolean viewModelTimingUnlocked = null;
                if (viewModel != null) {
                    // read viewModel.timingUnlocked
                    viewModelTimingUnlocked = viewModel.timingUnlocked;
                }
                updateRegistration(3, viewModelTimingUnlocked);

                if (viewModelTimingUnlocked != null) {
                    // read viewModel.timingUnlocked.get()
                    timingUnlocked = viewModelTimingUnlocked.get();
                }
                // Text and color follow only 0x98, so a settings-only change reuses the existing
                // timing text.
                if ((dirtyFlags & 0x98L) != 0) {
                    if (timingUnlocked) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if (timingUnlocked) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
                // When unlocked the view shows the ignition-timing text in orange; when locked it
                // shows the lock text in green.
                if ((dirtyFlags & 0x98L) != 0) {
                    // read viewModel.timingUnlocked.get() ? @string/text_setup_wizard_base_timing_ignition_timing : @string/text_setup_wizard_base_timing_ignition_timing_lock
                    timingText = mboundView3.getResources().getString(timingUnlocked
                            ? R.string.text_setup_wizard_base_timing_ignition_timing
                            : R.string.text_setup_wizard_base_timing_ignition_timing_lock);
                    // read viewModel.timingUnlocked.get() ? @color/et_orange : @color/et_green
                    timingColor = timingUnlocked ? getColorFromResource(mboundView3, R.color.et_orange) : getColorFromResource(mboundView3, R.color.et_green);
                }

                // read !viewModel.timingUnlocked.get()
                timingLocked = !timingUnlocked;
                if (timingLocked) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        // The timing block always sets either 0x20000000 (unlocked) or 0x8000 (locked), so this
        // runs on every timing pass. It supplies engineTypeSelected when settings were not re-read
        // above, as when only timingUnlocked changed.
        if ((dirtyFlags & 0x20008000L) != 0) {
            if (viewModel != null) {
                // read viewModel.mEdevSettings
                viewModelMEdevSettings = viewModel.mEdevSettings;
            }
            updateRegistration(2, viewModelMEdevSettings);
            // If the model has no settings, this falls back to engineType, which stays 0 unless
            // the settings block ran.
            engineTypeSelected = (viewModelMEdevSettings != null ? viewModelMEdevSettings.getEngineType() : engineType) != 0;
            if ((dirtyFlags & 0x94L) != 0) {
                if (engineTypeSelected) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        int setBaseTimingVisibility = 0;
        int setUnlockedTimingVisibility = 0;
        if ((dirtyFlags & 0x9cL) != 0) {
            // Worked case: with an engine type chosen and timing locked, only the unlock button
            // (mboundView43) shows; chosen and unlocked shows only the set-base-timing button
            // (mboundView42); with no engine type both are hidden.
            boolean showSetUnlockedTiming = timingLocked && engineTypeSelected;
            boolean showSetBaseTiming = timingUnlocked && engineTypeSelected;
            if (showSetUnlockedTiming) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
            if (showSetBaseTiming) {
                dirtyFlags |= 0x8000000L;
            }
            else {
                dirtyFlags |= 0x4000000L;
            }
            setUnlockedTimingVisibility = showSetUnlockedTiming ? View.VISIBLE : View.GONE;
            setBaseTimingVisibility = showSetBaseTiming ? View.VISIBLE : View.GONE;
        }

        // The listeners and the gauge toolbar's disabled state are written only on a model change
        // or a full invalidate, since nothing else changes them.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.accept.setOnClickListener(enableNavigationListener);
            this.mboundView41.setDisabled(viewModelIsDemoMode);
            this.mboundView42.setOnClick(setBaseTimingListener);
            this.mboundView43.setOnClick(setUnlockedTimingListener);
        }
        // The same engine-type visibility also hides the gauge toolbar's root.
        if ((dirtyFlags & 0x94L) != 0) {
            // api target 1

            this.ignitionWarning.setVisibility(engineTypeVisibility);
            this.mboundView3.setVisibility(engineTypeVisibility);
            this.mboundView41.getRoot().setVisibility(engineTypeVisibility);
            this.textViewLS.setVisibility(noEngineTypeVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(toContinueVisibility);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timingText);
            this.mboundView3.setTextColor(timingColor);
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            // api target 1

            this.mboundView41.setReading(viewModelConnectedEcuDeviceSpkAdv);
        }
        // The fixed title, button texts and drawables are set only on a full invalidate, since no
        // observed value feeds them.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.timing));
            this.mboundView42.setButtonText(getRoot().getResources().getString(R.string.base_timing_set_base_timing));
            this.mboundView42.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_push_button));
            this.mboundView43.setButtonText(getRoot().getResources().getString(R.string.base_timing_set_base_unlock));
            this.mboundView43.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_accept));
        }
        if ((dirtyFlags & 0x9cL) != 0) {
            // api target 1

            this.mboundView42.getRoot().setVisibility(setBaseTimingVisibility);
            this.mboundView43.getRoot().setVisibility(setUnlockedTimingVisibility);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, warmUpDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, warmUpText);
            this.mboundView8.setTextColor(warmUpColor);
        }
        // The included bindings run their own pass after receiving values here, so the values just
        // set reach their views in this same pass.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.StartEngineViewModel value;
        /**
         * Returns itself only for a non-null model; onClick passes the clicked view to
         * setBaseTiming.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.StartEngineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setBaseTiming(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.StartEngineViewModel value;
        /**
         * Same pattern as above, forwarding clicks to setUnlockedTiming.
         */
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.StartEngineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setUnlockedTiming(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.StartEngineViewModel value;
        /**
         * Same pattern, forwarding clicks on the accept button to enableNavigation.
         */
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.StartEngineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.enableNavigation(arg0); 
        }
    }
}
