/*
 * Binds the home screen layout to a LegacyHomeViewModel. The layout is a root LinearLayout with an
 * included top toolbar, a logo, four text views, and three table rows that each include two
 * buttons. Setting the view model, a full invalidation, or a change reported by an observed object
 * sets bits in mDirtyFlags and schedules a rebind. The observed objects are the view model's
 * cMapFile, connectedEcuDevice and motorConnection, plus the toolbar binding. executeBindings
 * takes a snapshot of those bits, reads only the view-model values whose bits are set, writes the
 * affected views, and then runs the included bindings. mDirtyFlags is shared by the setters, the
 * change callbacks and executeBindings, so each access to it holds the lock on this.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel;

/**
 * Views are located once in the constructor and afterwards changed only by executeBindings.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers 16 binding slots. Each setIncludes call names the parent slot, the
        // included layout names, the slots their bindings fill, and the layout resources to
        // inflate.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0, the root view, includes the toolbar layout, whose binding lands in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top"},
            new int[] {9},
            new int[] {R.layout.view_toolbar_top});
        // Slots 1 to 3 are the three table rows, and each row includes two button layouts, filling
        // slots 10–11, 12–13 and 14–15 in turn.
        sIncludes.setIncludes(1, 
            new String[] {"view_etuner_button", "view_etuner_button"},
            new int[] {10, 11},
            new int[] {R.layout.view_etuner_button,
                R.layout.view_etuner_button});
        sIncludes.setIncludes(2, 
            new String[] {"view_etuner_button", "view_etuner_button"},
            new int[] {12, 13},
            new int[] {R.layout.view_etuner_button,
                R.layout.view_etuner_button});
        sIncludes.setIncludes(3, 
            new String[] {"view_etuner_button", "view_etuner_button"},
            new int[] {14, 15},
            new int[] {R.layout.view_etuner_button,
                R.layout.view_etuner_button});
        // No view is tracked by id alone; every view comes from a tagged slot or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The table rows hold the button pairs: mboundView11/12 are the two button bindings in the
     * first row, 21/22 in the second and 31/32 in the third.
     */
    @NonNull
    private final android.widget.TableRow mboundView1;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView11;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView12;
    @NonNull
    private final android.widget.TableRow mboundView2;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView21;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView22;
    @NonNull
    private final android.widget.TableRow mboundView3;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView31;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView32;
    // variables
    private OnClickListenerImpl mViewModelConnectionSettingsPressedAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first bind and kept, so a later rebind only retargets
     * them at the current view model.
     */
    private OnClickListenerImpl1 mViewModelGaugeDisplayPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSetupWizardPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelDiagnosticModePressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelEcuSettingsPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelAdvancedTuningPressedAndroidViewViewOnClickListener;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark cMapFile, connectedEcuDevice, motorConnection and the
     * toolbar as wholly changed. 0x10 marks a new view model, 0x20/0x40/0x80 mark single property
     * ids, and 0x100 marks a full invalidation. The starting value -1 marks everything until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root, inflating includes as sIncludes lists them, and
     * returns the 16-slot array that the private constructor casts.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching ids 0–3 in onFieldChange. Slots
        // 4–9 become the base class fields logo, the four text views and toolbar.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (me.grantland.widget.AutofitTextView) bindings[7]
            , (me.grantland.widget.AutofitTextView) bindings[8]
            , (me.grantland.widget.AutofitTextView) bindings[6]
            , (me.grantland.widget.AutofitTextView) bindings[5]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[9]
            );
        // Clearing a tag removes the marker mapBindings used to find that view, leaving the tag
        // free.
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[10];
        // Each included binding is registered as contained in this one, so this binding drives its
        // rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[11];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[12];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[13];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[14];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[15];
        setContainedBinding(this.mboundView32);
        this.textViewFirmware.setTag(null);
        this.textViewMap.setTag(null);
        this.textViewSerial.setTag(null);
        this.textViewVersion.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first complete bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 instead of OR-ing is enough, because 0x100 lies in every mask
        // executeBindings tests (0x1f7, 0x131, 0x1d2, 0x114, 0x110), so every view gets
        // recomputed.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Each nested binding is also fully invalidated, so its own content is rebuilt along with
        // this one.
        toolbar.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then each included binding in
            // order, stopping at the first that has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 172 is accepted. Any other id returns false so the caller can tell this
        // layout has no such variable, and nothing changes.
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel ViewModel) {
        // Written outside the lock; executeBindings copies mViewModel into a local once, so one
        // pass works on a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every mask that reads the view model. A new view model therefore
            // refreshes all derived texts, the logo, the toolbar state and all six listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 172 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding so they observe lifecycle-aware data under
        // the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0 cMapFile, 1 device, 2
        // motorConnection, 3 the toolbar binding. Returning true tells the base class a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 2 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data binding id for "all properties changed" and 97 is one tracked
     * property. Any other id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Two device property ids are kept apart. 124 (0x40) feeds only the serial mask 0x152, and 40
     * (0x80) feeds only the firmware mask 0x192, so each change rebuilds just one text.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableField reports a new value with id 0 only, so that is the single case handled.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 marks this binding dirty, but no view read in executeBindings is gated on 0x8. The
     * resulting pass only re-runs the included bindings at its end.
     */
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LegacyHomeViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelConnectionSettingsPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelGaugeDisplayPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelSetupWizardPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelDiagnosticModePressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelEcuSettingsPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelAdvancedTuningPressedAndroidViewViewOnClickListener = null;
        CMapFile viewModelCMapFile = null;
        java.lang.String viewModelCMapFileMapName = null;
        boolean viewModelCMapFileMapNameJavaLangObjectNull = false;
        ECUDevice viewModelConnectedEcuDevice = null;
        boolean viewModelConnectedEcuDeviceIsConnected = false;
        ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        boolean viewModelMotorConnectionEqualsDemoMode = false;
        Drawable logoDrawable = null;
        java.lang.String ecuVersionText = null;
        java.lang.String serialText = null;
        java.lang.String mapText = null;
        java.lang.String firmwareText = null;
        java.lang.String serialLabelText = null;

        // 0x1f7 covers every input bit except the toolbar's 0x8; the nested blocks narrow it per
        // data source.
        if ((dirtyFlags & 0x1f7L) != 0) {
            // cMapFile is re-read when the view model (0x10), the whole map object (0x1), its
            // property 97 (0x20) or a full invalidation (0x100) is dirty.
            if ((dirtyFlags & 0x131L) != 0) {
                    // read viewModel.cMapFile
                    viewModelCMapFile = (viewModel != null) ? (viewModel.cMapFile) : (null);
                    // Moves the observation in slot 0 to the current cMapFile, so a replaced map
                    // object no longer reports changes here; passing null just drops the
                    // registration.
                    updateRegistration(0, viewModelCMapFile);
                    // read viewModel.cMapFile.mapName
                    viewModelCMapFileMapName = (viewModelCMapFile != null) ? (viewModelCMapFile.getMapName()) : (null);
                    // read viewModel.cMapFile.mapName != null
                    viewModelCMapFileMapNameJavaLangObjectNull = viewModelCMapFileMapName != null;
                    if (viewModelCMapFileMapNameJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            // 0x1d2 is the union of the firmware mask 0x192 and the serial mask 0x152, so the
            // device is read once if either text needs it.
            if ((dirtyFlags & 0x1d2L) != 0) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = (viewModel != null) ? (viewModel.connectedEcuDevice) : (null);
                    updateRegistration(1, viewModelConnectedEcuDevice);
                    // read viewModel.connectedEcuDevice.isConnected()
                    viewModelConnectedEcuDeviceIsConnected = (viewModelConnectedEcuDevice != null) ? (viewModelConnectedEcuDevice.isConnected()) : (false);
                    // For example, a change to device property 124 sets 0x40. 0x40 & 0x1d2 is
                    // non-zero so the device is read, 0x40 & 0x192 is zero so this branch is
                    // skipped, and 0x40 & 0x152 is non-zero so the serial branch below runs.
                    if ((dirtyFlags & 0x192L) != 0) {
                        if (viewModelConnectedEcuDeviceIsConnected) {
                                // 0x400 later gates reading the ECU version, so getEcuVersion is
                                // called only for a connected device.
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x152L) != 0) {
                        if (viewModelConnectedEcuDeviceIsConnected) {
                                // 0x10000 likewise gates reading the serial number.
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
            }
            // motorConnection is re-read for a new view model (0x10), a new field value (0x4) or a
            // full invalidation (0x100).
            if ((dirtyFlags & 0x114L) != 0) {
                    // read viewModel.motorConnection
                    viewModelMotorConnection = (viewModel != null) ? (viewModel.motorConnection) : (null);
                    updateRegistration(2, viewModelMotorConnection);
                    // read viewModel.motorConnection.get()
                    viewModelMotorConnectionGet = (viewModelMotorConnection != null) ? (viewModelMotorConnection.get()) : (null);
                    // read viewModel.motorConnection.get().equals(DEMOMODE)
                    viewModelMotorConnectionEqualsDemoMode = (viewModelMotorConnectionGet != null) ? (viewModelMotorConnectionGet.equals(ECUManager.MotorConnection.DEMOMODE)) : (false);
                    // A null field or null value counts as not being demo mode.
                    if (viewModelMotorConnectionEqualsDemoMode) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    // The demo image is shown only when motorConnection holds DEMOMODE. In every
                    // other case, including a null view model, the regular logo is shown.
                    logoDrawable = (viewModelMotorConnectionEqualsDemoMode) ? (AppCompatResources.getDrawable(logo.getContext(), R.drawable.img_demo_mode)) : (AppCompatResources.getDrawable(logo.getContext(), R.drawable.img_logo));
            }
        }
        // Reached only when isConnected() returned true, which requires a non-null device.
        if ((dirtyFlags & 0x400L) != 0) {
                // read String.valueOf(viewModel.connectedEcuDevice.ecuVersion)
                ecuVersionText = java.lang.String.valueOf((viewModelConnectedEcuDevice != null) ? (viewModelConnectedEcuDevice.getEcuVersion()) : (0));
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // read String.valueOf(viewModel.connectedEcuDevice.serial)
                serialText = java.lang.String.valueOf((viewModelConnectedEcuDevice != null) ? (viewModelConnectedEcuDevice.getSerial()) : (0));
        }
        if ((dirtyFlags & 0x131L) != 0) {
                // Fills the text_map format with the map name, or with the text_map_empty string
                // when there is no map file or its name is null.
                mapText = java.lang.String.format(textViewMap.getResources().getString(R.string.text_map), (viewModelCMapFileMapNameJavaLangObjectNull) ? (viewModelCMapFileMapName) : (textViewMap.getResources().getString(R.string.text_map_empty)));
        }
        if ((dirtyFlags & 0x192L) != 0) {
                // When not connected, including with a null device or view model, the firmware
                // line uses the text_firmware_empty string instead of a version number.
                firmwareText = java.lang.String.format(textViewFirmware.getResources().getString(R.string.text_firmware), (viewModelConnectedEcuDeviceIsConnected) ? (ecuVersionText) : (textViewFirmware.getResources().getString(R.string.text_firmware_empty)));
        }
        if ((dirtyFlags & 0x152L) != 0) {
                // The serial line follows the same rule, with text_serial_empty as the
                // placeholder.
                serialLabelText = java.lang.String.format(textViewSerial.getResources().getString(R.string.text_serial), (viewModelConnectedEcuDeviceIsConnected) ? (serialText) : (textViewSerial.getResources().getString(R.string.text_serial_empty)));
        }

        // The listeners depend only on which view model is set, so they are rebuilt only for a new
        // view model or a full invalidation.
        if ((dirtyFlags & 0x110L) != 0) {

                // With a null view model these locals stay null, and the buttons below receive
                // null listeners.
                if (viewModel != null) {
                    // read viewModel::connectionSettingsPressed
                    viewModelConnectionSettingsPressedAndroidViewViewOnClickListener = (((mViewModelConnectionSettingsPressedAndroidViewViewOnClickListener == null) ? (mViewModelConnectionSettingsPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConnectionSettingsPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::gaugeDisplayPressed
                    viewModelGaugeDisplayPressedAndroidViewViewOnClickListener = (((mViewModelGaugeDisplayPressedAndroidViewViewOnClickListener == null) ? (mViewModelGaugeDisplayPressedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGaugeDisplayPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::setupWizardPressed
                    viewModelSetupWizardPressedAndroidViewViewOnClickListener = (((mViewModelSetupWizardPressedAndroidViewViewOnClickListener == null) ? (mViewModelSetupWizardPressedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSetupWizardPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::diagnosticModePressed
                    viewModelDiagnosticModePressedAndroidViewViewOnClickListener = (((mViewModelDiagnosticModePressedAndroidViewViewOnClickListener == null) ? (mViewModelDiagnosticModePressedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelDiagnosticModePressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::ecuSettingsPressed
                    viewModelEcuSettingsPressedAndroidViewViewOnClickListener = (((mViewModelEcuSettingsPressedAndroidViewViewOnClickListener == null) ? (mViewModelEcuSettingsPressedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelEcuSettingsPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::advancedTuningPressed
                    viewModelAdvancedTuningPressedAndroidViewViewOnClickListener = (((mViewModelAdvancedTuningPressedAndroidViewViewOnClickListener == null) ? (mViewModelAdvancedTuningPressedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelAdvancedTuningPressedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Uses the same mask as the motorConnection reads, so the logo and toolbar get values
        // computed in this pass.
        if ((dirtyFlags & 0x114L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logo, logoDrawable);
            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // The buttons are paired with actions as follows: first row setup wizard and gauge
        // display, second row advanced tuning and ECU settings, third row connection settings and
        // diagnostic mode.
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView11.setOnClick(viewModelSetupWizardPressedAndroidViewViewOnClickListener);
            this.mboundView12.setOnClick(viewModelGaugeDisplayPressedAndroidViewViewOnClickListener);
            this.mboundView21.setOnClick(viewModelAdvancedTuningPressedAndroidViewViewOnClickListener);
            this.mboundView22.setOnClick(viewModelEcuSettingsPressedAndroidViewViewOnClickListener);
            this.mboundView31.setOnClick(viewModelConnectionSettingsPressedAndroidViewViewOnClickListener);
            this.mboundView32.setOnClick(viewModelDiagnosticModePressedAndroidViewViewOnClickListener);
        }
        // This content comes from resources and fixed values only, so it is written just on a full
        // invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView11.setButtonText(getRoot().getResources().getString(R.string.text_setup_wizard));
            this.mboundView11.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_setup_wizard));
            this.mboundView12.setButtonText(getRoot().getResources().getString(R.string.text_gauge_displays));
            this.mboundView12.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_gauge_displays));
            this.mboundView21.setButtonText(getRoot().getResources().getString(R.string.text_advanced_tuning));
            this.mboundView21.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_advanced_tuning));
            this.mboundView22.setButtonText(getRoot().getResources().getString(R.string.text_ecu_settings));
            this.mboundView22.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_ecu_settings));
            this.mboundView31.setButtonText(getRoot().getResources().getString(R.string.text_pairing_settings));
            this.mboundView31.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_pairing_settings));
            this.mboundView32.setButtonText(getRoot().getResources().getString(R.string.text_diagnostic_mode));
            this.mboundView32.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_settings));
            // Formats the text_version resource with the two fixed arguments shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVersion, java.lang.String.format(this.textViewVersion.getResources().getString(R.string.text_version), "4.0.1", 9));
            // Turns on every toolbar action and sets its title for this screen.
            this.toolbar.setShowDocuments(true);
            this.toolbar.setShowExit(true);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(true);
            this.toolbar.setShowDemo(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.home_title));
        }
        // Each text view is written under the same mask that built its string, so it never
        // receives a string left null by a skipped branch.
        if ((dirtyFlags & 0x192L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFirmware, firmwareText);
        }
        if ((dirtyFlags & 0x131L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMap, mapText);
        }
        if ((dirtyFlags & 0x152L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSerial, serialLabelText);
        }
        // Included bindings run last, so the values just pushed into them (motor connection,
        // button texts, icons, listeners) apply in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the click; replaced on each rebind through setValue.
         */
        private com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value;
        /**
         * Returns null for a null view model so the button gets no listener; otherwise it returns
         * itself for the caller to assign.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls connectionSettingsPressed with the clicked view; this listener is wired to the
            // third-row first button.
            value.connectionSettingsPressed(arg0); 
        }
    }
    /**
     * Same caching and null rule as above; clicks on the first-row second button go to
     * gaugeDisplayPressed.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value;
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.gaugeDisplayPressed(arg0); 
        }
    }
    /**
     * Wired to the first-row first button; clicks go to setupWizardPressed.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value;
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.setupWizardPressed(arg0); 
        }
    }
    /**
     * Wired to the third-row second button; clicks go to diagnosticModePressed.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value;
        public OnClickListenerImpl3 setValue(com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.diagnosticModePressed(arg0); 
        }
    }
    /**
     * Wired to the second-row second button; clicks go to ecuSettingsPressed.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value;
        public OnClickListenerImpl4 setValue(com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.ecuSettingsPressed(arg0); 
        }
    }
    /**
     * Wired to the second-row first button; clicks go to advancedTuningPressed.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value;
        public OnClickListenerImpl5 setValue(com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.advancedTuningPressed(arg0); 
        }
    }
}
