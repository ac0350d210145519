/*
 * Binds two image buttons to a view model's settings object and forwards their clicks to that view
 * model. Setting a view model, or a notification from the registered settings, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * re-registers on the view model's current settings and recomputes both backgrounds. It
 * re-attaches the click listeners only when the view model itself was replaced or everything was
 * invalidated. The two listener objects are created once and reused, each pointed at the current
 * view model on every such pass.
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
import com.telvomex.etuner.android.viewmodels.MAPSensorTypeViewModel;

/**
 * Binds the MAP sensor layout to a MAPSensorTypeViewModel. Of its two buttons (GM 2 bar, then
 * Bosch 2.5 bar), the one matching mapSensorType gets the red background, and each click calls
 * the matching select method.
 */
public class FragmentMapsensorTypeBindingImpl extends FragmentMapsensorTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The plain view with id view has no expressions, so it is found only by id. It takes slot
        // 3 after the root (0) and the two buttons (1 and 2), which is why mapBindings is told
        // there are 4 slots.
        sViewsWithIds.put(R.id.view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // variables
    private OnClickListenerImpl mViewModelSelectGM2BarAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSelectBosch2Bar5AndroidViewViewOnClickListener;

    public FragmentMapsensorTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMapsensorTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the settings object, registered as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The invalidate-all bit makes the first pass set both backgrounds and both click
        // listeners, even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 means the settings object changed as a whole, 0x2 means the view
                // model was replaced, 0x4 means field 98 changed, and 0x8 means invalidate all.
                // The 0x8 bit is inside both masks 0xf and 0xa.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 172, the id setViewModel reports, is handled. Other ids return false.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.MAPSensorTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.MAPSensorTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside both masks 0xf and 0xa, so a new view model redraws both backgrounds
            // and re-attaches both listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the settings object that executeBindings registers. No other
                // local field exists.
                return onChangeViewModelMEdevSettings((com.telvomex.etuner.android.model.EdevSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEdevSettings(com.telvomex.etuner.android.model.EdevSettings ViewModelMEdevSettings, int fieldId) {
        // Field id 0 means the whole settings object changed. Of the specific properties, only
        // field 98 marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id returns false, so changes to other properties of the settings do not
        // rebind this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a notification arriving mid-pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MAPSensorTypeViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelSelectGM2BarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSelectBosch2Bar5AndroidViewViewOnClickListener = null;
        int mapSensorTypeValue = 0;
        boolean viewModelIsBosch2Bar5 = false;
        EdevSettings viewModelMEdevSettings = null;
        int viewModelIsGM2BarBackground = 0;
        int viewModelIsBosch2Bar5Background = 0;
        boolean viewModelIsGM2Bar = false;

        // Example: a field 98 notification sets only 0x4. That passes 0xf here but not 0xa below,
        // so the backgrounds are recomputed and the existing listeners are kept.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mEdevSettings
                    viewModelMEdevSettings = viewModel.mEdevSettings;
                }
                // Registers the current view model's settings as local field 0. A replaced view
                // model moves the registration to its settings, and a null one drops it.
                updateRegistration(0, viewModelMEdevSettings);


                // If the view model or its settings are null, mapSensorType stays 0 and neither
                // button shows red.
                if (viewModelMEdevSettings != null) {
                    // read viewModel.mEdevSettings.mapSensorType
                    mapSensorTypeValue = viewModelMEdevSettings.getMapSensorType();
                }


                // read (viewModel.mEdevSettings.mapSensorType) == (1)
                viewModelIsBosch2Bar5 = (mapSensorTypeValue) == (1);
                // read (viewModel.mEdevSettings.mapSensorType) == (2)
                viewModelIsGM2Bar = (mapSensorTypeValue) == (2);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsBosch2Bar5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsGM2Bar) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the selected sensor button is red, the other grey
                viewModelIsGM2BarBackground = (viewModelIsGM2Bar) ? (Utils.RadioStateEnum.RED.getSrc()) : (Utils.RadioStateEnum.GREY.getSrc());
                // Example: mapSensorType 1 makes the Bosch 2.5 bar button red and the other
                // grey. A value other than 1 or 2 makes both grey.
                viewModelIsBosch2Bar5Background = (viewModelIsBosch2Bar5) ? (Utils.RadioStateEnum.RED.getSrc()) : (Utils.RadioStateEnum.GREY.getSrc());
        }
        // 0xa holds only the view-model and invalidate-all bits. The click targets depend only on
        // which view model is set, not on the settings.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null view model both local listeners stay null, so the buttons below are
                // left with no click listener.
                if (viewModel != null) {
                    // read viewModel::selectGM2Bar
                    if (mViewModelSelectGM2BarAndroidViewViewOnClickListener == null) {
                        mViewModelSelectGM2BarAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached listener for a non-null view model, so the
                    // button receives one object across passes.
                    viewModelSelectGM2BarAndroidViewViewOnClickListener = mViewModelSelectGM2BarAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::selectBosch2Bar5
                    if (mViewModelSelectBosch2Bar5AndroidViewViewOnClickListener == null) {
                        mViewModelSelectBosch2Bar5AndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelSelectBosch2Bar5AndroidViewViewOnClickListener = mViewModelSelectBosch2Bar5AndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                    // mboundView1 gets the GM 2 bar background and mboundView2 the Bosch 2.5 bar
                    // one, matching the clicks wired below. Example: mapSensorType 2 makes
                    // mboundView1 red and mboundView2 grey.
                    Bindings.setDrawableBackground(this.mboundView1, viewModelIsGM2BarBackground);
                    Bindings.setDrawableBackground(this.mboundView2, viewModelIsBosch2Bar5Background);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    this.mboundView1.setOnClickListener(viewModelSelectGM2BarAndroidViewViewOnClickListener);
                    this.mboundView2.setOnClickListener(viewModelSelectBosch2Bar5AndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.MAPSensorTypeViewModel value;
        /**
         * Stores the target and returns this, or null for a null view model, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.MAPSensorTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to selectGM2Bar on the view model last passed to
            // setValue.
            this.value.selectGM2Bar(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.MAPSensorTypeViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: returns null when given a null view
         * model.
         */
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.MAPSensorTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to selectBosch2Bar5 on the view model last passed to
            // setValue.
            this.value.selectBosch2Bar5(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
