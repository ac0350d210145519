/*
 * Fills a setup-wizard summary screen from a SetupWizardHomeViewModel. The view model's cMapFile
 * and mEdevSettings supply a map name, induction type, cam profile, injector size, fuel system,
 * map-sensor type and engine size, each turned into text for one of eight included row bindings.
 * Setting the view model, or a change reported by either observed object, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, recomputes
 * only the values whose mask matches, and pushes them into the rows. Row titles are written only
 * on a full invalidation, which the constructor triggers once.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.EdevSettings;
import com.telvomex.etuner.android.viewmodels.SetupWizardHomeViewModel;

/**
 * Holds the layout's container views and included row bindings; all mutable binding state lives in
 * mDirtyFlags and the inherited mViewModel.
 */
public class FragmentSetupWizardHomeBindingImpl extends FragmentSetupWizardHomeBinding  {

    /**
     * Describes which binding slots are filled by included layouts: slots 4 to 11, inside the
     * containers at slots 1, 2 and 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the slot count passed to mapBindings; every index used below (0 to 14)
        // must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Container slot 1 gets two horizontal config rows in slots 4 and 5, which later show the
        // EFI system and the base map.
        sIncludes.setIncludes(1, 
            new String[] {"view_setup_wizard_config", "view_setup_wizard_config"},
            new int[] {4, 5},
            new int[] {com.telvomex.etuner.android.R.layout.view_setup_wizard_config,
                com.telvomex.etuner.android.R.layout.view_setup_wizard_config});
        // Container slot 2 gets three vertical rows in slots 6 to 8, which later show engine size,
        // camshaft and fuel system.
        sIncludes.setIncludes(2, 
            new String[] {"view_setup_wizard_config_vertical", "view_setup_wizard_config_vertical", "view_setup_wizard_config_vertical"},
            new int[] {6, 7, 8},
            new int[] {com.telvomex.etuner.android.R.layout.view_setup_wizard_config_vertical,
                com.telvomex.etuner.android.R.layout.view_setup_wizard_config_vertical,
                com.telvomex.etuner.android.R.layout.view_setup_wizard_config_vertical});
        // Container slot 3 gets three vertical rows in slots 9 to 11, which later show induction
        // type, injector size and map-sensor type.
        sIncludes.setIncludes(3, 
            new String[] {"view_setup_wizard_config_vertical", "view_setup_wizard_config_vertical", "view_setup_wizard_config_vertical"},
            new int[] {9, 10, 11},
            new int[] {com.telvomex.etuner.android.R.layout.view_setup_wizard_config_vertical,
                com.telvomex.etuner.android.R.layout.view_setup_wizard_config_vertical,
                com.telvomex.etuner.android.R.layout.view_setup_wizard_config_vertical});
        // Maps view ids that carry no binding expressions to slots 12 to 14, so the constructor
        // can hand those text views to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_description, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.textView, 14);
    }
    /**
     * Root layout; it and the other containers are kept only so their lookup tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included row bindings may be null as declared, but invalidateAll and executeBindings call
     * them without checks, so the layout must always provide them.
     */
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewSetupWizardConfigBinding mboundView4;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewSetupWizardConfigBinding mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBinding mboundView6;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBinding mboundView7;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBinding mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBinding mboundView9;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBinding mboundView10;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBinding mboundView11;

    public FragmentSetupWizardHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view hierarchy and fills a 15-slot array; the private
        // constructor then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSetupWizardHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots; slot 0 holds cMapFile and slot 1
        // holds mEdevSettings, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (me.grantland.widget.AutofitTextView) bindings[14]
            , (me.grantland.widget.AutofitTextView) bindings[13]
            , (me.grantland.widget.AutofitTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free once mapping
        // is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.telvomex.etuner.android.databinding.ViewSetupWizardConfigBinding) bindings[4];
        // Attaching each included binding as contained ties its rebinds and lifecycle to this
        // parent.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.telvomex.etuner.android.databinding.ViewSetupWizardConfigBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Forces the first pass: it sets the full-invalidation bit, so the first executeBindings
        // writes every title and value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than ORs, the pending bits: 0x100 is in every mask used by
        // executeBindings, so it alone recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, so their own pending state is reset before the rebind
        // requested below.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any included row still has work; the lock only guards
        // reading the shared flag word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that maps to the view model is accepted; any other id returns false so the
        // caller knows this binding has no such variable.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.SetupWizardHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.SetupWizardHomeViewModel ViewModel) {
        // The field is written before the lock, but the dirty bit is set under it, so a concurrent
        // executeBindings either sees both or picks the bit up on its next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to every value mask below, so a new view model recomputes all values
            // but not the titles, which need 0x100.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that the view-model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included row so any lifecycle-aware observers in them
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; returning true makes the base class request a rebind,
        // and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelMEdevSettings((com.telvomex.etuner.android.model.EdevSettings) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole object changed and sets 0x1; field 97 sets 0x8, which is only in the
     * map-name mask 0x10d, so it refreshes just the base-map row.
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x2, which touches every settings-based row. The other field ids each map to
     * one row: 21 to camshaft (0x10), 66 to fuel system (0x20), 79 to injector size (0x40) and 98
     * to map sensor (0x80).
     */
    private boolean onChangeViewModelMEdevSettings(com.telvomex.etuner.android.model.EdevSettings ViewModelMEdevSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and causes another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetupWizardHomeViewModel viewModel = mViewModel;
        int camProfile = 0;
        String inductionTypeText;
        int mapSensorRowVisibility;
        boolean camProfileStock;
        boolean injectorSize29;
        String mapSensorTypeText;
        String engineCidText;
        boolean fuelSystem50psi;
        String mapName;
        int fuelSysType;
        EdevSettings edevSettings;
        int injectorSize;

        // 0x1ff covers the nine bits that can be set from outside; every higher bit is only ORed
        // into the local copy below to steer later branches.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x10d is bits 0x100, 0x8, 0x4 and 0x1, the only bits that require re-reading
            // cMapFile.
            if ((dirtyFlags & 0x10dL) != 0) {
                CMapFile cMapFile = null;
                if (viewModel != null) {
                    cMapFile = viewModel.cMapFile;
                }
                // Registering the current object in slot 0 drops the listener on a replaced map
                // file, so its changes no longer arrive.
                updateRegistration(0, cMapFile);
                mapName = null;
                if (cMapFile != null) {
                    mapName = cMapFile.getMapName();
                }
                // Induction text reacts only to a new object, a new view model or full
                // invalidation (0x105), not to field 97.
                if ((dirtyFlags & 0x105L) != 0) {
                    byte inductionType = 0;
                    if (cMapFile != null) {
                        inductionType = cMapFile.getInductionType();
                    }
                    // With a null view model or map file, inductionType stays 0, so the row reads
                    // naturally aspirated and the map-sensor row is hidden.
                    boolean naturallyAspirated = inductionType == 0;
                    boolean forcedInduction = inductionType == 1;
                    dirtyFlags |= naturallyAspirated ? 0x1000L : 0x800L;
                    dirtyFlags |= forcedInduction ? 0x400000L : 0x200000L;
                    // Any code other than 0 gives the forced-induction text, but the map-sensor
                    // row becomes visible only for code 1; code 2, for example, shows
                    // forced-induction text with the row invisible.
                    inductionTypeText = getRoot().getResources().getString(naturallyAspirated ? R.string.text_induction_type_na : R.string.text_induction_type_fi);
                    // the map sensor row is only shown for forced induction
                    mapSensorRowVisibility = forcedInduction ? View.VISIBLE : View.INVISIBLE;
                } else {
                    // 0 equals View.VISIBLE, but this value is only applied under mask 0x105,
                    // which is exactly when it was computed above.
                    mapSensorRowVisibility = 0;
                    inductionTypeText = null;
                }
            } else {
                mapSensorRowVisibility = 0;
                inductionTypeText = null;
                mapName = null;
            }
            // 0x1f6 is the union of all settings-based masks: 0x2, 0x4, 0x100 and the four
            // per-field bits 0x10 to 0x80.
            if ((dirtyFlags & 0x1f6L) != 0) {
                edevSettings = null;
                if (viewModel != null) {
                    edevSettings = viewModel.mEdevSettings;
                }
                updateRegistration(1, edevSettings);
                // 0x116 covers camshaft changes; a non-stock profile sets local bit 0x80000 so the
                // mild-or-race choice is made further down.
                if ((dirtyFlags & 0x116L) != 0) {
                    if (edevSettings != null) {
                        camProfile = edevSettings.getCamProfile();
                    }
                    camProfileStock = camProfile == 0;
                    dirtyFlags |= camProfileStock ? 0x100000L : 0x80000L;
                } else {
                    camProfileStock = false;
                }
                // Injector size chain: code 0 is handled here, and a miss sets 0x20000 to test the
                // next code.
                if ((dirtyFlags & 0x146L) != 0) {
                    injectorSize = 0;
                    if (edevSettings != null) {
                        injectorSize = edevSettings.getInjectorSize();
                    }
                    injectorSize29 = injectorSize == 0;
                    dirtyFlags |= injectorSize29 ? 0x40000L : 0x20000L;
                } else {
                    injectorSize = 0;
                    injectorSize29 = false;
                }
                if ((dirtyFlags & 0x186L) != 0) {
                    // Only code 2 selects the first map-sensor string; every other code, including
                    // the 0 used when settings are null, selects the other one.
                    boolean gm2Bar = (edevSettings != null ? edevSettings.getMapSensorType() : 0) == 2;
                    dirtyFlags |= gm2Bar ? 0x10000000L : 0x8000000L;
                    mapSensorTypeText = getRoot().getResources().getString(gm2Bar ? R.string.text_mapsensor_type_gm_2bar : R.string.text_mapsensor_type_bosch_2bar5);
                } else {
                    mapSensorTypeText = null;
                }
                if ((dirtyFlags & 0x106L) != 0) {
                    float engineCid = edevSettings != null ? edevSettings.getnCid() : 0.0F;
                    // The engine size is formatted through a format string resource; with null
                    // settings it prints 0.0 under that format.
                    engineCidText = String.format(getRoot().getResources().getString(R.string.float_precision_0), Float.valueOf(engineCid));
                } else {
                    engineCidText = null;
                }
                // Fuel system chain: code 0 is tested here, and a miss sets 0x8000 to test code 2
                // next.
                if ((dirtyFlags & 0x126L) != 0) {
                    fuelSysType = 0;
                    if (edevSettings != null) {
                        fuelSysType = edevSettings.getFuelSysType();
                    }
                    fuelSystem50psi = fuelSysType == 0;
                    dirtyFlags |= fuelSystem50psi ? 0x10000L : 0x8000L;
                } else {
                    fuelSysType = 0;
                    fuelSystem50psi = false;
                }
            } else {
                fuelSysType = 0;
                fuelSystem50psi = false;
                camProfileStock = false;
                injectorSize = 0;
                injectorSize29 = false;
                mapSensorTypeText = null;
                engineCidText = null;
                edevSettings = null;
            }
        } else {
            mapSensorRowVisibility = 0;
            fuelSysType = 0;
            fuelSystem50psi = false;
            camProfileStock = false;
            injectorSize = 0;
            injectorSize29 = false;
            mapSensorTypeText = null;
            engineCidText = null;
            mapName = null;
            inductionTypeText = null;
            edevSettings = null;
        }

        // camshaft: 0 -> stock, 1 -> mild, otherwise race
        String camProfileText;
        // Reached only when the profile was not stock; 1 picks mild, and any other value, such as
        // 4, picks race.
        if ((dirtyFlags & 0x80000L) != 0) {
            boolean camProfileMild = camProfile == 1;
            dirtyFlags |= camProfileMild ? 0x40000000L : 0x20000000L;
            camProfileText = camProfileMild ? getRoot().getResources().getString(R.string.text_camprofile_mild)
                    : getRoot().getResources().getString(R.string.text_camprofile_race);
        } else {
            camProfileText = null;
        }

        boolean injectorSize35 = false;
        boolean fuelSystem60psi = false;
        // 0x28000 is set only if injector code 0 or fuel code 0 missed above, so the next injector
        // and fuel tests run only then.
        if ((dirtyFlags & 0x28000L) != 0) {
            if (viewModel != null) {
                edevSettings = viewModel.mEdevSettings;
            }
            // Re-reads the settings object from the view model and refreshes slot 1's registration
            // before reading further fields.
            updateRegistration(1, edevSettings);
            if ((dirtyFlags & 0x20000L) != 0) {
                if (edevSettings != null) {
                    injectorSize = edevSettings.getInjectorSize();
                }
                injectorSize35 = injectorSize == 1;
                dirtyFlags |= injectorSize35 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (edevSettings != null) {
                    fuelSysType = edevSettings.getFuelSysType();
                }
                fuelSystem60psi = fuelSysType == 2;
                dirtyFlags |= fuelSystem60psi ? 0x1000000000L : 0x800000000L;
            }
        }
        // The stock text overrides the mild/race text when camProfileStock is true; if the
        // camshaft mask is clear, the row gets no value.
        if ((dirtyFlags & 0x116L) != 0) {
            if (camProfileStock) {
                camProfileText = getRoot().getResources().getString(R.string.text_camprofile_stock);
            }
        } else {
            camProfileText = null;
        }

        boolean injectorSize42 = false;
        boolean fuelSystem43psi = false;
        // Third step of both chains: injector code 2 (after 0x2000) and fuel code 3 (after
        // 0x800000000).
        if ((dirtyFlags & 0x800002000L) != 0) {
            if (viewModel != null) {
                edevSettings = viewModel.mEdevSettings;
            }
            updateRegistration(1, edevSettings);
            if ((dirtyFlags & 0x2000L) != 0) {
                if (edevSettings != null) {
                    injectorSize = edevSettings.getInjectorSize();
                }
                injectorSize42 = injectorSize == 2;
                dirtyFlags |= injectorSize42 ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (edevSettings != null) {
                    fuelSysType = edevSettings.getFuelSysType();
                }
                fuelSystem43psi = fuelSysType == 3;
                dirtyFlags |= fuelSystem43psi ? 0x100000000L : 0x80000000L;
            }
        }

        // fuel system: 0 -> 50psi, 2 -> 60psi, 3 -> 43psi, 5 -> 65psi, otherwise 58psi
        String fuelSystemText;
        // Final fuel step, reached after codes 0, 2 and 3 all missed: 5 gives the 65psi string,
        // and anything else, such as 4, gives 58psi.
        if ((dirtyFlags & 0x80000000L) != 0) {
            boolean fuelSystem65psi = fuelSysType == 5;
            dirtyFlags |= fuelSystem65psi ? 0x400000000L : 0x200000000L;
            fuelSystemText = getRoot().getResources()
                    .getString(fuelSystem65psi ? R.string.text_fuelsystem_ret_65psi : R.string.text_fuelsystem_ret_58psi);
        } else {
            fuelSystemText = null;
        }

        boolean injectorSize60;
        // Fourth injector step, reached after codes 0, 1 and 2 missed; a miss on 3 sets 0x800000
        // for the last test.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                edevSettings = viewModel.mEdevSettings;
            }
            updateRegistration(1, edevSettings);
            // Keeps the previously read size when settings are null, so a null object still yields
            // code 0 from the earlier default.
            injectorSize = edevSettings != null ? edevSettings.getInjectorSize() : injectorSize;
            injectorSize60 = injectorSize == 3;
            dirtyFlags |= injectorSize60 ? 0x1000000L : 0x800000L;
        } else {
            injectorSize60 = false;
        }
        // The overrides run from the innermost test outward; each one keeps the deeper result
        // unless its own code matched. Example for fuel code 3: 0x80000000 is clear, so the value
        // is null at first, then the 43psi string is set here, and the 60psi and 50psi checks
        // leave it as is.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (fuelSystem43psi) {
                fuelSystemText = getRoot().getResources().getString(R.string.text_fuelsystem_ret_43psi);
            }
        } else {
            fuelSystemText = null;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (fuelSystem60psi) {
                fuelSystemText = getRoot().getResources().getString(R.string.text_fuelsystem_ret_60psi);
            }
        } else {
            fuelSystemText = null;
        }
        // Outermost override: if the fuel mask 0x126 is clear, the value is null and the fuel row
        // is not written anyway.
        if ((dirtyFlags & 0x126L) != 0) {
            if (fuelSystem50psi) {
                fuelSystemText = getRoot().getResources().getString(R.string.text_fuelsystem_ret_50psi);
            }
        } else {
            fuelSystemText = null;
        }

        // injector size: 0 -> 29, 1 -> 35, 2 -> 42, 3 -> 60, 5 -> 80, otherwise 26
        String injectorSizeText;
        if ((dirtyFlags & 0x800000L) != 0) {
            boolean injectorSize80 = injectorSize == 5;
            dirtyFlags |= injectorSize80 ? 0x4000000L : 0x2000000L;
            injectorSizeText = getRoot().getResources()
                    .getString(injectorSize80 ? R.string.text_injector_size_80 : R.string.text_injector_size_26);
        } else {
            injectorSizeText = null;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (injectorSize60) {
                injectorSizeText = getRoot().getResources().getString(R.string.text_injector_size_60);
            }
        } else {
            injectorSizeText = null;
        }
        // Example for injector code 5: codes 0, 1, 2 and 3 miss, 0x800000 picks the 80 string, and
        // these overrides keep it because none of their flags is true.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (injectorSize42) {
                injectorSizeText = getRoot().getResources().getString(R.string.text_injector_size_42);
            }
        } else {
            injectorSizeText = null;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (injectorSize35) {
                injectorSizeText = getRoot().getResources().getString(R.string.text_injector_size_35);
            }
        } else {
            injectorSizeText = null;
        }
        // Saved once so the same mask decides both the 29 override and whether the injector row is
        // written.
        long injectorSizeDirty = dirtyFlags & 0x146L;
        String injectorSizeContent = injectorSizeDirty != 0
                ? (injectorSize29 ? getRoot().getResources().getString(R.string.text_injector_size_29) : injectorSizeText)
                : null;

        // Titles and the fixed EFI system name depend on nothing observable, so they are set only
        // when the full-invalidation bit 0x100 is present.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView4.setContent(getRoot().getResources().getString(R.string.text_setup_wizard_efi_system_name_v10));
            this.mboundView4.setTitle(getRoot().getResources().getString(R.string.text_setup_wizard_efi_system));
            this.mboundView5.setTitle(getRoot().getResources().getString(R.string.text_setup_wizard_base_map));
            this.mboundView6.setTitle(getRoot().getResources().getString(R.string.text_setup_wizard_engine_cid));
            this.mboundView7.setTitle(getRoot().getResources().getString(R.string.text_setup_wizard_camshaft));
            this.mboundView8.setTitle(getRoot().getResources().getString(R.string.text_setup_wizard_fuel_system));
            this.mboundView9.setTitle(getRoot().getResources().getString(R.string.text_setup_wizard_induction_type));
            this.mboundView10.setTitle(getRoot().getResources().getString(R.string.text_setup_wizard_injector_size));
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.text_setup_wizard_mapsensor_type));
        }
        // Each row is written only under the mask its value was computed with, so unrelated rows
        // keep their current text.
        if ((dirtyFlags & 0x10dL) != 0) {
            this.mboundView5.setContent(mapName);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            this.mboundView6.setContent(engineCidText);
        }
        if ((dirtyFlags & 0x116L) != 0) {
            this.mboundView7.setContent(camProfileText);
        }
        if ((dirtyFlags & 0x126L) != 0) {
            this.mboundView8.setContent(fuelSystemText);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.mboundView9.setContent(inductionTypeText);
            // Hides the map-sensor row when the induction code is not 1; INVISIBLE keeps its space
            // in the layout.
            this.mboundView11.getRoot().setVisibility(mapSensorRowVisibility);
        }
        // Rows get null content when a value is absent, for example a null view model gives a null
        // map name.
        if (injectorSizeDirty != 0) {
            this.mboundView10.setContent(injectorSizeContent);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            this.mboundView11.setContent(mapSensorTypeText);
        }
        // Runs the included rows after their content was set, so they apply the new values in this
        // same pass instead of waiting for a later frame.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
