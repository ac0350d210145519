/*
 * Keeps a fuel-injector selection screen in step with a FuelInjectorsViewModel: six option rows
 * are shown or hidden, six buttons get click handlers that call the view model, and each button
 * gets a red or grey background depending on which injector size the current settings hold.
 * setViewModel, invalidateAll and property callbacks from the settings object record what changed
 * as bits in mDirtyFlags. executeBindings then takes and clears those bits in one pass and updates
 * only the views they cover. The settings object is watched through observer slot 0, which each
 * pass moves onto the view model's current settings.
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
import com.telvomex.etuner.android.viewmodels.FuelInjectorsViewModel;

/**
 * Indices 0 through 12 of the bindings array are the tagged views held below, and index 13 is the
 * plain view passed up to the base class as its view field.
 */
public class FragmentFuelInjectorsBindingImpl extends FragmentFuelInjectorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here, so mapBindings still
        // puts R.id.view into slot 13 of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Going by what executeBindings gives them, each LinearLayout row pairs with the ImageButton
     * at the next index: 1 with 2 (stock), 3 with 4 (29Lb), 5 with 6 (35Lb), 7 with 8 (42Lb), 9
     * with 10 (60Lb) and 11 with 12 (80Lb); rows only get visibility, and buttons get a listener
     * and a background.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageButton mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final ImageButton mboundView12;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageButton mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageButton mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageButton mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl3 mViewModelSelect29LbHrInjectorAndroidViewViewOnClickListener;
    /**
     * Each listener is created lazily on the first pass that has a view model and then kept; later
     * passes only re-point it at the current view model instead of allocating a new one.
     */
    private OnClickListenerImpl4 mViewModelSelect35LbHrInjectorAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelSelect42LbHrInjectorAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSelect60LbHrInjectorAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelSelect80LbHrInjectorAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSelectOptionStockAndroidViewViewOnClickListener;

    public FragmentFuelInjectorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, one per tagged view plus R.id.view, and hands the filled
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFuelInjectorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, used as slot 0 for the settings object
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view is stored in its field; every bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageButton) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from it.
        setRootTag(root);
        // Leaves a full pass pending, so the first executeBindings sets every row, listener and
        // background even before any view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 rather than OR-ing it in, since 0x8 lies inside both the 0xa and the 0xf
        // masks and on its own makes every block of executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit just set by setViewModel or a
            // property callback is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 172 is the id of the viewModel variable
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.FuelInjectorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.FuelInjectorsViewModel ViewModel) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0xa mask, so the next pass recomputes visibility and
            // listeners as well as the button colours.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's bindable properties that the view model changed, then
        // schedules a pass.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot and holds the view model's settings object; a
        // callback for any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEdevSettings((com.telvomex.etuner.android.model.EdevSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEdevSettings(com.telvomex.etuner.android.model.EdevSettings ViewModelMEdevSettings, int fieldId) {
        // 0 means every property of the settings changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in the 0xf mask, so a change to the whole settings object
                    // re-reads the injector size and redraws the button colours but leaves
                    // visibility and listeners alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // Property id 79 sets bit 0x4, which also reaches only the 0xf blocks; any other
            // property id returns false and schedules nothing.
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
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a missing view model: every toggle stays false, so each row
        // ends up GONE on an 0xa pass, and every listener stays null, so button clicks are
        // cleared.
        boolean viewModelToggle35LbVisibility = false;
        boolean viewModelToggle80LbVisibility = false;
        boolean viewModelToggle29LbVisibility = false;
        boolean viewModelToggle60LbVisibility = false;
        int viewModelVisibilityStock = 0;
        int viewModelVisibility35Lb = 0;
        int viewModelVisibility80Lb = 0;
        int viewModelVisibility29Lb = 0;
        OnClickListenerImpl3 viewModelSelect29LbHrInjectorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelSelect35LbHrInjectorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelSelectOptionStockAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelSelect80LbHrInjectorAndroidViewViewOnClickListener = null;
        com.telvomex.etuner.android.viewmodels.FuelInjectorsViewModel viewModel = mViewModel;
        int colorSize4 = 0;
        boolean viewModelToggleStockVisibility = false;
        int colorSize1 = 0;
        int colorSize2 = 0;
        int colorSize3 = 0;
        OnClickListenerImpl1 viewModelSelect60LbHrInjectorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelSelect42LbHrInjectorAndroidViewViewOnClickListener = null;
        boolean viewModelToggle42LbVisibility = false;
        int viewModelVisibility60Lb = 0;
        int viewModelVisibility42Lb = 0;
        int colorSize5 = 0;
        int colorSize0 = 0;
        com.telvomex.etuner.android.model.EdevSettings viewModelMEdevSettings = null;
        // The injector size stays 0 when the view model or its settings are null, which then
        // counts as a match for size 0.
        int baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize = 0;
        boolean baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize1 = false;
        boolean baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize0 = false;
        boolean baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize4 = false;
        boolean baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize2 = false;
        boolean baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize5 = false;
        boolean colorSize1Colorsize1colorsize3size4size5 = false;
        int UtilsRadioStateEnumGREYgetSrc = 0;
        int UtilsRadioStateEnumREDgetSrc = 0;

        // Bit meanings: 0x1 settings object changed as a whole, 0x2 view model replaced, 0x4
        // settings property 79 changed, 0x8 full invalidation; 0xf means any of them.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa covers a replaced view model or a full invalidation, the only cases that re-read
            // the toggles and rebind listeners.
            if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toggle35LbVisibility()
                    viewModelToggle35LbVisibility = viewModel.toggle35LbVisibility();

                    // setValue re-points the cached listener at the current view model and returns
                    // it, and that returned value is what gets attached to the button below.
                    if (mViewModelSelect29LbHrInjectorAndroidViewViewOnClickListener == null) {
                        mViewModelSelect29LbHrInjectorAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelSelect29LbHrInjectorAndroidViewViewOnClickListener = mViewModelSelect29LbHrInjectorAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.toggle80LbVisibility()
                    viewModelToggle80LbVisibility = viewModel.toggle80LbVisibility();
                    // read viewModel.toggle29LbVisibility()
                    viewModelToggle29LbVisibility = viewModel.toggle29LbVisibility();

                    if (mViewModelSelect35LbHrInjectorAndroidViewViewOnClickListener == null) {
                        mViewModelSelect35LbHrInjectorAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewModelSelect35LbHrInjectorAndroidViewViewOnClickListener = mViewModelSelect35LbHrInjectorAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelSelectOptionStockAndroidViewViewOnClickListener == null) {
                        mViewModelSelectOptionStockAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelSelectOptionStockAndroidViewViewOnClickListener = mViewModelSelectOptionStockAndroidViewViewOnClickListener.setValue(viewModel);

                    if (mViewModelSelect80LbHrInjectorAndroidViewViewOnClickListener == null) {
                        mViewModelSelect80LbHrInjectorAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    viewModelSelect80LbHrInjectorAndroidViewViewOnClickListener = mViewModelSelect80LbHrInjectorAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.toggle60LbVisibility()
                    viewModelToggle60LbVisibility = viewModel.toggle60LbVisibility();
                    // read viewModel.toggleStockVisibility()
                    viewModelToggleStockVisibility = viewModel.toggleStockVisibility();

                    if (mViewModelSelect60LbHrInjectorAndroidViewViewOnClickListener == null) {
                        mViewModelSelect60LbHrInjectorAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelSelect60LbHrInjectorAndroidViewViewOnClickListener = mViewModelSelect60LbHrInjectorAndroidViewViewOnClickListener.setValue(viewModel);

                    if (mViewModelSelect42LbHrInjectorAndroidViewViewOnClickListener == null) {
                        mViewModelSelect42LbHrInjectorAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelSelect42LbHrInjectorAndroidViewViewOnClickListener = mViewModelSelect42LbHrInjectorAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.toggle42LbVisibility()
                    viewModelToggle42LbVisibility = viewModel.toggle42LbVisibility();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModelToggle60LbVisibility) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModelToggleStockVisibility) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModelToggle42LbVisibility) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModelToggle35LbVisibility) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModelToggle80LbVisibility) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModelToggle29LbVisibility) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a row whose toggle is false is
                // removed from the layout, not just made invisible; for example a false
                // toggleStockVisibility gives 8 and removes row 1.
                viewModelVisibilityStock = ((viewModelToggleStockVisibility) ? (0) : (8));
                viewModelVisibility35Lb = ((viewModelToggle35LbVisibility) ? (0) : (8));
                viewModelVisibility80Lb = ((viewModelToggle80LbVisibility) ? (0) : (8));
                viewModelVisibility29Lb = ((viewModelToggle29LbVisibility) ? (0) : (8));
                viewModelVisibility60Lb = ((viewModelToggle60LbVisibility) ? (0) : (8));
                viewModelVisibility42Lb = ((viewModelToggle42LbVisibility) ? (0) : (8));
            }
            // Runs on any of the four change bits, so a new view model, a changed settings object
            // or a full invalidation all re-read the settings through the view model.
            viewModelMEdevSettings = null;
            if (viewModel != null) {
                // read viewModel.mEdevSettings
                viewModelMEdevSettings = viewModel.mEdevSettings;
            }
            // Moves observer slot 0 onto the current settings object, or clears it when that is
            // null, so later property changes arrive in onFieldChange for this object only.
            updateRegistration(0, viewModelMEdevSettings);


            baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize = 0;
            if (viewModelMEdevSettings != null) {
                // read viewModel.mEdevSettings.injectorSize
                baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize = viewModelMEdevSettings.getInjectorSize();
            }


            // read (viewModel.mEdevSettings.injectorSize) == (0)
            baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize1 = (baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize) == (0);
            // Each comparison records a bit from the red mask when it holds and one from the grey
            // mask when it does not; these bits decide which drawable source is fetched before the
            // colours are picked.
            if ((dirtyFlags & 0xfL) != 0) {
                if (baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read (viewModel.mEdevSettings.injectorSize) == (2)
            baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize0 = (baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize) == (2);
            if ((dirtyFlags & 0xfL) != 0) {
                if (baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read (viewModel.mEdevSettings.injectorSize) == (5)
            baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize4 = (baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize) == (5);
            if ((dirtyFlags & 0xfL) != 0) {
                if (baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize4) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read (viewModel.mEdevSettings.injectorSize) == (3)
            baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize2 = (baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize) == (3);
            if ((dirtyFlags & 0xfL) != 0) {
                if (baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize2) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


            // read (viewModel.mEdevSettings.injectorSize) == (4)
            baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize5 = (baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize) == (4);
            if ((dirtyFlags & 0xfL) != 0) {
                if (baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read (viewModel.mEdevSettings.injectorSize) == (1)
            colorSize1Colorsize1colorsize3size4size5 = ((baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize) == (1));
            if ((dirtyFlags & 0xfL) != 0) {
                if (colorSize1Colorsize1colorsize3size4size5) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // grey is needed when any injector size comparison is false
        if ((dirtyFlags & 0x4151100L) != 0) {
                // read Utils.RadioStateEnum.GREY.getSrc()
                UtilsRadioStateEnumGREYgetSrc = com.telvomex.etuner.android.utils.Utils.RadioStateEnum.GREY.getSrc();
        }
        // red is needed when any injector size comparison is true
        if ((dirtyFlags & 0x82a2200L) != 0) {
                // read Utils.RadioStateEnum.RED.getSrc()
                UtilsRadioStateEnumREDgetSrc = com.telvomex.etuner.android.utils.Utils.RadioStateEnum.RED.getSrc();
        }

        // A source is fetched only if some comparison needs it; for a size outside 0 to 5 all six
        // comparisons are false, RED is never read and every button gets GREY.
        if ((dirtyFlags & 0xfL) != 0) {

                // Only one comparison can hold for a given size, so at most one button turns red;
                // for example size 3 makes colorSize3 RED and the other five GREY.
                colorSize0 = ((baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize1) ? (UtilsRadioStateEnumREDgetSrc) : (UtilsRadioStateEnumGREYgetSrc));
                colorSize1 = ((colorSize1Colorsize1colorsize3size4size5) ? (UtilsRadioStateEnumREDgetSrc) : (UtilsRadioStateEnumGREYgetSrc));
                colorSize2 = ((baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize0) ? (UtilsRadioStateEnumREDgetSrc) : (UtilsRadioStateEnumGREYgetSrc));
                colorSize3 = ((baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize2) ? (UtilsRadioStateEnumREDgetSrc) : (UtilsRadioStateEnumGREYgetSrc));
                colorSize4 = ((baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize5) ? (UtilsRadioStateEnumREDgetSrc) : (UtilsRadioStateEnumGREYgetSrc));
                colorSize5 = ((baseJavaLangIntegerViewModelMEdevSettingsgetInjectorSize4) ? (UtilsRadioStateEnumREDgetSrc) : (UtilsRadioStateEnumGREYgetSrc));
        }
        // Visibility and listeners are written only on 0xa passes, so a change to the settings
        // alone keeps the ones already set.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(viewModelVisibilityStock);
            this.mboundView10.setOnClickListener(viewModelSelect60LbHrInjectorAndroidViewViewOnClickListener);
            this.mboundView11.setVisibility(viewModelVisibility80Lb);
            this.mboundView12.setOnClickListener(viewModelSelect80LbHrInjectorAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelSelectOptionStockAndroidViewViewOnClickListener);
            this.mboundView3.setVisibility(viewModelVisibility29Lb);
            this.mboundView4.setOnClickListener(viewModelSelect29LbHrInjectorAndroidViewViewOnClickListener);
            this.mboundView5.setVisibility(viewModelVisibility35Lb);
            this.mboundView6.setOnClickListener(viewModelSelect35LbHrInjectorAndroidViewViewOnClickListener);
            this.mboundView7.setVisibility(viewModelVisibility42Lb);
            this.mboundView8.setOnClickListener(viewModelSelect42LbHrInjectorAndroidViewViewOnClickListener);
            this.mboundView9.setVisibility(viewModelVisibility60Lb);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Sizes map to buttons as follows: 0 to button 4 (29Lb), 1 to 6 (35Lb), 2 to 8 (42Lb),
            // 3 to 10 (60Lb), 4 to 2 (stock) and 5 to 12 (80Lb); with size 3, button 10 gets the
            // red source.
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView10, colorSize3);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView12, colorSize5);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView2, colorSize4);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView4, colorSize0);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView6, colorSize1);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView8, colorSize2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        /**
         * Holds the view model from the most recent pass that had one; a later pass without one
         * leaves it set but detaches the listener from its button.
         */
        private FuelInjectorsViewModel value;

        public OnClickListenerImpl5 setValue(FuelInjectorsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller would attach no listener rather
            // than one that has nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is not null here: setValue is only called inside the view model null check in
            // executeBindings, and the listener is attached only after that call; button 12
            // dispatches here.
            value.select80LbHrInjector(view);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private FuelInjectorsViewModel value;

        public OnClickListenerImpl4 setValue(FuelInjectorsViewModel value) {
            this.value = value;
            // Same contract as the other listeners: null in, null out, otherwise this instance.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the view model's 35Lb handler; attached to button 6.
            value.select35LbHrInjector(view);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private FuelInjectorsViewModel value;

        public OnClickListenerImpl3 setValue(FuelInjectorsViewModel value) {
            this.value = value;
            // Returns this only when a view model was given, so a null value never reaches a
            // button.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the view model's 29Lb handler; attached to button 4.
            value.select29LbHrInjector(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private FuelInjectorsViewModel value;

        public OnClickListenerImpl2 setValue(FuelInjectorsViewModel value) {
            this.value = value;
            // Returns this only when a view model was given, so a null value never reaches a
            // button.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the view model's stock-option handler; attached to
            // button 2.
            value.selectOptionStock(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FuelInjectorsViewModel value;

        public OnClickListenerImpl1 setValue(FuelInjectorsViewModel value) {
            this.value = value;
            // Returns this only when a view model was given, so a null value never reaches a
            // button.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the view model's 60Lb handler; attached to button 10.
            value.select60LbHrInjector(view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FuelInjectorsViewModel value;

        public OnClickListenerImpl setValue(FuelInjectorsViewModel value) {
            this.value = value;
            // Returns this only when a view model was given, so a null value never reaches a
            // button.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the view model's 42Lb handler; attached to button 8.
            value.select42LbHrInjector(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
