/*
 * Keeps a fuel-system screen with three pressure choices in step with a FuelSystemViewModel and
 * the EdevSettings it exposes. setViewModel, invalidateAll and change notices from the observed
 * settings object each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits under the lock, clears them and updates only the views they cover. Each choice is a
 * LinearLayout row holding an ImageButton. The view model decides whether each row is shown and
 * what a tap calls, while the settings' fuelSysType decides which button is red. One cached
 * click-listener object per choice is reused whenever the view model changes.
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
import com.telvomex.etuner.android.viewmodels.FuelSystemViewModel;

public class FragmentFuelSystemBindingImpl extends FragmentFuelSystemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 7 of the bindings array is the view with id R.id.view, passed to the superclass as
        // its public view field; indices 0 to 6 are the row and button views cast in the private
        // constructor.
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    // variables
    private OnClickListenerImpl mViewModelSelect65PsiAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSelect58PsiAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSelect43PsiAndroidViewViewOnClickListener;

    public FragmentFuelSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into an array of 8 slots, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFuelSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; executeBindings registers only field 0, the
        // view model's EdevSettings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Replaces the all-ones start value of mDirtyFlags with 0x8, so the first executeBindings
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone gives a full refresh because both masks tested in executeBindings,
                // 0xf and 0xa, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings takes and clears the flags,
            // including a bit raised during a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 172 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type for 172 fails with ClassCastException.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.FuelSystemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.FuelSystemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both the 0xf and 0xa masks, so a new view model refreshes row
            // visibility, click listeners and button backgrounds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered EdevSettings, is handled; any other local field
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEdevSettings((com.telvomex.etuner.android.model.EdevSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEdevSettings(com.telvomex.etuner.android.model.EdevSettings ViewModelMEdevSettings, int fieldId) {
        // Field id 0 sets bit 0x1 and field id 66 sets bit 0x4. Both fall only under mask 0xf, so
        // they redraw button backgrounds but leave row visibility and listeners as they are. Other
        // field ids return false and are not treated as changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShouldEnable43PsiVisibility = 0;
        int viewModelShouldEnable58PsiVisibility = 0;
        int viewModelShouldEnable65PsiVisibility = 0;
        FuelSystemViewModel viewModel = mViewModel;
        EdevSettings viewModelMEdevSettings = null;
        OnClickListenerImpl viewModelSelect65PsiAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSelect58PsiAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelSelect43PsiAndroidViewViewOnClickListener = null;
        boolean viewModelIs43Psi = false;
        boolean viewModelIs58Psi = false;
        boolean viewModelIs65Psi = false;
        int viewModelIs43PsiBackground = 0;
        int viewModelIs58PsiBackground = 0;
        int viewModelIs65PsiBackground = 0;
        boolean viewModelShouldEnable43Psi = false;
        boolean viewModelShouldEnable58Psi = false;
        boolean viewModelShouldEnable65Psi = false;
        int fuelSysTypeValue = 0;

        // Any of bits 0x1, 0x2, 0x4 or 0x8 means the selected fuel system may have changed, so
        // fuelSysType is read again.
        if ((dirtyFlags & 0xfL) != 0) {



                // With no view model the settings stay null and fuelSysType stays 0, so none of 3,
                // 4 or 5 matches and all three buttons end up grey.
                if (viewModel != null) {
                    // read viewModel.mEdevSettings
                    viewModelMEdevSettings = viewModel.mEdevSettings;
                }
                // Registers the current settings object as local field 0 so its change notices
                // come back through onFieldChange; a settings object from a new view model takes
                // over that registration.
                updateRegistration(0, viewModelMEdevSettings);


                if (viewModelMEdevSettings != null) {
                    // read viewModel.mEdevSettings.fuelSysType
                    fuelSysTypeValue = viewModelMEdevSettings.getFuelSysType();
                }


                // read (viewModel.mEdevSettings.fuelSysType) == (5)
                viewModelIs65Psi = (fuelSysTypeValue) == (5);
                // read (viewModel.mEdevSettings.fuelSysType) == (4)
                viewModelIs58Psi = (fuelSysTypeValue) == (4);
                // read (viewModel.mEdevSettings.fuelSysType) == (3)
                viewModelIs43Psi = (fuelSysTypeValue) == (3);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIs65Psi) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIs58Psi) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIs43Psi) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // the selected pressure button is red, the others grey
                viewModelIs65PsiBackground = (viewModelIs65Psi) ? (Utils.RadioStateEnum.RED.getSrc()) : (Utils.RadioStateEnum.GREY.getSrc());
                viewModelIs58PsiBackground = (viewModelIs58Psi) ? (Utils.RadioStateEnum.RED.getSrc()) : (Utils.RadioStateEnum.GREY.getSrc());
                viewModelIs43PsiBackground = (viewModelIs43Psi) ? (Utils.RadioStateEnum.RED.getSrc()) : (Utils.RadioStateEnum.GREY.getSrc());
        }
        // Mask 0xa covers only a new view model (0x2) or a full invalidate (0x8), which are the
        // only cases where the shouldEnable answers and listener targets are fetched again.
        if ((dirtyFlags & 0xaL) != 0) {



                // shouldEnable43Psi, shouldEnable58Psi and shouldEnable65Psi are called only here,
                // so their answers are not observed: if they change without a new view model or
                // invalidateAll, the rows keep their old visibility.
                if (viewModel != null) {
                    // read viewModel.shouldEnable43Psi()
                    viewModelShouldEnable43Psi = viewModel.shouldEnable43Psi();
                    // read viewModel::select65Psi
                    if (mViewModelSelect65PsiAndroidViewViewOnClickListener == null) {
                        // The listener objects are created once and kept in fields; later passes
                        // only point them at the current view model.
                        mViewModelSelect65PsiAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Inside the view-model null check, setValue always gets a non-null model and
                    // so returns the listener itself.
                    viewModelSelect65PsiAndroidViewViewOnClickListener = mViewModelSelect65PsiAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::select58Psi
                    if (mViewModelSelect58PsiAndroidViewViewOnClickListener == null) {
                        mViewModelSelect58PsiAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelSelect58PsiAndroidViewViewOnClickListener = mViewModelSelect58PsiAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.shouldEnable58Psi()
                    viewModelShouldEnable58Psi = viewModel.shouldEnable58Psi();
                    // read viewModel.shouldEnable65Psi()
                    viewModelShouldEnable65Psi = viewModel.shouldEnable65Psi();
                    // read viewModel::select43Psi
                    if (mViewModelSelect43PsiAndroidViewViewOnClickListener == null) {
                        mViewModelSelect43PsiAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelSelect43PsiAndroidViewViewOnClickListener = mViewModelSelect43PsiAndroidViewViewOnClickListener.setValue(viewModel);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelShouldEnable43Psi) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelShouldEnable58Psi) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelShouldEnable65Psi) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.shouldEnable43Psi() ? View.VISIBLE : View.GONE
                viewModelShouldEnable43PsiVisibility = (viewModelShouldEnable43Psi) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.shouldEnable58Psi() ? View.VISIBLE : View.GONE
                viewModelShouldEnable58PsiVisibility = (viewModelShouldEnable58Psi) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.shouldEnable65Psi() ? View.VISIBLE : View.GONE
                viewModelShouldEnable65PsiVisibility = (viewModelShouldEnable65Psi) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: if shouldEnable58Psi() returns false, mboundView3 becomes View.GONE while the
        // other rows follow their own answers. With no view model every row is GONE and each
        // button's listener is set to null.
        if ((dirtyFlags & 0xaL) != 0) {

                    this.mboundView1.setVisibility(viewModelShouldEnable43PsiVisibility);
                    this.mboundView2.setOnClickListener(viewModelSelect43PsiAndroidViewViewOnClickListener);
                    this.mboundView3.setVisibility(viewModelShouldEnable58PsiVisibility);
                    this.mboundView4.setOnClickListener(viewModelSelect58PsiAndroidViewViewOnClickListener);
                    this.mboundView5.setVisibility(viewModelShouldEnable65PsiVisibility);
                    this.mboundView6.setOnClickListener(viewModelSelect65PsiAndroidViewViewOnClickListener);
        }
        // Example: a fuelSysType of 4 makes mboundView4 red and leaves mboundView2 and mboundView6
        // grey, using the RadioStateEnum sources chosen above.
        if ((dirtyFlags & 0xfL) != 0) {

                    Bindings.setDrawableBackground(this.mboundView2, viewModelIs43PsiBackground);
                    Bindings.setDrawableBackground(this.mboundView4, viewModelIs58PsiBackground);
                    Bindings.setDrawableBackground(this.mboundView6, viewModelIs65PsiBackground);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.FuelSystemViewModel value;
        /**
         * Retargets the shared listener. It returns null for a null view model, so a caller would
         * hand null to setOnClickListener rather than a listener with no target.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.FuelSystemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap and the tapped view to select65Psi on the view model from the last
            // setValue call.
            this.value.select65Psi(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but taps go to select58Psi.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.FuelSystemViewModel value;
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.FuelSystemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.select58Psi(arg0); 
        }
    }
    /**
     * Same pattern again, but taps go to select43Psi.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.FuelSystemViewModel value;
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.FuelSystemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.select43Psi(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
