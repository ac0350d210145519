/*
 * Connects a ChooseBaseMapViewModel to the choose-base-map layout. Four click listeners, the list
 * adapter and the layout manager come straight from the view model, while three button backgrounds
 * and the enabled state of the delete controls follow four observable fields. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Bits 0x1, 0x2, 0x4 and 0x8
 * belong to otherMaps, myMaps, enableDeleteButton and proFlo4, 0x10 to the view model reference,
 * and 0x20 forces a full pass.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.BR;
import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;

public class FragmentChooseBaseMapBindingImpl extends FragmentChooseBaseMapBinding {

    /**
     * Stays null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go to slots 8 to 12 of the bindings
        // array; slots 0 to 7 hold the views the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left, 8);
        sViewsWithIds.put(R.id.textView8, 9);
        sViewsWithIds.put(R.id.textView11, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.mapsContainer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelToggleMyMapsAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelDeletePressedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelToggleProFlo4AndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelToggleOtherMapsAndroidViewViewOnClickListener;

    public FragmentChooseBaseMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, the highest being mapsContainer at 12; the filled
        // array goes to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChooseBaseMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding may register, indices 0 to 3 in
        // onFieldChange. The casts after it must follow the parameter order of the
        // FragmentChooseBaseMapBinding constructor, or a view lands in the wrong field or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Each captured view has its tag reset to null, so the markers mapBindings used to locate
        // it are gone once binding starts.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (me.grantland.widget.AutofitTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvMaps.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds it
        // instead of mapping the layout again.
        setRootTag(root);
        // Schedules the first pass even before a view model is set; with none, the listeners,
        // adapter and layout manager become null, every background gets source 0 and the delete
        // controls are disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask tested in executeBindings (0x30, 0x31,
                // 0x32, 0x34, 0x38) contains it, so this one bit reruns every branch; it also
                // replaces the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived while an
            // earlier pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 172 is accepted; any other id returns false and changes nothing, and an
        // object of another type for id 172 throws ClassCastException at the cast.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel ViewModel) {
        // A null view model is allowed: the next pass leaves every listener null and calls
        // updateRegistration with null for each observable index, dropping the old subscriptions.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 alone rereads all four observables as well, because each of their masks
            // also includes 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 otherMaps,
        // 1 myMaps, 2 enableDeleteButton, 3 proFlo4; an unknown index returns false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtherMaps((androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum>) object, fieldId);
            case 1 :
                return onChangeViewModelMyMaps((androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableDeleteButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelProFlo4((androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtherMaps(androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum> ViewModelOtherMaps, int fieldId) {
        // Only a notice whose field id equals BR._all marks the field dirty; any other field id
        // returns false and the change is ignored. Bit 0x1 drives the background of mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyMaps(androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum> ViewModelMyMaps, int fieldId) {
        // Bit 0x2 drives the background of mboundView1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableDeleteButton(androidx.databinding.ObservableBoolean ViewModelEnableDeleteButton, int fieldId) {
        // Bit 0x4 drives the enabled state of linearLayout, mboundView5 and mboundView6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProFlo4(androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum> ViewModelProFlo4, int fieldId) {
        // Bit 0x8 drives the background of mboundView2.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum> viewModelOtherMaps = null;
        com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel viewModel = mViewModel;
        // The Src ints start at 0 and the enabled flag at false; these are the values applied when
        // the view model, the observable or its current value is null.
        int viewModelOtherMapsGetSrc = 0;
        android.view.View.OnClickListener viewModelToggleMyMapsAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum> viewModelProFlo4 = null;
        int viewModelMyMapsGetSrc = 0;
        int viewModelProFlo4GetSrc = 0;
        com.telvomex.etuner.android.adapters.RestoreAdapter viewModelMRestoreAdapter = null;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.utils.Utils.RadioStateEnum> viewModelMyMaps = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        boolean viewModelEnableDeleteButtonGet = false;
        androidx.databinding.ObservableBoolean viewModelEnableDeleteButton = null;
        com.telvomex.etuner.android.utils.Utils.RadioStateEnum viewModelOtherMapsGet = null;
        com.telvomex.etuner.android.utils.Utils.RadioStateEnum viewModelMyMapsGet = null;
        com.telvomex.etuner.android.utils.Utils.RadioStateEnum viewModelProFlo4Get = null;
        android.view.View.OnClickListener viewModelDeletePressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleProFlo4AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleOtherMapsAndroidViewViewOnClickListener = null;

        // Mask 0x3f covers all six bits, so values are read only when something is dirty; the
        // steps that apply them test the same masks again below.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Listeners, adapter and layout manager depend only on the view model reference, so
            // they are read only for bits 0x10 or 0x20, not when an observable changes.
            if ((dirtyFlags & 0x30L) != 0) {

                // Each listener object is created once and then reused; setValue points it at the
                // current view model and returns it.
                if (viewModel != null) {
                    // read viewModel::toggleMyMaps
                    viewModelToggleMyMapsAndroidViewViewOnClickListener = (((mViewModelToggleMyMapsAndroidViewViewOnClickListener == null) ? (mViewModelToggleMyMapsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToggleMyMapsAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::deletePressed
                    viewModelDeletePressedAndroidViewViewOnClickListener = (((mViewModelDeletePressedAndroidViewViewOnClickListener == null) ? (mViewModelDeletePressedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDeletePressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toggleProFlo4
                    viewModelToggleProFlo4AndroidViewViewOnClickListener = (((mViewModelToggleProFlo4AndroidViewViewOnClickListener == null) ? (mViewModelToggleProFlo4AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToggleProFlo4AndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toggleOtherMaps
                    viewModelToggleOtherMapsAndroidViewViewOnClickListener = (((mViewModelToggleOtherMapsAndroidViewViewOnClickListener == null) ? (mViewModelToggleOtherMapsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelToggleOtherMapsAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelLayoutManager = viewModel.layoutManager;
                    viewModelMRestoreAdapter = viewModel.mRestoreAdapter;
                }
            }
            // Example: proFlo4 fires, so bit 0x8 is set. With dirtyFlags 0x8, the 0x3f check
            // passes but 0x30, 0x31, 0x32 and 0x34 all fail, so only the 0x38 blocks run and only
            // mboundView2 gets a new background.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelOtherMaps = viewModel.otherMaps;
                }
                // Registration runs even when the field is null, which releases whatever
                // observable held index 0 before; otherwise it subscribes to the current field, so
                // its later changes return through onFieldChange case 0.
                updateRegistration(0, viewModelOtherMaps);

                if (viewModelOtherMaps != null) {
                    viewModelOtherMapsGet = viewModelOtherMaps.get();
                }
                // getSrc is read only when the field holds a value; a null value leaves source 0.
                if (viewModelOtherMapsGet != null) {
                    viewModelOtherMapsGetSrc = viewModelOtherMapsGet.getSrc();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelMyMaps = viewModel.myMaps;
                }
                updateRegistration(1, viewModelMyMaps);

                if (viewModelMyMaps != null) {
                    viewModelMyMapsGet = viewModelMyMaps.get();
                }
                if (viewModelMyMapsGet != null) {
                    viewModelMyMapsGetSrc = viewModelMyMapsGet.getSrc();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    viewModelEnableDeleteButton = viewModel.enableDeleteButton;
                }
                // Index 2 is an ObservableBoolean, read as a primitive; when it is missing, the
                // value stays false.
                updateRegistration(2, viewModelEnableDeleteButton);

                if (viewModelEnableDeleteButton != null) {
                    viewModelEnableDeleteButtonGet = viewModelEnableDeleteButton.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    viewModelProFlo4 = viewModel.proFlo4;
                }
                updateRegistration(3, viewModelProFlo4);

                if (viewModelProFlo4 != null) {
                    viewModelProFlo4Get = viewModelProFlo4.get();
                }
                if (viewModelProFlo4Get != null) {
                    viewModelProFlo4GetSrc = viewModelProFlo4Get.getSrc();
                }
            }
        }
        // Click targets: linearLayout calls deletePressed, and mboundView1, mboundView2 and
        // mboundView3 call toggleMyMaps, toggleProFlo4 and toggleOtherMaps.
        if ((dirtyFlags & 0x30L) != 0) {

            this.linearLayout.setOnClickListener(viewModelDeletePressedAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelToggleMyMapsAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelToggleProFlo4AndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelToggleOtherMapsAndroidViewViewOnClickListener);
            // The adapter goes through Bindings.setAdapter, while the layout manager is set
            // directly on rvMaps; both come from the view model fields read above.
            Bindings.setAdapter(this.rvMaps, viewModelMRestoreAdapter);
            this.rvMaps.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView3 shows otherMaps, mboundView1 shows myMaps and mboundView2 shows proFlo4,
            // each through Bindings.setDrawableBackground with the int from getSrc.
            Bindings.setDrawableBackground(this.mboundView3, viewModelOtherMapsGetSrc);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            Bindings.setDrawableBackground(this.mboundView1, viewModelMyMapsGetSrc);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The delete row, its icon and its text share one enabled value and are set in the
            // same step.
            this.linearLayout.setEnabled(viewModelEnableDeleteButtonGet);
            this.mboundView5.setEnabled(viewModelEnableDeleteButtonGet);
            this.mboundView6.setEnabled(viewModelEnableDeleteButtonGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            Bindings.setDrawableBackground(this.mboundView2, viewModelProFlo4GetSrc);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The click target is replaced on each pass through setValue; the four listener classes
         * differ only in which view model method onClick calls.
         */
        private com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel value;
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel value) {
            this.value = value;
            // A null argument yields null rather than this, so the caller can hand the result
            // straight to setOnClickListener and the view ends up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleMyMaps(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel value;
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deletePressed(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel value;
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleProFlo4(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel value;
        public OnClickListenerImpl3 setValue(com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleOtherMaps(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
