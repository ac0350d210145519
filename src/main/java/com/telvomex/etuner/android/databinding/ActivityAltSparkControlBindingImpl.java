/*
 * Connects an AltSparkControlViewModel to the spark control screen's stepper rows and its top and
 * bottom toolbars. The constructor maps the view tree into eleven slots and links the included
 * bindings, then calls invalidateAll. From then on, a view-model change, a change in an observed
 * object or a call to setViewModel sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits, reads only the values whose bits are set, and derives the rpm and
 * manifold gauge overlays from EdevGaugesLimit bounds. It then pushes the results into the
 * included bindings and runs their bindings at once. mDirtyFlags is shared with listener callbacks
 * and is read and written only under the object's lock.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvomex.etuner.android.BR;
import com.telvomex.etuner.android.R;

public class ActivityAltSparkControlBindingImpl extends ActivityAltSparkControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 is the root, 1 is the steppers row, 2 to 7 are included layouts and 8 to 10
    // are views found by id. The first call says the root hosts the two toolbar includes in slots
    // 2 and 3. The second says the steppers row hosts four stepper includes in slots 4 to 7, with
    // layout names and ids in matching order.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar_top", "view_toolbar_bottom"}, 
        new int[] {2, 3}, 
        new int[] {R.layout.view_toolbar_top, 
            R.layout.view_toolbar_bottom});
    sIncludes.setIncludes(1, 
        new String[] {"view_stepper_horizontal_no_btn_float_precision_two", "view_stepper_horizontal_no_btn", "view_stepper_horizontal_no_btn_float_precision_two", "view_stepper_horizontal_no_btn"}, 
        new int[] {4, 5, 6, 7}, 
        new int[] {R.layout.view_stepper_horizontal_no_btn_float_precision_two, 
            R.layout.view_stepper_horizontal_no_btn, 
            R.layout.view_stepper_horizontal_no_btn_float_precision_two, 
            R.layout.view_stepper_horizontal_no_btn});
    // These ids map the view, viewport and ignitionCurve views into slots 8, 9 and 10, which the
    // constructor casts to the matching fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 8);
    sViewsWithIds.put(R.id.viewport, 9);
    sViewsWithIds.put(R.id.ignitionCurve, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Included stepper bindings in slots 4, 6 and 7 have no public field; slot 5 is exposed through
   * the base class as advanceStart.
   */
  @Nullable
  private final ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding mboundView4;
  @Nullable
  private final ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding mboundView6;
  @Nullable
  private final ViewStepperHorizontalNoBtnBinding mboundView7;

  public ActivityAltSparkControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once, using sIncludes and sViewsWithIds, and fills an
    // 11-entry array that the private constructor casts by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAltSparkControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of observable slots, matching the onFieldChange cases 0 to 9. Each bindings
    // index below must agree with the slot tables in the static block.
    super(bindingComponent, root, 10
        , (com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding) bindings[5]
        , (com.jjoe64.graphview.GraphView) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[2]
        , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[3]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        );
    setContainedBinding(this.advanceStart);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag was needed only to find this view during mapping, so it is cleared; the steppers row
    // gets the same treatment below.
    this.rootLayout.setTag(null);
    this.mboundView4 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    this.mboundView6 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding) bindings[6];
    setContainedBinding(this.mboundView6);
    this.mboundView7 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding) bindings[7];
    setContainedBinding(this.mboundView7);
    this.steppers.setTag(null);
    setContainedBinding(this.toolbar);
    setContainedBinding(this.toolbarBottom);
    setRootTag(root);
    // This runs last so the first binding pass finds every field and included binding already
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any pending bits. 0x10000 is in every mask that
        // executeBindings tests for view-model values, so the next pass rereads all values and
        // also applies the one-time toolbar setup.
        mDirtyFlags = 0x10000L;
    }
    toolbar.invalidateAll();
    toolbarBottom.invalidateAll();
    mboundView4.invalidateAll();
    advanceStart.invalidateAll();
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    // The included bindings are invalidated before this request, so the pass that follows also
    // sees them as pending.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own bits are checked first under the lock, then each included binding in turn; the first
    // pending one returns true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (toolbarBottom.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    if (advanceStart.hasPendingBindings()) {
        return true;
    }
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    if (mboundView7.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 172 is the id that setViewModel passes to notifyPropertyChanged. Any other id returns false
    // and leaves the binding unchanged.
    if (172 == variableId) {
      setViewModel((com.telvomex.etuner.android.viewmodels.AltSparkControlViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.AltSparkControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every view-model value mask, so a new model causes every field to be
            // reread and every observer slot to move to the new model's objects. With a null model
            // the steppers get null and the gauges get 0.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed on to each included binding, so all of them use the same lifecycle owner
    // as this one.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    toolbarBottom.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
    advanceStart.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
    mboundView7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings. Each handler
    // returns true only when it set a dirty bit, which tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAdvanceStart((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
      case 1 :
        return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
      case 2 :
        return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
      case 3 :
        return onChangeViewModelTotalSpark((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
      case 4 :
        return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
      case 5 :
        return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
      case 6 :
        return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
      case 7 :
        return onChangeViewModelIdleSpark((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
      case 8 :
        return onChangeAdvanceStart((com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding) object, fieldId);
      case 9 :
        return onChangeViewModelTotalSparkRPM((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAdvanceStart(com.telvomex.etuner.android.utils.Stepper ViewModelAdvanceStart, int fieldId) {
    // Only BR._all, meaning the whole object changed, counts here; a change to a single property
    // of a Stepper sets no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // rpm reading
    else if (fieldId == 116) {
      synchronized(this) {
          // 0x800 appears only in the rpm masks, so an rpm change refreshes the first gauge and
          // its overlay without rereading the other readings.
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    // lambda correction reading
    else if (fieldId == 90) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    // spark advance reading
    else if (fieldId == 154) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    // manifold readings
    else if (fieldId == 9) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    else if (fieldId == 170) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotalSpark(com.telvomex.etuner.android.utils.Stepper ViewModelTotalSpark, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x10, 0x40 and 0x100 belong to included bindings and are in no value mask. They only
          // make a pass run, and that pass reaches those bindings through executeBindingsOn.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIdleSpark(com.telvomex.etuner.android.utils.Stepper ViewModelIdleSpark, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAdvanceStart(com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBinding AdvanceStart, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotalSparkRPM(com.telvomex.etuner.android.utils.Stepper ViewModelTotalSparkRPM, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared in one locked step, so a change arriving during this pass
      // sets fresh bits for the next pass rather than being lost.
      mDirtyFlags = 0;
    }
    // A local copy keeps the whole pass on one model even if setViewModel runs concurrently.
    com.telvomex.etuner.android.viewmodels.AltSparkControlViewModel viewModel = mViewModel;
    // These defaults are what gets pushed when the model or a sub-object is null. For example, a
    // missing cMapFile leaves inductionType at 0, which selects the air box reading.
    float viewModelConnectedEcuDeviceLambdaCorr = 0f;
    com.telvomex.etuner.android.utils.Stepper viewModelAdvanceStart = null;
    byte viewModelCMapFileInductionType = 0;
    boolean viewModelCMapFileInductionTypeInt0 = false;
    com.telvomex.etuner.android.model.ECUDevice viewModelConnectedEcuDevice = null;
    com.telvomex.etuner.android.utils.Stepper viewModelTotalSpark = null;
    androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> viewModelMotorConnection = null;
    com.telvomex.etuner.android.managers.ECUManager.MotorConnection viewModelMotorConnectionGet = null;
    float viewModelConnectedEcuDeviceRpm = 0f;
    boolean viewModelConnectedEcuDeviceRpmLow = false;
    boolean viewModelConnectedEcuDeviceRpmHigh = false;
    float viewModelConnectedEcuDeviceVacBoost = 0f;
    boolean viewModelConnectedEcuDeviceVacBoostLow = false;
    boolean viewModelConnectedEcuDeviceVacBoostHigh = false;
    float viewModelConnectedEcuDeviceAirBoxPress = 0f;
    boolean viewModelConnectedEcuDeviceAirBoxPressLow = false;
    boolean viewModelConnectedEcuDeviceAirBoxPressHigh = false;
    com.telvomex.etuner.android.utils.Stepper viewModelIdleSpark = null;
    float viewModelConnectedEcuDeviceSpkAdv = 0f;
    com.telvomex.etuner.android.utils.Stepper viewModelTotalSparkRPM = null;
    com.telvomex.etuner.android.activities.BaseToolbarActivity viewModelMActivity = null;
    com.telvomex.etuner.android.model.CMapFile viewModelCMapFile = null;

    // 0x1feaf is the union of every view-model value mask below. It leaves out 0x10, 0x40 and
    // 0x100, the included-binding bits.
    if ((dirtyFlags & 0x1feafL) != 0) {
        if ((dirtyFlags & 0x10401L) != 0) {
            if (viewModel != null) {
                // read viewModel.advanceStart
                viewModelAdvanceStart = viewModel.advanceStart;
            }
            // The listener in slot 0 is moved to the current object, and any earlier object stops
            // being observed; a null object leaves the slot unobserved.
            updateRegistration(0, viewModelAdvanceStart);
        }
        if ((dirtyFlags & 0x1c406L) != 0) {
            if (viewModel != null) {
                // read viewModel.cMapFile
                viewModelCMapFile = viewModel.cMapFile;
            }
            updateRegistration(1, viewModelCMapFile);

            if (viewModelCMapFile != null) {
                // read viewModel.cMapFile.inductionType
                viewModelCMapFileInductionType = viewModelCMapFile.getInductionType();
            }
            // read viewModel.cMapFile.inductionType == 0
            viewModelCMapFileInductionTypeInt0 = viewModelCMapFileInductionType == 0;
            // induction type 0 shows the air box pressure, otherwise vacuum/boost
            if (viewModelCMapFileInductionTypeInt0) {
                // Bits above 0x10000 exist only in this local copy and pick which pressure to read
                // later. 0x400000 and 0x4000000 request the air box value and its overlay, while
                // 0x200000 and 0x2000000 request vacuum/boost and its overlay.
                dirtyFlags |= 0x400000L | 0x4000000L;
            } else {
                dirtyFlags |= 0x200000L | 0x2000000L;
            }
        }
        if ((dirtyFlags & 0x13c04L) != 0) {
            if (viewModel != null) {
                // read viewModel.connectedEcuDevice
                viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
            }
            updateRegistration(2, viewModelConnectedEcuDevice);

            // Each reading is fetched only when its own bit, the device, the model or a full
            // invalidate is dirty.
            if ((dirtyFlags & 0x12404L) != 0 && viewModelConnectedEcuDevice != null) {
                // read viewModel.connectedEcuDevice.spkAdv
                viewModelConnectedEcuDeviceSpkAdv = viewModelConnectedEcuDevice.getSpkAdv();
            }
            if ((dirtyFlags & 0x11404L) != 0 && viewModelConnectedEcuDevice != null) {
                // read viewModel.connectedEcuDevice.lambdaCorr
                viewModelConnectedEcuDeviceLambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
            }
            if ((dirtyFlags & 0x10c04L) != 0) {
                if (viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.rpm
                    viewModelConnectedEcuDeviceRpm = viewModelConnectedEcuDevice.getRpm();
                }
                viewModelConnectedEcuDeviceRpmLow = viewModelConnectedEcuDeviceRpm < com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_RPM.getLow();
                // The high limit is checked only when rpm is not below the low limit. If rpm is
                // below the low limit, 0x40000 is set, 0x20000 stays clear, the high check is
                // skipped and the overlay is already true.
                if (viewModelConnectedEcuDeviceRpmLow) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x10408L) != 0) {
            if (viewModel != null) {
                // read viewModel.totalSpark
                viewModelTotalSpark = viewModel.totalSpark;
            }
            updateRegistration(3, viewModelTotalSpark);
        }
        if ((dirtyFlags & 0x10420L) != 0) {
            if (viewModel != null) {
                // read viewModel.motorConnection
                viewModelMotorConnection = viewModel.motorConnection;
            }
            updateRegistration(5, viewModelMotorConnection);

            if (viewModelMotorConnection != null) {
                // read viewModel.motorConnection.get()
                viewModelMotorConnectionGet = viewModelMotorConnection.get();
            }
        }
        if ((dirtyFlags & 0x10480L) != 0) {
            if (viewModel != null) {
                // read viewModel.idleSpark
                viewModelIdleSpark = viewModel.idleSpark;
            }
            updateRegistration(7, viewModelIdleSpark);
        }
        if ((dirtyFlags & 0x10400L) != 0 && viewModel != null) {
            // read viewModel.mActivity
            viewModelMActivity = viewModel.mActivity;
        }
        if ((dirtyFlags & 0x10600L) != 0) {
            if (viewModel != null) {
                // read viewModel.totalSparkRPM
                viewModelTotalSparkRPM = viewModel.totalSparkRPM;
            }
            updateRegistration(9, viewModelTotalSparkRPM);
        }
    }
    if ((dirtyFlags & 0x20000L) != 0) {
        viewModelConnectedEcuDeviceRpmHigh = viewModelConnectedEcuDeviceRpm > com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_RPM.getHigh();
    }
    // This block runs only when the induction choice asked for a pressure. The device is read
    // again because the earlier device block does not cover changes to cMapFile, field 9 or field
    // 170, so the local variable may still be null here.
    if ((dirtyFlags & 0x6600000L) != 0) {
        if (viewModel != null) {
            // read viewModel.connectedEcuDevice
            viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
        }
        // Registering the same object again in slot 2 keeps the device observed whichever block
        // read it.
        updateRegistration(2, viewModelConnectedEcuDevice);

        if ((dirtyFlags & 0x4400000L) != 0) {
            if (viewModelConnectedEcuDevice != null) {
                // read viewModel.connectedEcuDevice.airBoxPress
                viewModelConnectedEcuDeviceAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                // Air box pressure is judged against the GAUGE_VACUUM limits. Below the low limit
                // sets 0x1000000; otherwise 0x800000 enables the high check further down.
                viewModelConnectedEcuDeviceAirBoxPressLow = viewModelConnectedEcuDeviceAirBoxPress < com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACUUM.getLow();
                if (viewModelConnectedEcuDeviceAirBoxPressLow) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x2200000L) != 0) {
            if (viewModelConnectedEcuDevice != null) {
                // read viewModel.connectedEcuDevice.vacBoost
                viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                // Below the GAUGE_VACBOOST low limit sets 0x100000; otherwise 0x80000 enables the
                // high check further down.
                viewModelConnectedEcuDeviceVacBoostLow = viewModelConnectedEcuDeviceVacBoost < com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                if (viewModelConnectedEcuDeviceVacBoostLow) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
    }
    boolean firstGaugeOverlay = false;
    if ((dirtyFlags & 0x10c04L) != 0) {
        // The first gauge is flagged when rpm is outside the GAUGE_RPM range; the high half is
        // false unless it was evaluated.
        firstGaugeOverlay = viewModelConnectedEcuDeviceRpmLow || viewModelConnectedEcuDeviceRpmHigh;
    }
    float thirdGaugeReading = 0f;
    if ((dirtyFlags & 0x1c406L) != 0) {
        // Only the selected pressure was read; the other stays 0f and is never shown.
        thirdGaugeReading = viewModelCMapFileInductionTypeInt0 ? viewModelConnectedEcuDeviceAirBoxPress : viewModelConnectedEcuDeviceVacBoost;
    }
    if ((dirtyFlags & 0x80000L) != 0) {
        viewModelConnectedEcuDeviceVacBoostHigh = viewModelConnectedEcuDeviceVacBoost > com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
    }
    if ((dirtyFlags & 0x800000L) != 0) {
        viewModelConnectedEcuDeviceAirBoxPressHigh = viewModelConnectedEcuDeviceAirBoxPress > com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACUUM.getHigh();
    }
    // Each overlay can be true only when its own request bit was set, so at most one of the two is
    // true in a pass.
    boolean vacBoostOverlay = (dirtyFlags & 0x2000000L) != 0
            && (viewModelConnectedEcuDeviceVacBoostLow || viewModelConnectedEcuDeviceVacBoostHigh);
    boolean airBoxPressOverlay = (dirtyFlags & 0x4000000L) != 0
            && (viewModelConnectedEcuDeviceAirBoxPressLow || viewModelConnectedEcuDeviceAirBoxPressHigh);
    boolean thirdGaugeOverlay = false;
    if ((dirtyFlags & 0x1c406L) != 0) {
        thirdGaugeOverlay = viewModelCMapFileInductionTypeInt0 ? airBoxPressOverlay : vacBoostOverlay;
    }

        // Each setter uses the same mask as the read that produced its value, so values that have
        // not changed are not pushed again.
        if ((dirtyFlags & 0x10401L) != 0) {
            this.advanceStart.setStepper(viewModelAdvanceStart);
        }
        if ((dirtyFlags & 0x10480L) != 0) {
            this.mboundView4.setStepper(viewModelIdleSpark);
        }
        if ((dirtyFlags & 0x10408L) != 0) {
            this.mboundView6.setStepper(viewModelTotalSpark);
        }
        if ((dirtyFlags & 0x10600L) != 0) {
            this.mboundView7.setStepper(viewModelTotalSparkRPM);
        }
        if ((dirtyFlags & 0x10420L) != 0) {
            // The toolbar gets the current MotorConnection value, or null when the observable or
            // the model is missing.
            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // The remaining calls in this block are fixed settings, applied only on a full
            // invalidate, which includes the first pass after construction.
            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.spark_control_title));
            this.toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.rpm));
            this.toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.afr_corr));
            this.toolbarBottom.setGaugeListCount(4);
            this.toolbarBottom.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_next));
            this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.spark_adv));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowGaugeList(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
            this.toolbarBottom.setThirdGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.manifold));
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            // The bottom toolbar gets the activity reference whenever the model changes or on a
            // full rebind.
            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        if ((dirtyFlags & 0x10c04L) != 0) {
            this.toolbarBottom.setFirstGaugeReading(viewModelConnectedEcuDeviceRpm);
            this.toolbarBottom.setFirstGaugeOverlay(firstGaugeOverlay);
        }
        if ((dirtyFlags & 0x11404L) != 0) {
            this.toolbarBottom.setFourthGaugeReading(viewModelConnectedEcuDeviceLambdaCorr);
        }
        if ((dirtyFlags & 0x12404L) != 0) {
            this.toolbarBottom.setSecondGaugeReading(viewModelConnectedEcuDeviceSpkAdv);
        }
        if ((dirtyFlags & 0x1c406L) != 0) {
            // The reading and overlay go together so the third gauge never shows one pressure with
            // the other's range flag.
            this.toolbarBottom.setThirdGaugeReading(thirdGaugeReading);
            this.toolbarBottom.setThirdGaugeOverlay(thirdGaugeOverlay);
        }
        // The included bindings apply their pending work now, so their views show this pass's
        // values before executeBindings returns.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.toolbarBottom);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.advanceStart);
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
