/*
 * Binds a two-button option picker to a TriggerOptionsViewModel. The top and bottom ImageButtons
 * get a red or grey background from the trigger type of the view model's EdevSettings, plus click
 * listeners that call selectTopOption or selectBottomOption. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock, then redraws only the parts whose bits are set. Slot 0 is the only observed
 * field, and each pass re-points it at the current mEdevSettings so that changes to that object
 * come back through onFieldChange.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.model.EdevSettings;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.TriggerOptionsViewModel;

public class FragmentTriggerOptionsBindingImpl extends FragmentTriggerOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 3 of the mapped array is the view with id R.id.view; it goes to the superclass and
        // is not kept as a field here.
        sViewsWithIds.put(R.id.view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final ImageButton mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelSelectBottomOptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSelectTopOptionAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 is a fieldId 0 change on the settings, 0x2 a new view model, 0x4 a change of
     * settings property 168, and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentTriggerOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's four views into one array: indices 0 to 2 are the bound views and
        // index 3 is the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTriggerOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the settings object, is ever
        // registered.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both the backgrounds and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 alone falls inside both masks
                // executeBindings tests, 0xf and 0xa, so every view is refreshed.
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
        if (172 == variableId) {
            setViewModel((TriggerOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TriggerOptionsViewModel ViewModel) {
        // The view model itself is not registered as observable, so the click listeners are
        // refreshed only when a view model is assigned through this setter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEdevSettings((EdevSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEdevSettings(EdevSettings ViewModelMEdevSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a change arriving
            // during binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TriggerOptionsViewModel viewModel = mViewModel;
        int viewModelMEdevSettingsTriggerType = 0;
        int topOptionBackground = 0;
        int bottomOptionBackground = 0;
        View.OnClickListener ViewModelSelectBottomOptionAndroidViewViewOnClickListener = null;
        EdevSettings viewModelMEdevSettings = null;
        View.OnClickListener ViewModelSelectTopOptionAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mEdevSettings
                    viewModelMEdevSettings = viewModel.mEdevSettings;
                }
                // Registering again on each pass moves the observation to whichever settings
                // object is current, or drops it when the view model or its settings are null.
                updateRegistration(0, viewModelMEdevSettings);


                // With no settings the trigger type stays 0, so neither option matches and both
                // buttons show grey.
                if (viewModelMEdevSettings != null) {
                    // read viewModel.mEdevSettings.triggerType
                    viewModelMEdevSettingsTriggerType = viewModelMEdevSettings.getTriggerType();
                }


                // trigger type 1 selects the top option, 2 the bottom one
                boolean isBottomOption = (viewModelMEdevSettingsTriggerType) == (2);
                boolean isTopOption = (viewModelMEdevSettingsTriggerType) == (1);

                // Example: trigger type 2 gives the top button GREY and the bottom button RED; any
                // value other than 1 or 2 leaves both grey.
                topOptionBackground = ((isTopOption) ? (Utils.RadioStateEnum.RED.getSrc()) : (Utils.RadioStateEnum.GREY.getSrc()));
                bottomOptionBackground = ((isBottomOption) ? (Utils.RadioStateEnum.RED.getSrc()) : (Utils.RadioStateEnum.GREY.getSrc()));
        }
        // Listeners depend only on the view model, so only 0x2 or 0x8 rebuilds them; a settings
        // change alone (0x1 or 0x4) skips this block.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read (view) -> viewModel.selectTopOption(view)
                    ViewModelSelectTopOptionAndroidViewViewOnClickListener = (((mViewModelSelectTopOptionAndroidViewViewOnClickListener == null) ? (mViewModelSelectTopOptionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSelectTopOptionAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (view) -> viewModel.selectBottomOption(view)
                    ViewModelSelectBottomOptionAndroidViewViewOnClickListener = (((mViewModelSelectBottomOptionAndroidViewViewOnClickListener == null) ? (mViewModelSelectBottomOptionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectBottomOptionAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Example: a settings change with fieldId 168 sets 0x4, which passes 0xf but not 0xa, so
        // the backgrounds are redrawn and the listeners stay as they were.
        if ((dirtyFlags & 0xfL) != 0) {

            Bindings.setDrawableBackground(this.mboundView1, topOptionBackground);
            Bindings.setDrawableBackground(this.mboundView2, bottomOptionBackground);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null view model both locals stay null, so the buttons lose their click
            // listeners.
            this.mboundView1.setOnClickListener(ViewModelSelectTopOptionAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(ViewModelSelectBottomOptionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private TriggerOptionsViewModel value;
        /**
         * Returns null for a null view model so that no listener is installed; otherwise it
         * returns itself for chaining.
         */
        public OnClickListenerImpl setValue(TriggerOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click to the view model held since the last setValue; this listener is
            // attached to the bottom button.
            this.value.selectBottomOption(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private TriggerOptionsViewModel value;
        public OnClickListenerImpl1 setValue(TriggerOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click to selectTopOption; this listener is attached to the top button.
            this.value.selectTopOption(view);
        }
    }
}
