/*
 * Binds the bottom toolbar layout: each setter stores a value for button visibility or enablement,
 * one of five gauge readouts, the center text, two status icons or the toolbar background, then
 * marks its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, works out visibilities and drawables, and pushes the results into the
 * views and into sixteen included button and gauge bindings, running those child bindings last.
 * Three button children report their visibility back through inverse listeners that call the
 * matching setters. A click on the gauge button container reaches the bound activity through
 * _internalCallbackOnClick.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.generated.callback.OnClickListener;
import com.telvomex.etuner.android.utils.Utils;

import me.grantland.widget.AutofitTextView;

/**
 * Implements OnClickListener.Listener so that mCallback2, built with this object and id 1, can
 * hand clicks back to _internalCallbackOnClick. The views and child bindings are final and fixed
 * in the constructor. The bound values sit in m-prefixed fields that are not declared here, so
 * they come from ViewToolbarBottomBinding.
 */
public class ViewToolbarBottomBindingImpl extends ViewToolbarBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 27 binding slots, matching the 27 passed to mapBindings. Each
        // setIncludes call names a container slot, the layout names, the slots the included
        // bindings will occupy and their layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Container slot 1 holds seven button-group layouts, placed in slots 11, 12, 13 and then
        // 23 to 26. The slots are not consecutive, because 14 to 22 belong to the other two
        // containers.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_bottom_btn_group", "view_toolbar_bottom_btn_group", "view_toolbar_bottom_btn_group", "view_toolbar_bottom_btn_group", "view_toolbar_bottom_btn_group", "view_toolbar_bottom_btn_group", "view_toolbar_bottom_btn_group"},
            new int[] {11, 12, 13, 23, 24, 25, 26},
            new int[] {R.layout.view_toolbar_bottom_btn_group, R.layout.view_toolbar_bottom_btn_group, R.layout.view_toolbar_bottom_btn_group, R.layout.view_toolbar_bottom_btn_group, R.layout.view_toolbar_bottom_btn_group, R.layout.view_toolbar_bottom_btn_group, R.layout.view_toolbar_bottom_btn_group});
        // Container slot 3 holds four button-group layouts in slots 14 to 17. These later become
        // mboundView31 to mboundView34, not mboundView14 to mboundView17.
        sIncludes.setIncludes(3, 
            new String[] {"view_toolbar_bottom_btn_group", "view_toolbar_bottom_btn_group", "view_toolbar_bottom_btn_group", "view_toolbar_bottom_btn_group"},
            new int[] {14, 15, 16, 17},
            new int[] {R.layout.view_toolbar_bottom_btn_group, R.layout.view_toolbar_bottom_btn_group, R.layout.view_toolbar_bottom_btn_group, R.layout.view_toolbar_bottom_btn_group});
        // Container slot 4 holds five gauge layouts in slots 18 to 22. These become mboundView41
        // to mboundView45, in that order.
        sIncludes.setIncludes(4, 
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {18, 19, 20, 21, 22},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge, R.layout.view_toolbar_bottom_btn_gauge, R.layout.view_toolbar_bottom_btn_gauge, R.layout.view_toolbar_bottom_btn_gauge, R.layout.view_toolbar_bottom_btn_gauge});
        // No view is looked up by id alone. Every view and child binding used here comes from a
        // numbered binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The first of seven ViewToolbarBottomBtnGroupBinding children inside mboundView1. The
     * constant block gives it the HOME click type, and its visibility feeds back into showHomeBtn.
     */
    @Nullable
    private final ViewToolbarBottomBtnGroupBinding mboundView11;
    @Nullable
    private final ViewToolbarBottomBtnGroupBinding mboundView12;
    @Nullable
    private final ViewToolbarBottomBtnGroupBinding mboundView13;
    @Nullable
    private final ViewToolbarBottomBtnGroupBinding mboundView14;
    @Nullable
    private final ViewToolbarBottomBtnGroupBinding mboundView15;
    @Nullable
    private final ViewToolbarBottomBtnGroupBinding mboundView16;
    @Nullable
    private final ViewToolbarBottomBtnGroupBinding mboundView17;
    /**
     * Container for the four channel buttons. As a whole it is shown or hidden through
     * showChanelGroup.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final ViewToolbarBottomBtnGroupBinding mboundView31;
    @Nullable
    private final ViewToolbarBottomBtnGroupBinding mboundView32;
    @Nullable
    private final ViewToolbarBottomBtnGroupBinding mboundView33;
    @Nullable
    private final ViewToolbarBottomBtnGroupBinding mboundView34;
    /**
     * Container for the five gauge bindings. As a whole it is shown or hidden through
     * showGaugeList, while gaugeListCount hides gauges two to five one by one.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private final ViewToolbarBottomBtnGaugeBinding mboundView41;
    @Nullable
    private final ViewToolbarBottomBtnGaugeBinding mboundView42;
    @Nullable
    private final ViewToolbarBottomBtnGaugeBinding mboundView43;
    @Nullable
    private final ViewToolbarBottomBtnGaugeBinding mboundView44;
    @Nullable
    private final ViewToolbarBottomBtnGaugeBinding mboundView45;
    /**
     * The gauge button container. Its click listener is mCallback2, and showGaugeBtn controls
     * whether it is shown.
     */
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final AutofitTextView mboundView6;
    /**
     * A view whose visibility is the opposite of showGaugeList: GONE when the gauge list is shown,
     * VISIBLE otherwise.
     */
    @NonNull
    private final View mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Its background follows closedLoopState.getSrc(), and showClosedO2 controls the visibility of
     * its parent container mboundView8.
     */
    @NonNull
    private final ImageView mboundView9;
    /**
     * Its background follows o2LeanState.getSrc(). If o2LeanState is null, 0 is passed instead.
     */
    @NonNull
    private final ImageView mboundView10;
    // OnClickListeners
    private final View.OnClickListener mCallback2;
    // listeners
    private InverseBindingListener mOldEventIsVisible1450202716;
    /**
     * These three fields hold the inverse listener last registered on each of the three
     * visible-reporting children. setBindingInverseListener gets them as the old listener to
     * remove. They are null until the first full rebind has run.
     */
    private InverseBindingListener mOldEventIsVisible925019372;
    private InverseBindingListener mOldEventIsVisible273565769;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener mboundView11isVisible = new ViewDataBinding.PropertyChangedInverseListener(86) {
        // Fires when mboundView11 reports an isVisible change, and copies that value into
        // showHomeBtn. That in turn sets bit 0x8000000000 and schedules a rebind that pushes the
        // value back into the same child.
        @Override
        public void onChange() {
            // Inverse of showHomeBtn
            Boolean mboundView11IsVisible = mboundView11.getIsVisible();
            setShowHomeBtn(mboundView11IsVisible);
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener mboundView12isVisible = new ViewDataBinding.PropertyChangedInverseListener(86) {
        // Same write-back as the HOME listener, for mboundView12 into showBackBtn, which dirties
        // bit 0x400000.
        @Override
        public void onChange() {
            // Inverse of showBackBtn
            Boolean mboundView12IsVisible = mboundView12.getIsVisible();
            setShowBackBtn(mboundView12IsVisible);
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener mboundView13isVisible = new ViewDataBinding.PropertyChangedInverseListener(86) {
        // Same write-back, for mboundView13 into showAdvanceBtn, which dirties bit 0x40000000000.
        @Override
        public void onChange() {
            // Inverse of showAdvanceBtn
            Boolean mboundView13IsVisible = mboundView13.getIsVisible();
            setShowAdvanceBtn(mboundView13IsVisible);
        }
    };

    /**
     * Each low bit, from 0x1 up to 0x200000000000, belongs to one setter. Bit 0x400000000000 means
     * rebind everything, and every test in executeBindings includes it. The starting value of -1
     * has every bit set, but the constructor's invalidateAll replaces it before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ViewToolbarBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 27-slot array of views and included
        // bindings. Slot 0 is the toolbar, slot 2 the calibration text view, and slots 1 to 26 are
        // the views and children assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewToolbarBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding tracks no observable fields, which matches
        // onFieldChange returning false. Slots 2 and 0 become the inherited calibration and
        // toolbar fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (Toolbar) bindings[0]
            );
        // Each view taken from the array has its tag cleared after lookup. setRootTag at the end
        // links the root view to this binding.
        this.calibration.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        // Child bindings are registered with setContainedBinding rather than tagged, so that the
        // base class treats them as part of this binding.
        this.mboundView11 = (ViewToolbarBottomBtnGroupBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ViewToolbarBottomBtnGroupBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ViewToolbarBottomBtnGroupBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        // The field names do not match the slots: mboundView14 to mboundView17 take slots 23 to
        // 26, while slots 14 to 17 go to mboundView31 to mboundView34 further down. Use the slot
        // numbers when tracing which included layout a field refers to.
        this.mboundView14 = (ViewToolbarBottomBtnGroupBinding) bindings[23];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (ViewToolbarBottomBtnGroupBinding) bindings[24];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (ViewToolbarBottomBtnGroupBinding) bindings[25];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (ViewToolbarBottomBtnGroupBinding) bindings[26];
        setContainedBinding(this.mboundView17);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ViewToolbarBottomBtnGroupBinding) bindings[14];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (ViewToolbarBottomBtnGroupBinding) bindings[15];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (ViewToolbarBottomBtnGroupBinding) bindings[16];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (ViewToolbarBottomBtnGroupBinding) bindings[17];
        setContainedBinding(this.mboundView34);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Gauge slots 18 to 22 map in order to the first through fifth gauge bindings,
        // mboundView41 to mboundView45.
        this.mboundView41 = (ViewToolbarBottomBtnGaugeBinding) bindings[18];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (ViewToolbarBottomBtnGaugeBinding) bindings[19];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (ViewToolbarBottomBtnGaugeBinding) bindings[20];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (ViewToolbarBottomBtnGaugeBinding) bindings[21];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (ViewToolbarBottomBtnGaugeBinding) bindings[22];
        setContainedBinding(this.mboundView45);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AutofitTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // This must come last. invalidateAll calls invalidateAll on all sixteen child fields, so
        // calling it before they are assigned would dereference null.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of every child. Only the full-rebind bit is
     * set, which is enough because each block in executeBindings also checks that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any pending individual bits are dropped, because bit
                // 0x400000000000 already covers them.
                mDirtyFlags = 0x400000000000L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        // requestRebind schedules executeBindings through the base class rather than running it
        // here.
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are non-zero, or if any of the sixteen
     * children still has pending bindings. It stops at the first true result.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read is locked. The children's checks run outside the lock on their
            // own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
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
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to the matching typed setter. The id given to each setter's
        // notifyPropertyChanged is the same number it is routed from here, for example 54 for
        // setFirstGaugeFormat. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (54 == variableId) {
            setFirstGaugeFormat((Utils.FloatFormat) variable);
        }
        else if (159 == variableId) {
            // setThirdGaugeOverlay takes a primitive boolean, so a null passed under id 159 throws
            // NullPointerException when unboxed. The same holds for every float, int and primitive
            // boolean setter reached here.
            setThirdGaugeOverlay((Boolean) variable);
        }
        else if (51 == variableId) {
            setFifthGaugeReading((Float) variable);
        }
        else if (119 == variableId) {
            setSecondGaugeOverlay((Boolean) variable);
        }
        else if (13 == variableId) {
            setBackBtnEnabled((Boolean) variable);
        }
        else if (63 == variableId) {
            setFourthGaugeTitle((String) variable);
        }
        else if (129 == variableId) {
            setShowCenterText((Boolean) variable);
        }
        else if (1 == variableId) {
            setActivity((BaseToolbarActivity) variable);
        }
        else if (49 == variableId) {
            setFifthGaugeFormat((Utils.FloatFormat) variable);
        }
        else if (118 == variableId) {
            setSecondGaugeFormat((Utils.FloatFormat) variable);
        }
        else if (102 == variableId) {
            setO2LeanState((Utils.RadioStateEnum) variable);
        }
        else if (130 == variableId) {
            setShowChanelGroup((Boolean) variable);
        }
        else if (143 == variableId) {
            setShowLoadBtn((Boolean) variable);
        }
        else if (60 == variableId) {
            setFourthGaugeFormat((Utils.FloatFormat) variable);
        }
        else if (147 == variableId) {
            setShowReadBtn((Boolean) variable);
        }
        else if (57 == variableId) {
            setFirstGaugeTitle((String) variable);
        }
        else if (131 == variableId) {
            setShowClosedO2((Boolean) variable);
        }
        else if (62 == variableId) {
            setFourthGaugeReading((Float) variable);
        }
        else if (61 == variableId) {
            setFourthGaugeOverlay((Boolean) variable);
        }
        else if (148 == variableId) {
            setShowRightBtn((Boolean) variable);
        }
        else if (22 == variableId) {
            setCenterText((String) variable);
        }
        else if (85 == variableId) {
            setIsTransparent((Boolean) variable);
        }
        else if (126 == variableId) {
            setShowBackBtn((Boolean) variable);
        }
        else if (136 == variableId) {
            setShowGaugeList((Boolean) variable);
        }
        else if (160 == variableId) {
            setThirdGaugeReading((Float) variable);
        }
        else if (114 == variableId) {
            setRightDrawable((Drawable) variable);
        }
        else if (121 == variableId) {
            setSecondGaugeTitle((String) variable);
        }
        else if (50 == variableId) {
            setFifthGaugeOverlay((Boolean) variable);
        }
        else if (120 == variableId) {
            setSecondGaugeReading((Float) variable);
        }
        else if (68 == variableId) {
            // setGaugeListCount takes an int. A null Integer under id 68 throws when unboxed, and
            // a count outside one to five is not rejected.
            setGaugeListCount((Integer) variable);
        }
        else if (135 == variableId) {
            setShowGaugeBtn((Boolean) variable);
        }
        else if (149 == variableId) {
            setShowSaveBtn((Boolean) variable);
        }
        else if (25 == variableId) {
            setClosedLoopState((Utils.RadioStateEnum) variable);
        }
        else if (158 == variableId) {
            setThirdGaugeFormat((Utils.FloatFormat) variable);
        }
        else if (110 == variableId) {
            setRightBtnEnabled((Boolean) variable);
        }
        else if (161 == variableId) {
            setThirdGaugeTitle((String) variable);
        }
        else if (55 == variableId) {
            setFirstGaugeOverlay((Boolean) variable);
        }
        else if (115 == variableId) {
            setRightText((String) variable);
        }
        else if (67 == variableId) {
            setGaugeBtnEnabled((Boolean) variable);
        }
        else if (139 == variableId) {
            setShowHomeBtn((Boolean) variable);
        }
        else if (2 == variableId) {
            setAdvanceBtnEnabled((Boolean) variable);
        }
        else if (69 == variableId) {
            setHomeBtnEnabled((Boolean) variable);
        }
        else if (125 == variableId) {
            setShowAdvanceBtn((Boolean) variable);
        }
        else if (52 == variableId) {
            setFifthGaugeTitle((String) variable);
        }
        else if (94 == variableId) {
            setLoadBtnEnabled((Boolean) variable);
        }
        else if (56 == variableId) {
            setFirstGaugeReading((Float) variable);
        }
        else {
            // An unknown id changes nothing, and returning false lets the caller see that this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested only for mboundView41.setFormat. Like the other setters, it writes the
     * field outside the lock and guards only the flag update with it.
     */
    @Override
    public void setFirstGaugeFormat(@Nullable Utils.FloatFormat FirstGaugeFormat) {
        this.mFirstGaugeFormat = FirstGaugeFormat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives mboundView43.setOverlay only.
     */
    @Override
    public void setThirdGaugeOverlay(boolean ThirdGaugeOverlay) {
        this.mThirdGaugeOverlay = ThirdGaugeOverlay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives mboundView45.setReading only.
     */
    @Override
    public void setFifthGaugeReading(float FifthGaugeReading) {
        this.mFifthGaugeReading = FifthGaugeReading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives mboundView42.setOverlay only.
     */
    @Override
    public void setSecondGaugeOverlay(boolean SecondGaugeOverlay) {
        this.mSecondGaugeOverlay = SecondGaugeOverlay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives mboundView12.setIsEnabled. The Boolean is passed through unchanged, so a
     * null reaches the child as is.
     */
    @Override
    public void setBackBtnEnabled(@Nullable Boolean BackBtnEnabled) {
        this.mBackBtnEnabled = BackBtnEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives mboundView44.setTitle only.
     */
    @Override
    public void setFourthGaugeTitle(@Nullable String FourthGaugeTitle) {
        this.mFourthGaugeTitle = FourthGaugeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives the calibration view's visibility. A null is unboxed as false, which gives
     * GONE.
     */
    @Override
    public void setShowCenterText(@Nullable Boolean ShowCenterText) {
        this.mShowCenterText = ShowCenterText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Bit 0x80 pushes the activity into the eleven button-group children, but into none of the
     * five gauges. The click callback reads mActivity directly, so a click takes the new activity
     * even before the rebind runs.
     */
    @Override
    public void setActivity(@Nullable BaseToolbarActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives mboundView45.setFormat only.
     */
    @Override
    public void setFifthGaugeFormat(@Nullable Utils.FloatFormat FifthGaugeFormat) {
        this.mFifthGaugeFormat = FifthGaugeFormat;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x200 drives mboundView42.setFormat only.
     */
    @Override
    public void setSecondGaugeFormat(@Nullable Utils.FloatFormat SecondGaugeFormat) {
        this.mSecondGaugeFormat = SecondGaugeFormat;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Bit 0x400 triggers reading getSrc() from the state and setting mboundView10's background. A
     * null state leaves the source at 0.
     */
    @Override
    public void setO2LeanState(@Nullable Utils.RadioStateEnum O2LeanState) {
        this.mO2LeanState = O2LeanState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives the visibility of the channel container mboundView3 through
     * Bindings.setVisibility.
     */
    @Override
    public void setShowChanelGroup(@Nullable Boolean ShowChanelGroup) {
        this.mShowChanelGroup = ShowChanelGroup;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 drives mboundView16.setIsVisible. The primitive is boxed when passed to the
     * child.
     */
    @Override
    public void setShowLoadBtn(boolean ShowLoadBtn) {
        this.mShowLoadBtn = ShowLoadBtn;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 drives mboundView44.setFormat only.
     */
    @Override
    public void setFourthGaugeFormat(@Nullable Utils.FloatFormat FourthGaugeFormat) {
        this.mFourthGaugeFormat = FourthGaugeFormat;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 drives mboundView15.setIsVisible only.
     */
    @Override
    public void setShowReadBtn(@Nullable Boolean ShowReadBtn) {
        this.mShowReadBtn = ShowReadBtn;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 drives mboundView41.setTitle only.
     */
    @Override
    public void setFirstGaugeTitle(@Nullable String FirstGaugeTitle) {
        this.mFirstGaugeTitle = FirstGaugeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 drives the visibility of mboundView8, the container that holds the closed-loop
     * icon.
     */
    @Override
    public void setShowClosedO2(boolean ShowClosedO2) {
        this.mShowClosedO2 = ShowClosedO2;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 drives mboundView44.setReading only.
     */
    @Override
    public void setFourthGaugeReading(float FourthGaugeReading) {
        this.mFourthGaugeReading = FourthGaugeReading;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 drives mboundView44.setOverlay only.
     */
    @Override
    public void setFourthGaugeOverlay(boolean FourthGaugeOverlay) {
        this.mFourthGaugeOverlay = FourthGaugeOverlay;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 drives mboundView17.setIsVisible, the RIGHT button.
     */
    @Override
    public void setShowRightBtn(@Nullable Boolean ShowRightBtn) {
        this.mShowRightBtn = ShowRightBtn;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 sets the calibration view's text. Its visibility is controlled separately by
     * showCenterText.
     */
    @Override
    public void setCenterText(@Nullable String CenterText) {
        this.mCenterText = CenterText;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 selects the toolbar background. A null is unboxed as false, so it counts as not
     * transparent and gets bg_toolbar_bottom.
     */
    @Override
    public void setIsTransparent(@Nullable Boolean IsTransparent) {
        this.mIsTransparent = IsTransparent;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 drives mboundView12.setIsVisible. mboundView12isVisible also calls this setter
     * when the child reports a change.
     */
    @Override
    public void setShowBackBtn(@Nullable Boolean ShowBackBtn) {
        this.mShowBackBtn = ShowBackBtn;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 drives two views in opposite directions: the gauge container mboundView4
     * through Bindings.setVisibility, and mboundView7, which turns GONE when the value is true.
     */
    @Override
    public void setShowGaugeList(@Nullable Boolean ShowGaugeList) {
        this.mShowGaugeList = ShowGaugeList;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 drives mboundView43.setReading only.
     */
    @Override
    public void setThirdGaugeReading(float ThirdGaugeReading) {
        this.mThirdGaugeReading = ThirdGaugeReading;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 drives mboundView17.setDrawable. The RIGHT button is the only button-group
     * child that gets no fixed drawable in the constant block.
     */
    @Override
    public void setRightDrawable(@Nullable Drawable RightDrawable) {
        this.mRightDrawable = RightDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 drives mboundView42.setTitle only.
     */
    @Override
    public void setSecondGaugeTitle(@Nullable String SecondGaugeTitle) {
        this.mSecondGaugeTitle = SecondGaugeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 drives mboundView45.setOverlay only.
     */
    @Override
    public void setFifthGaugeOverlay(boolean FifthGaugeOverlay) {
        this.mFifthGaugeOverlay = FifthGaugeOverlay;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000 drives mboundView42.setReading only.
     */
    @Override
    public void setSecondGaugeReading(float SecondGaugeReading) {
        this.mSecondGaugeReading = SecondGaugeReading;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000 recomputes the root visibility of gauges two to five from the count. For
     * example, a count of 2 shows only the second of them.
     */
    @Override
    public void setGaugeListCount(int GaugeListCount) {
        this.mGaugeListCount = GaugeListCount;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x40000000 drives the visibility of the gauge button container mboundView5.
     */
    @Override
    public void setShowGaugeBtn(@Nullable Boolean ShowGaugeBtn) {
        this.mShowGaugeBtn = ShowGaugeBtn;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    /**
     * Bit 0x80000000 drives mboundView14.setIsVisible, the SAVE button.
     */
    @Override
    public void setShowSaveBtn(@Nullable Boolean ShowSaveBtn) {
        this.mShowSaveBtn = ShowSaveBtn;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    /**
     * Bit 0x100000000 triggers reading getSrc() and setting mboundView9's background. A null state
     * passes 0.
     */
    @Override
    public void setClosedLoopState(@Nullable Utils.RadioStateEnum ClosedLoopState) {
        this.mClosedLoopState = ClosedLoopState;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x200000000 drives mboundView43.setFormat only.
     */
    @Override
    public void setThirdGaugeFormat(@Nullable Utils.FloatFormat ThirdGaugeFormat) {
        this.mThirdGaugeFormat = ThirdGaugeFormat;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    /**
     * Bit 0x400000000 drives mboundView17.setIsEnabled only.
     */
    @Override
    public void setRightBtnEnabled(@Nullable Boolean RightBtnEnabled) {
        this.mRightBtnEnabled = RightBtnEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Bit 0x800000000 drives mboundView43.setTitle only.
     */
    @Override
    public void setThirdGaugeTitle(@Nullable String ThirdGaugeTitle) {
        this.mThirdGaugeTitle = ThirdGaugeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000000 drives mboundView41.setOverlay only.
     */
    @Override
    public void setFirstGaugeOverlay(boolean FirstGaugeOverlay) {
        this.mFirstGaugeOverlay = FirstGaugeOverlay;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000000 drives mboundView17.setButtonText only.
     */
    @Override
    public void setRightText(@Nullable String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setGaugeBtnEnabled(@Nullable Boolean GaugeBtnEnabled) {
        this.mGaugeBtnEnabled = GaugeBtnEnabled;
    }
    /**
     * Bit 0x8000000000 drives mboundView11.setIsVisible. mboundView11isVisible also calls this
     * setter when the HOME child reports a change.
     */
    @Override
    public void setShowHomeBtn(@Nullable Boolean ShowHomeBtn) {
        this.mShowHomeBtn = ShowHomeBtn;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000000 drives mboundView13.setIsEnabled only.
     */
    @Override
    public void setAdvanceBtnEnabled(@Nullable Boolean AdvanceBtnEnabled) {
        this.mAdvanceBtnEnabled = AdvanceBtnEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000000 drives mboundView11.setIsEnabled only.
     */
    @Override
    public void setHomeBtnEnabled(@Nullable Boolean HomeBtnEnabled) {
        this.mHomeBtnEnabled = HomeBtnEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x40000000000 drives mboundView13.setIsVisible. mboundView13isVisible also calls this
     * setter.
     */
    @Override
    public void setShowAdvanceBtn(@Nullable Boolean ShowAdvanceBtn) {
        this.mShowAdvanceBtn = ShowAdvanceBtn;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Bit 0x80000000000 drives mboundView45.setTitle only.
     */
    @Override
    public void setFifthGaugeTitle(@Nullable String FifthGaugeTitle) {
        this.mFifthGaugeTitle = FifthGaugeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x100000000000 drives mboundView16.setIsEnabled, the LOAD button.
     */
    @Override
    public void setLoadBtnEnabled(@Nullable Boolean LoadBtnEnabled) {
        this.mLoadBtnEnabled = LoadBtnEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x200000000000 is the highest per-property bit, directly below the full-rebind bit. It
     * drives mboundView41.setReading, so the test there is 0x600000000000.
     */
    @Override
    public void setFirstGaugeReading(float FirstGaugeReading) {
        this.mFirstGaugeReading = FirstGaugeReading;
        synchronized(this) {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to all sixteen children, so each of them follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView45.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing observable is registered, since the constructor declared zero local fields, so no
     * field change ever leads to a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass sets a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every bound field is read once into a local. All later decisions in this pass then use
        // the same values, even if a setter changes a field meanwhile.
        Utils.FloatFormat firstGaugeFormat = mFirstGaugeFormat;
        boolean thirdGaugeOverlay = mThirdGaugeOverlay;
        float fifthGaugeReading = mFifthGaugeReading;
        boolean secondGaugeOverlay = mSecondGaugeOverlay;
        Boolean backBtnEnabled = mBackBtnEnabled;
        String fourthGaugeTitle = mFourthGaugeTitle;
        Boolean showCenterText = mShowCenterText;
        int showCenterTextInt3Visibleboolean1ViewVISIBLE = 0;
        boolean boolean_showCenterText = false;
        BaseToolbarActivity activity = mActivity;
        Utils.FloatFormat fifthGaugeFormat = mFifthGaugeFormat;
        Utils.FloatFormat secondGaugeFormat = mSecondGaugeFormat;
        Utils.RadioStateEnum o2LeanState = mO2LeanState;
        Boolean showChanelGroup = mShowChanelGroup;
        boolean showLoadBtn = mShowLoadBtn;
        Utils.FloatFormat fourthGaugeFormat = mFourthGaugeFormat;
        Boolean showReadBtn = mShowReadBtn;
        String firstGaugeTitle = mFirstGaugeTitle;
        int o2LeanStateSrc = 0;
        boolean showClosedO2 = mShowClosedO2;
        float fourthGaugeReading = mFourthGaugeReading;
        boolean fourthGaugeOverlay = mFourthGaugeOverlay;
        Boolean showRightBtn = mShowRightBtn;
        String centerText = mCenterText;
        Boolean isTransparent = mIsTransparent;
        Drawable toolbarBackgroundIsTransparentTrue = null;
        boolean notTransparent = false;
        Boolean showBackBtn = mShowBackBtn;
        Boolean showGaugeList = mShowGaugeList;
        boolean showGaugeList1 = false;
        float thirdGaugeReading = mThirdGaugeReading;
        Drawable rightDrawable = mRightDrawable;
        int showGaugeListInt1ViewVISIBLE = 0;
        String secondGaugeTitle = mSecondGaugeTitle;
        boolean fifthGaugeOverlay = mFifthGaugeOverlay;
        float secondGaugeReading = mSecondGaugeReading;
        int gaugeListCount = mGaugeListCount;
        int mboundView42androidVisibility = 0;
        int mboundView43androidVisibility = 0;
        int mboundView44androidVisibility = 0;
        int mboundView45androidVisibility = 0;
        Boolean showGaugeBtn = mShowGaugeBtn;
        Boolean showSaveBtn = mShowSaveBtn;
        Utils.RadioStateEnum closedLoopState = mClosedLoopState;
        int closedLoopStateSrc = 0;
        Utils.FloatFormat thirdGaugeFormat = mThirdGaugeFormat;
        Boolean rightBtnEnabled = mRightBtnEnabled;
        String thirdGaugeTitle = mThirdGaugeTitle;
        boolean firstGaugeOverlay = mFirstGaugeOverlay;
        String rightText = mRightText;
        Boolean showHomeBtn = mShowHomeBtn;
        Boolean advanceBtnEnabled = mAdvanceBtnEnabled;
        Boolean homeBtnEnabled = mHomeBtnEnabled;
        Boolean showAdvanceBtn = mShowAdvanceBtn;
        String fifthGaugeTitle = mFifthGaugeTitle;
        Boolean loadBtnEnabled = mLoadBtnEnabled;
        float firstGaugeReading = mFirstGaugeReading;

        // Converts showCenterText into a visibility only when its bit or the full-rebind bit is
        // set. For example, null or false gives GONE, and true gives VISIBLE.
        if ((dirtyFlags & 0x400000000040L) != 0) {
            // read showCenterText
            boolean_showCenterText = ViewDataBinding.safeUnbox(showCenterText);
            if((dirtyFlags & 0x400000000040L) != 0) {
                if(boolean_showCenterText) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }


            // read showCenterText? VISIBLE : GONE
            showCenterTextInt3Visibleboolean1ViewVISIBLE = ((boolean_showCenterText) ? (View.VISIBLE) : (View.GONE));
        }
        // The null check keeps o2LeanStateSrc at its starting 0 when no state is bound, so the
        // background call further down still runs with 0.
        if ((dirtyFlags & 0x400000000400L) != 0) {
            if (o2LeanState != null) {
                // read o2LeanState.src
                o2LeanStateSrc = o2LeanState.getSrc();
            }
        }
        // Worked example: isTransparent of null unboxes to false, so notTransparent is true and
        // bg_toolbar_bottom is loaded. A value of true loads bg_transparent. The drawable is
        // resolved with the toolbar's own context.
        if ((dirtyFlags & 0x400000200000L) != 0) {


            // read !isTransparent
            notTransparent = !ViewDataBinding.safeUnbox(isTransparent);
            if((dirtyFlags & 0x400000200000L) != 0) {
                if(notTransparent) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }


                // read !isTransparent ? bg_toolbar_bottom : bg_transparent
                toolbarBackgroundIsTransparentTrue = AppCompatResources.getDrawable(toolbar.getContext(),
                        notTransparent ? R.drawable.bg_toolbar_bottom : R.drawable.bg_transparent);
        }
        // showGaugeList is unboxed, with null treated as false. The resulting visibility is
        // inverted for mboundView7: true gives GONE, and false gives VISIBLE.
        if ((dirtyFlags & 0x400000800000L) != 0) {
            // read showGaugeList
            showGaugeList1 = ViewDataBinding.safeUnbox(showGaugeList);
            if((dirtyFlags & 0x400000800000L) != 0) {
                if(showGaugeList1) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }

                // read showGaugeList ? GONE : VISIBLE
                showGaugeListInt1ViewVISIBLE = (showGaugeList1) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x400020000000L) != 0) {


            // read gaugeListCount > 3
            boolean gaugeListCountGt3 = (gaugeListCount) > (3);
            // read gaugeListCount > 1
            boolean gaugeListCountGt1 = (gaugeListCount) > (1);
            // read gaugeListCount > 4
            boolean gaugeListCountGt4 = (gaugeListCount) > (4);
            // read gaugeListCount > 2
            boolean gaugeListCountGt2 = (gaugeListCount) > (2);
            // Each of gauges two to five is shown only when the count is above its position minus
            // one. For example, a count of 3 makes gauges two and three VISIBLE and four and five
            // GONE. A count of 0 or 1 hides all four.
            if((dirtyFlags & 0x400020000000L) != 0) {
                if(gaugeListCountGt3) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            if((dirtyFlags & 0x400020000000L) != 0) {
                if(gaugeListCountGt1) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            if((dirtyFlags & 0x400020000000L) != 0) {
                if(gaugeListCountGt4) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x400020000000L) != 0) {
                if(gaugeListCountGt2) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }


                // read gaugeListCount > 3 ? VISIBLE : GONE
                mboundView44androidVisibility = (gaugeListCountGt3) ? View.VISIBLE : View.GONE;
                // read gaugeListCount > 1 ? VISIBLE : GONE
                mboundView42androidVisibility = (gaugeListCountGt1) ? View.VISIBLE : View.GONE;
                // read gaugeListCount > 4 ? VISIBLE : GONE
                mboundView45androidVisibility = (gaugeListCountGt4) ? View.VISIBLE : View.GONE;
                // read gaugeListCount > 2 ? VISIBLE : GONE
                mboundView43androidVisibility = (gaugeListCountGt2) ? View.VISIBLE : View.GONE;
        }
        // Same null guard as for o2LeanState: no state leaves closedLoopStateSrc at 0 for
        // mboundView9.
        if ((dirtyFlags & 0x400100000000L) != 0) {
            if (closedLoopState != null) {
                // read closedLoopState.src
                closedLoopStateSrc = closedLoopState.getSrc();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400000100000L) != 0) {
            // The text and the visibility of calibration are applied under separate bits, so
            // changing one does not push the other again.
            TextViewBindingAdapter.setText(this.calibration, centerText);
        }
        if ((dirtyFlags & 0x400000000040L) != 0) {
            this.calibration.setVisibility(showCenterTextInt3Visibleboolean1ViewVISIBLE);
        }
        if ((dirtyFlags & 0x400000000400L) != 0) {
            Bindings.setDrawableBackground(this.mboundView10, o2LeanStateSrc);
        }
        // The activity reaches only the button-group children. The gauge bindings are never given
        // one here.
        if ((dirtyFlags & 0x400000000080L) != 0) {
            this.mboundView11.setActivity(activity);
            this.mboundView12.setActivity(activity);
            this.mboundView13.setActivity(activity);
            this.mboundView14.setActivity(activity);
            this.mboundView15.setActivity(activity);
            this.mboundView16.setActivity(activity);
            this.mboundView17.setActivity(activity);
            this.mboundView31.setActivity(activity);
            this.mboundView32.setActivity(activity);
            this.mboundView33.setActivity(activity);
            this.mboundView34.setActivity(activity);
        }
        if ((dirtyFlags & 0x400000000000L) != 0) {
            // constant bindings, applied only on a full rebind
            this.mboundView11.setBtnClickType(BaseToolbarActivity.ToolbarBottomBtnType.HOME);
            // Drawables in the constant block are resolved with the root view's context and are
            // set only on a full rebind, so later setters cannot replace them, except
            // setRightDrawable for mboundView17.
            this.mboundView11.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_home));
            // Removes the previously stored listener, which is null on the first full rebind, and
            // registers mboundView11isVisible. The stored field is updated only at the end of the
            // pass.
            setBindingInverseListener(this.mboundView11, mOldEventIsVisible925019372, mboundView11isVisible);
            this.mboundView12.setBtnClickType(BaseToolbarActivity.ToolbarBottomBtnType.BACK);
            this.mboundView12.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_back));
            setBindingInverseListener(this.mboundView12, mOldEventIsVisible273565769, mboundView12isVisible);
            this.mboundView13.setBtnClickType(BaseToolbarActivity.ToolbarBottomBtnType.ADVANCE);
            this.mboundView13.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_advanced));
            setBindingInverseListener(this.mboundView13, mOldEventIsVisible1450202716, mboundView13isVisible);
            this.mboundView14.setBtnClickType(BaseToolbarActivity.ToolbarBottomBtnType.SAVE);
            this.mboundView14.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_save_word));
            this.mboundView15.setBtnClickType(BaseToolbarActivity.ToolbarBottomBtnType.READ);
            this.mboundView15.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_read));
            this.mboundView16.setBtnClickType(BaseToolbarActivity.ToolbarBottomBtnType.LOAD);
            this.mboundView16.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_load));
            this.mboundView17.setBtnClickType(BaseToolbarActivity.ToolbarBottomBtnType.RIGHT);
            this.mboundView31.setBtnClickType(BaseToolbarActivity.ToolbarBottomBtnType.CH1);
            this.mboundView31.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_ch1));
            // The four channel buttons are forced visible here, and no setter changes them
            // afterwards. Only their container, through showChanelGroup, can hide them.
            this.mboundView31.setIsVisible(true);
            this.mboundView32.setBtnClickType(BaseToolbarActivity.ToolbarBottomBtnType.CH2);
            this.mboundView32.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_ch2));
            this.mboundView32.setIsVisible(true);
            this.mboundView33.setBtnClickType(BaseToolbarActivity.ToolbarBottomBtnType.CH3);
            this.mboundView33.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_ch3));
            this.mboundView33.setIsVisible(true);
            this.mboundView34.setBtnClickType(BaseToolbarActivity.ToolbarBottomBtnType.CH4);
            this.mboundView34.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_ch4));
            this.mboundView34.setIsVisible(true);
            // A click on this container goes through mCallback2 to _internalCallbackOnClick with
            // source id 1.
            this.mboundView5.setOnClickListener(mCallback2);
            // The label is resolved from a string resource through the view's own resources on
            // each full rebind.
            TextViewBindingAdapter.setText(this.mboundView6, this.mboundView6.getResources().getString(R.string.text_gauge_displays));
        }
        // From here on, each block pushes one value into a child binding when that value's own bit
        // or the full-rebind bit is set. The child only receives the value; it is applied when
        // executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x420000000000L) != 0) {
            this.mboundView11.setIsEnabled(homeBtnEnabled);
        }
        if ((dirtyFlags & 0x408000000000L) != 0) {
            // Pushes showHomeBtn down into the child. The inverse listener brings the child's own
            // changes back up through setShowHomeBtn.
            this.mboundView11.setIsVisible(showHomeBtn);
        }
        if ((dirtyFlags & 0x400000000010L) != 0) {
            this.mboundView12.setIsEnabled(backBtnEnabled);
        }
        if ((dirtyFlags & 0x400000400000L) != 0) {
            this.mboundView12.setIsVisible(showBackBtn);
        }
        if ((dirtyFlags & 0x410000000000L) != 0) {
            this.mboundView13.setIsEnabled(advanceBtnEnabled);
        }
        if ((dirtyFlags & 0x440000000000L) != 0) {
            this.mboundView13.setIsVisible(showAdvanceBtn);
        }
        if ((dirtyFlags & 0x400080000000L) != 0) {
            this.mboundView14.setIsVisible(showSaveBtn);
        }
        if ((dirtyFlags & 0x400000004000L) != 0) {
            this.mboundView15.setIsVisible(showReadBtn);
        }
        if ((dirtyFlags & 0x500000000000L) != 0) {
            this.mboundView16.setIsEnabled(loadBtnEnabled);
        }
        if ((dirtyFlags & 0x400000001000L) != 0) {
            this.mboundView16.setIsVisible(showLoadBtn);
        }
        if ((dirtyFlags & 0x402000000000L) != 0) {
            this.mboundView17.setButtonText(rightText);
        }
        if ((dirtyFlags & 0x400002000000L) != 0) {
            this.mboundView17.setDrawable(rightDrawable);
        }
        if ((dirtyFlags & 0x400400000000L) != 0) {
            this.mboundView17.setIsEnabled(rightBtnEnabled);
        }
        if ((dirtyFlags & 0x400000080000L) != 0) {
            this.mboundView17.setIsVisible(showRightBtn);
        }
        if ((dirtyFlags & 0x400000000800L) != 0) {
            Bindings.setVisibility(this.mboundView3, showChanelGroup, (Boolean) null);
        }
        if ((dirtyFlags & 0x400000800000L) != 0) {
            // The two calls apply one flag in opposite directions. While the gauge list is shown,
            // mboundView7 is GONE.
            Bindings.setVisibility(this.mboundView4, showGaugeList, (Boolean) null);
            this.mboundView7.setVisibility(showGaugeListInt1ViewVISIBLE);
        }
        if ((dirtyFlags & 0x400000000001L) != 0) {
            this.mboundView41.setFormat(firstGaugeFormat);
        }
        if ((dirtyFlags & 0x401000000000L) != 0) {
            this.mboundView41.setOverlay(firstGaugeOverlay);
        }
        if ((dirtyFlags & 0x600000000000L) != 0) {
            // Example: after setFirstGaugeReading only, the flags hold 0x200000000000. ANDed with
            // 0x600000000000 this is non-zero, so only this reading and no other first-gauge
            // property is pushed.
            this.mboundView41.setReading(firstGaugeReading);
        }
        if ((dirtyFlags & 0x400000008000L) != 0) {
            this.mboundView41.setTitle(firstGaugeTitle);
        }
        if ((dirtyFlags & 0x400020000000L) != 0) {
                // The roots of gauges two to five get the visibilities computed from
                // gaugeListCount. This class sets no visibility on mboundView41's root.
                this.mboundView42.getRoot().setVisibility(mboundView42androidVisibility);
                this.mboundView43.getRoot().setVisibility(mboundView43androidVisibility);
                this.mboundView44.getRoot().setVisibility(mboundView44androidVisibility);
                this.mboundView45.getRoot().setVisibility(mboundView45androidVisibility);
        }
        if ((dirtyFlags & 0x400000000200L) != 0) {
            this.mboundView42.setFormat(secondGaugeFormat);
        }
        if ((dirtyFlags & 0x400000000008L) != 0) {
            this.mboundView42.setOverlay(secondGaugeOverlay);
        }
        if ((dirtyFlags & 0x400010000000L) != 0) {
            this.mboundView42.setReading(secondGaugeReading);
        }
        if ((dirtyFlags & 0x400004000000L) != 0) {
            this.mboundView42.setTitle(secondGaugeTitle);
        }
        if ((dirtyFlags & 0x400200000000L) != 0) {
            this.mboundView43.setFormat(thirdGaugeFormat);
        }
        if ((dirtyFlags & 0x400000000002L) != 0) {
            this.mboundView43.setOverlay(thirdGaugeOverlay);
        }
        if ((dirtyFlags & 0x400001000000L) != 0) {
            this.mboundView43.setReading(thirdGaugeReading);
        }
        if ((dirtyFlags & 0x400800000000L) != 0) {
            this.mboundView43.setTitle(thirdGaugeTitle);
        }
        if ((dirtyFlags & 0x400000002000L) != 0) {
            this.mboundView44.setFormat(fourthGaugeFormat);
        }
        if ((dirtyFlags & 0x400000040000L) != 0) {
            this.mboundView44.setOverlay(fourthGaugeOverlay);
        }
        if ((dirtyFlags & 0x400000020000L) != 0) {
            this.mboundView44.setReading(fourthGaugeReading);
        }
        if ((dirtyFlags & 0x400000000020L) != 0) {
            this.mboundView44.setTitle(fourthGaugeTitle);
        }
        if ((dirtyFlags & 0x400000000100L) != 0) {
            this.mboundView45.setFormat(fifthGaugeFormat);
        }
        if ((dirtyFlags & 0x400008000000L) != 0) {
            this.mboundView45.setOverlay(fifthGaugeOverlay);
        }
        if ((dirtyFlags & 0x400000000004L) != 0) {
            this.mboundView45.setReading(fifthGaugeReading);
        }
        if ((dirtyFlags & 0x480000000000L) != 0) {
            this.mboundView45.setTitle(fifthGaugeTitle);
        }
        if ((dirtyFlags & 0x400040000000L) != 0) {
            Bindings.setVisibility(this.mboundView5, showGaugeBtn, (Boolean) null);
        }
        if ((dirtyFlags & 0x400000010000L) != 0) {
            Bindings.setVisibility(this.mboundView8, showClosedO2, (Boolean) null);
        }
        if ((dirtyFlags & 0x400100000000L) != 0) {
            Bindings.setDrawableBackground(this.mboundView9, closedLoopStateSrc);
        }
        if ((dirtyFlags & 0x400000200000L) != 0) {
            // Uses the drawable picked from isTransparent. It is applied only when that bit or the
            // full-rebind bit is set.
            ViewBindingAdapter.setBackground(this.toolbar, toolbarBackgroundIsTransparentTrue);
        }
        // Runs after the listeners have been registered, so the next full rebind passes exactly
        // these instances as the old listeners to remove.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            this.mOldEventIsVisible925019372 = mboundView11isVisible;
            this.mOldEventIsVisible273565769 = mboundView12isVisible;
            this.mOldEventIsVisible1450202716 = mboundView13isVisible;
        }
        // Children run after all values have been pushed into them, so each child binds the values
        // from this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView45);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        BaseToolbarActivity activity = mActivity;


        // mActivity is read once into a local, so a concurrent setActivity cannot turn it null
        // between the check and the call.
        activityJavaLangObjectNull = (activity) != (null);
        // With no activity bound, the click is dropped without any effect.
        if (activityJavaLangObjectNull) {


            // The button type is fixed as GAUGE, and sourceId is not consulted. mCallback2, with
            // id 1, is the only source wired to this callback here.
            activity.onBottomToolbarClicked(BaseToolbarActivity.ToolbarBottomBtnType.GAUGE);
        }
    }
}
