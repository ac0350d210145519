/*
 * Binds one home screen layout to a LegacyHomeViewModel. It shows the map name, the ECU firmware
 * version and serial, a logo chosen by the motor connection mode, a toolbar, and six labelled
 * buttons whose clicks call view-model methods. Changes come in through setViewModel,
 * invalidateAll, and onFieldChange callbacks from the observed map file, ECU device,
 * motor-connection field and toolbar; each of these only ORs bits into mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots those bits, recomputes only the values whose inputs
 * changed, writes the views, and then runs the toolbar and the six button bindings. The local
 * field ids 0 to 3 passed to updateRegistration must match the cases in onFieldChange.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel;

/**
 * Concrete ActivityHomeBinding. The superclass holds logo, the four text views, toolbar and
 * mViewModel, which this class fills and keeps up to date.
 */
public class ActivityHomeBindingSw500dpImpl extends ActivityHomeBinding {

    /**
     * Tells mapBindings which layouts are included into which parent slots, so that the nested
     * bindings are created; it is filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so mapBindings finds views only through their tags and the include table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout from slot 0, whose tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView1;
    /**
     * Included button bindings, two per TableRow: 11 and 12 in row 1, 21 and 22 in row 2, 31 and
     * 32 in row 3. Each gets its text, drawable and click listener in executeBindings.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView11;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView12;
    /**
     * TableRows from slots 2 and 3; like mboundView1 they are kept only so their tags can be
     * cleared.
     */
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
    /**
     * Listener holders are created lazily on the first pass that has a non-null view model and
     * then reused. Each pass points them at the current view model with setValue.
     */
    @Nullable
    private ActivityHomeBindingSw500dpImpl.OnClickListenerImpl mViewModelConnectionSettingsPressedAndroidViewViewOnClickListener;
    @Nullable
    private ActivityHomeBindingSw500dpImpl.OnClickListenerImpl1 mViewModelGaugeDisplayPressedAndroidViewViewOnClickListener;
    @Nullable
    private ActivityHomeBindingSw500dpImpl.OnClickListenerImpl2 mViewModelSetupWizardPressedAndroidViewViewOnClickListener;
    @Nullable
    private ActivityHomeBindingSw500dpImpl.OnClickListenerImpl3 mViewModelDiagnosticModePressedAndroidViewViewOnClickListener;
    @Nullable
    private ActivityHomeBindingSw500dpImpl.OnClickListenerImpl4 mViewModelEcuSettingsPressedAndroidViewViewOnClickListener;
    @Nullable
    private ActivityHomeBindingSw500dpImpl.OnClickListenerImpl5 mViewModelAdvancedTuningPressedAndroidViewViewOnClickListener;
    /**
     * Bits of pending work. 0x1, 0x2, 0x4 and 0x8 mark a change to the whole map file, ECU device,
     * motor-connection field or toolbar. 0x10 marks a new view model; 0x20, 0x40 and 0x80 mark the
     * map name, serial and ECU version properties; 0x100 marks a full refresh. Higher bits are
     * added only to the local copy inside executeBindings. The all-ones start value is replaced by
     * 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Sixteen slots, matching the 16 passed to mapBindings: 0 is the root, 1 to 3 the rows, 4
        // the logo, 5 to 8 the texts, 9 the toolbar and 10 to 15 the buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root in slot 0 includes the toolbar layout into slot 9.
        sIncludes.setIncludes(
                0, new String[]{"view_toolbar_top"}, new int[]{9}, new int[]{R.layout.view_toolbar_top});
        // Each TableRow includes two copies of the button layout: row 1 fills slots 10 and 11, row
        // 2 fills 12 and 13, row 3 fills 14 and 15.
        sIncludes.setIncludes(
                1,
                new String[]{"view_etuner_button", "view_etuner_button"},
                new int[]{10, 11},
                new int[]{R.layout.view_etuner_button, R.layout.view_etuner_button});
        sIncludes.setIncludes(
                2,
                new String[]{"view_etuner_button", "view_etuner_button"},
                new int[]{12, 13},
                new int[]{R.layout.view_etuner_button, R.layout.view_etuner_button});
        sIncludes.setIncludes(
                3,
                new String[]{"view_etuner_button", "view_etuner_button"},
                new int[]{14, 15},
                new int[]{R.layout.view_etuner_button, R.layout.view_etuner_button});
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the inflated tree under root and returns the 16-slot array, which the
     * private constructor then casts into fields.
     */
    public ActivityHomeBindingSw500dpImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingSw500dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable field ids (0 to 3) the superclass reserves. The
        // slot indices here must follow the superclass parameter order, or views would be cast to
        // the wrong fields.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[4]
                , (me.grantland.widget.AutofitTextView) bindings[7]
                , (me.grantland.widget.AutofitTextView) bindings[8]
                , (me.grantland.widget.AutofitTextView) bindings[6]
                , (me.grantland.widget.AutofitTextView) bindings[5]
                , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[9]
        );
        // Each located view has its tag cleared once mapBindings has used it to find that view.
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[10];
        // Links the child binding to this parent. Each child is still named explicitly in
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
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
        // The toolbar binding was passed to the superclass constructor, so only its containment is
        // set here.
        setContainedBinding(this.toolbar);
        // Tagging the root lets the binding be looked up from its view. invalidateAll then
        // schedules the first full pass with bit 0x100.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with exactly 0x100, dropping any other pending bits. 0x100 is in every
     * mask in executeBindings, so every value is recomputed anyway. The children are invalidated
     * too, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against the read-and-clear that executeBindings does under
        // the same monitor.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the seven child bindings
     * has pending bindings. Checking stops at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * Only the view-model id is accepted, and a value of the wrong type makes the cast throw. For
     * any other id nothing changes and false is returned, so the caller learns the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172: the viewModel variable id
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which is in every data mask, so the next pass re-reads the map file, ECU
     * device and motor connection and rebinds all six listeners. Passing null clears the click
     * listeners and shows the empty-map, empty-firmware and empty-serial texts with the regular
     * logo.
     */
    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told that the view-model property changed before the
        // rebind is scheduled.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar and every button binding so they observe lifecycle-aware
     * data under the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change callback by the local field id it was registered under. Returning true
     * means a dirty bit was set and a rebind is wanted; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1:
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 2:
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 3:
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Both bits are inside mask 0x131, so either one refreshes the map text. Any other property id
     * returns false and changes nothing.
     */
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        // 0: any property, 97: the map name
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes both the firmware and serial texts. 0x80 falls only in the firmware mask
     * 0x192, and 0x40 only in the serial mask 0x152, so a version change leaves the serial text
     * alone.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // 0: any property, 124: the serial, 40: the ECU version
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only whole-value changes of the field (id 0) count. Bit 0x4 is in mask 0x114, which
     * recomputes the logo and the toolbar's motor connection.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is outside every mask in executeBindings. A toolbar change therefore only leads to
     * the executeBindingsOn(toolbar) call at the end of the pass.
     */
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Derives each displayed value only when its mask meets a dirty bit, then writes the views and
     * finally runs each child binding. Example: after only a serial change the snapshot is 0x40.
     * That meets 0x1f7, 0x1d2 and 0x152 but not 0x192, so the device is re-read and only
     * textViewSerial is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are cleared under the lock, a change that arrives while views are
        // being written sets fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LegacyHomeViewModel viewModel = mViewModel;
        OnClickListenerImpl connectionSettingsListener = null;
        OnClickListenerImpl1 gaugeDisplayListener = null;
        OnClickListenerImpl2 setupWizardListener = null;
        OnClickListenerImpl3 diagnosticModeListener = null;
        OnClickListenerImpl4 ecuSettingsListener = null;
        OnClickListenerImpl5 advancedTuningListener = null;
        String mapName = null;
        boolean hasMapName = false;
        ECUDevice connectedEcuDevice = null;
        boolean connected = false;
        ECUManager.MotorConnection motorConnection = null;
        Drawable logoDrawable = null;

        // 0x1f7 covers every data bit. A snapshot holding only 0x8 skips all reads and view writes
        // and goes straight to the child passes.
        if ((dirtyFlags & 0x1f7L) != 0) {
            // Listeners are refreshed only on a new view model or a full refresh. With a null view
            // model they stay null, which later clears the buttons' click handlers.
            if ((dirtyFlags & 0x110L) != 0 && viewModel != null) {
                // read viewModel::connectionSettingsPressed
                connectionSettingsListener = (((mViewModelConnectionSettingsPressedAndroidViewViewOnClickListener == null) ? (mViewModelConnectionSettingsPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConnectionSettingsPressedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::gaugeDisplayPressed
                gaugeDisplayListener = (((mViewModelGaugeDisplayPressedAndroidViewViewOnClickListener == null) ? (mViewModelGaugeDisplayPressedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGaugeDisplayPressedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::setupWizardPressed
                setupWizardListener = (((mViewModelSetupWizardPressedAndroidViewViewOnClickListener == null) ? (mViewModelSetupWizardPressedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSetupWizardPressedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::diagnosticModePressed
                diagnosticModeListener = (((mViewModelDiagnosticModePressedAndroidViewViewOnClickListener == null) ? (mViewModelDiagnosticModePressedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelDiagnosticModePressedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::ecuSettingsPressed
                ecuSettingsListener = (((mViewModelEcuSettingsPressedAndroidViewViewOnClickListener == null) ? (mViewModelEcuSettingsPressedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelEcuSettingsPressedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::advancedTuningPressed
                advancedTuningListener = (((mViewModelAdvancedTuningPressedAndroidViewViewOnClickListener == null) ? (mViewModelAdvancedTuningPressedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelAdvancedTuningPressedAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // The map file is re-read on a full refresh, a new view model, or a change to the file
            // or its name. Registering it under id 0 replaces any earlier registration for that
            // id, so later changes come from the current object.
            if ((dirtyFlags & 0x131L) != 0) {
                CMapFile viewModelCMapFile = null;
                if (viewModel != null) {
                    // read viewModel.cMapFile
                    viewModelCMapFile = viewModel.cMapFile;
                }
                updateRegistration(0, viewModelCMapFile);

                if (viewModelCMapFile != null) {
                    // read viewModel.cMapFile.getMapName()
                    mapName = viewModelCMapFile.getMapName();
                }
                // A null file or a null name both leave hasMapName false, so the empty-map string
                // is shown.
                hasMapName = mapName != null;
                if (hasMapName) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Mask 0x1d2 is the union of the firmware and serial masks. connected stays false when
            // the device is null.
            if ((dirtyFlags & 0x1d2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    connectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(1, connectedEcuDevice);

                if (connectedEcuDevice != null) {
                    connected = connectedEcuDevice.isConnected();
                }
                // Bit 0x400 is set only when connected, and it later allows the ECU version string
                // to be built for the firmware text.
                if ((dirtyFlags & 0x192L) != 0) {
                    if (connected) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Bit 0x10000 is set only when connected, and it later allows the serial number to
                // be turned into text.
                if ((dirtyFlags & 0x152L) != 0) {
                    if (connected) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            // A null view model, a null field or a null value all leave demoMode false, so the
            // regular logo is chosen.
            if ((dirtyFlags & 0x114L) != 0) {
                ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
                if (viewModel != null) {
                    // read viewModel.motorConnection
                    viewModelMotorConnection = viewModel.motorConnection;
                }
                // Registered under id 2, so a set on this field calls back into
                // onChangeViewModelMotorConnection.
                updateRegistration(2, viewModelMotorConnection);

                if (viewModelMotorConnection != null) {
                    // read viewModel.motorConnection.get()
                    motorConnection = viewModelMotorConnection.get();
                }

                // read viewModel.motorConnection.get().equals(DEMOMODE)
                boolean demoMode = false;
                if (motorConnection != null) {
                    demoMode = motorConnection.equals(ECUManager.MotorConnection.DEMOMODE);
                }
                if (demoMode) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                // Example: DEMOMODE selects img_demo_mode; any other value, or null, selects
                // img_logo.
                logoDrawable = demoMode
                        ? AppCompatResources.getDrawable(logo.getContext(), R.drawable.img_demo_mode)
                        : AppCompatResources.getDrawable(logo.getContext(), R.drawable.img_logo);
            }
        }

        String ecuVersionText = null;
        if ((dirtyFlags & 0x400L) != 0) {
            // Example: a connected device reporting ECU version 12 gives "12"; a null device would
            // give "0".
            ecuVersionText = String.valueOf(connectedEcuDevice != null ? connectedEcuDevice.getEcuVersion() : 0);
        }
        String serialText = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            serialText = String.valueOf(connectedEcuDevice != null ? connectedEcuDevice.getSerial() : 0);
        }
        String mapTextValue = null;
        if ((dirtyFlags & 0x131L) != 0) {
            // With no known name, text_map_empty stands in for it before it is placed into the
            // text_map format string.
            String shownMapName = !hasMapName ? textViewMap.getResources().getString(R.string.text_map_empty) : mapName;
            mapTextValue = String.format(textViewMap.getResources().getString(R.string.text_map), shownMapName);
        }
        String firmwareTextValue = null;
        if ((dirtyFlags & 0x192L) != 0) {
            // When not connected, text_firmware_empty replaces the version. Otherwise the string
            // built under bit 0x400 is placed into text_firmware.
            String shownVersion = !connected ? textViewFirmware.getResources().getString(R.string.text_firmware_empty) : ecuVersionText;
            firmwareTextValue = String.format(textViewFirmware.getResources().getString(R.string.text_firmware), shownVersion);
        }
        String serialTextValue = null;
        if ((dirtyFlags & 0x152L) != 0) {
            // When not connected, the serial is replaced by text_serial_empty. When connected,
            // serialText already holds the value built under bit 0x10000.
            if (!connected) {
                serialText = textViewSerial.getResources().getString(R.string.text_serial_empty);
            }
            serialTextValue = String.format(textViewSerial.getResources().getString(R.string.text_serial), serialText);
        }

        // The logo and the toolbar's connection state change together whenever the motor
        // connection is re-read.
        if ((dirtyFlags & 0x114L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.logo, logoDrawable);
            this.toolbar.setMotorConnection(motorConnection);
        }
        // Written only on a full refresh: the button labels and icons, the version line, and the
        // toolbar flags and title do not depend on the view model.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView11.setButtonText(getRoot().getResources().getString(R.string.text_setup_wizard));
            this.mboundView11.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_setup_wizard));
            this.mboundView12.setButtonText(getRoot().getResources().getString(R.string.text_gauge_displays));
            this.mboundView12.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_gauge_displays));
            this.mboundView21.setButtonText(getRoot().getResources().getString(R.string.text_advanced_tuning));
            this.mboundView21.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_advanced_tuning));
            this.mboundView22.setButtonText(getRoot().getResources().getString(R.string.text_ecu_settings));
            this.mboundView22.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_ecu_settings));
            this.mboundView31.setButtonText(getRoot().getResources().getString(R.string.text_pairing_settings));
            this.mboundView31.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_pairing_settings));
            this.mboundView32.setButtonText(getRoot().getResources().getString(R.string.text_diagnostic_mode));
            this.mboundView32.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_settings));

            // Formatted from text_version with constant arguments, so the line changes only when
            // the layout is fully refreshed.
            TextViewBindingAdapter.setText(this.textViewVersion, String.format(this.textViewVersion.getResources().getString(R.string.text_version), "4.0.1", 9));
            this.toolbar.setShowDocuments(true);
            this.toolbar.setShowExit(true);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(true);
            this.toolbar.setShowDemo(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.home_title));
        }
        // Button-to-listener pairs: row 1 holds setup wizard and gauge displays, and row 2 holds
        // advanced tuning and ECU settings. In row 3 the pairing-settings button gets
        // connectionSettingsPressed and the diagnostic button gets diagnosticModePressed.
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView11.setOnClick(setupWizardListener);
            this.mboundView12.setOnClick(gaugeDisplayListener);
            this.mboundView21.setOnClick(advancedTuningListener);
            this.mboundView22.setOnClick(ecuSettingsListener);
            this.mboundView31.setOnClick(connectionSettingsListener);
            this.mboundView32.setOnClick(diagnosticModeListener);
        }
        // Each text view is written only when its own mask matched, so an unrelated change leaves
        // its current text in place.
        if ((dirtyFlags & 0x192L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFirmware, firmwareTextValue);
        }
        if ((dirtyFlags & 0x131L) != 0) {
            TextViewBindingAdapter.setText(this.textViewMap, mapTextValue);
        }
        if ((dirtyFlags & 0x152L) != 0) {
            TextViewBindingAdapter.setText(this.textViewSerial, serialTextValue);
        }

        // Children run last, so the texts, drawables, listeners and toolbar state just pushed into
        // them are applied in this same pass.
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
         * View model whose connectionSettingsPressed receives the clicks.
         */
        private com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value;
        /**
         * For a null view model this returns null, so setOnClick gets null rather than a listener.
         * For a non-null one it returns this same reused instance.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the view model.
            this.value.connectionSettingsPressed(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to gaugeDisplayPressed; it is bound to the second button of row 1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value;
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gaugeDisplayPressed(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to setupWizardPressed; it is bound to the first button of row 1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value;
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setupWizardPressed(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to diagnosticModePressed; it is bound to the second button of row
     * 3.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value;
        public OnClickListenerImpl3 setValue(com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.diagnosticModePressed(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to ecuSettingsPressed; it is bound to the second button of row 2.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value;
        public OnClickListenerImpl4 setValue(com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ecuSettingsPressed(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to advancedTuningPressed; it is bound to the first button of row 2.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value;
        public OnClickListenerImpl5 setValue(com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.advancedTuningPressed(arg0); 
        }
    }

}
