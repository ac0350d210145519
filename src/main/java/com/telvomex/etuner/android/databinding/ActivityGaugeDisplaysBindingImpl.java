/*
 * Turns four variables and the activity's observable motor connection into view state: the content
 * visibility, the toolbar title and connection, the bottom toolbar visibility and the click
 * listeners on three included buttons. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and writes only the
 * views whose mask matches. The constructor maps the inflated tree into 13 slots, links the five
 * nested bindings and calls invalidateAll, so the first pass writes every view. Nested bindings
 * receive their values before executeBindingsOn runs them at the end of each pass.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public class ActivityGaugeDisplaysBindingImpl extends ActivityGaugeDisplaysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot table for 13 bound objects. The root (slot 0) includes the top toolbar into slot 5
        // and the bottom toolbar into slot 9. The table rows in slots 2, 3 and 4 each include one
        // button layout, into slots 6, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_toolbar_bottom"},
            new int[] {5, 9},
            new int[] {R.layout.view_toolbar_top,
                R.layout.view_toolbar_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"view_etuner_button_no_bg"},
            new int[] {6},
            new int[] {R.layout.view_etuner_button_no_bg});
        sIncludes.setIncludes(3, 
            new String[] {"view_etuner_button_no_bg"},
            new int[] {7},
            new int[] {R.layout.view_etuner_button_no_bg});
        sIncludes.setIncludes(4, 
            new String[] {"view_etuner_button_no_bg"},
            new int[] {8},
            new int[] {R.layout.view_etuner_button_no_bg});
        // The three TextViews are found by id rather than by tag and land in slots 10, 11 and 12,
        // which the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_etuner_display, 10);
        sViewsWithIds.put(R.id.textview_digital_display, 11);
        sViewsWithIds.put(R.id.textview_efi_dashboard, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView2;
    /**
     * Button in the row in slot 2; it receives the eTuner display label, its icon and the
     * eTunerDisplayPressed listener.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding mboundView21;
    @NonNull
    private final android.widget.TableRow mboundView3;
    /**
     * Button in the row in slot 3, wired to the digital display label and digitalDisplayPressed.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding mboundView31;
    @NonNull
    private final android.widget.TableRow mboundView4;
    /**
     * Button in the row in slot 4, wired to the EFI dashboard label and efiDashboardPressed.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding mboundView41;
    // listeners
    private OnClickListenerImpl mActivityEfiDashboardPressedAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and kept. Later rebinds only re-point it at the
     * current activity through setValue, so a new activity does not allocate new listeners.
     */
    private OnClickListenerImpl1 mActivityETunerDisplayPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityDigitalDisplayPressedAndroidViewViewOnClickListener;

    public ActivityGaugeDisplaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-entry array using sIncludes and
        // sViewsWithIds; the private constructor then picks views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGaugeDisplaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange handles: 0 for the bottom
        // toolbar, 1 for the motor connection and 2 for the top toolbar. The indices must match
        // the static tables, for example slot 10 holding the eTuner display TextView.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[5]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[9]
            );
        // Clears the tag that mapBindings used to find this view, so the tag no longer carries
        // binding data.
        this.framelayoutActivityGaugeDisplayContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[6];
        // Links the included button binding to this one as its container; the same is done for the
        // two toolbars below.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Sets the first pass to flag 0x80, which replaces the all-ones field initializer before
        // any pass runs, so every block in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests (0x88, 0x90, 0xa0, 0xa2,
                // 0xc0 and 0x80 itself). A full invalidation therefore reruns every block,
                // including the one that writes the fixed labels and icons.
                mDirtyFlags = 0x80L;
        }
        // Nested bindings keep their own flags, so they are invalidated separately.
        toolbar.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        toolbarBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; any nested binding with pending work
            // also makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each variable id to its typed setter, and an unknown id returns false. The
        // (boolean) casts unbox, so passing null for id 145 or 128 throws NullPointerException.
        if (145 == variableId) {
            setShowMenu((boolean) variable);
        }
        else if (164 == variableId) {
            setTitleText((String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.telvomex.etuner.android.activities.GaugeDisplaysActivity) variable);
        }
        else if (128 == variableId) {
            setShowBottomToolBar((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMenu(boolean ShowMenu) {
        // Sets bit 0x8 under the lock, notifies observers of id 145 and requests a rebind. For
        // example, after setShowMenu(true) the next pass sets the content frame to GONE.
        this.mShowMenu = ShowMenu;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        // Sets bit 0x10. Null is allowed and is replaced by the default title string during the
        // next pass.
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.telvomex.etuner.android.activities.GaugeDisplaysActivity Activity) {
        // Sets bit 0x20. Together with 0x80 this forms mask 0xa0, which rebinds the listeners and
        // the bottom toolbar's activity; inside 0xa2 it also re-reads the motor connection.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShowBottomToolBar(boolean ShowBottomToolBar) {
        // Sets bit 0x40, which only the 0xc0 block reads, so only the bottom toolbar's visibility
        // is recomputed.
        this.mShowBottomToolBar = ShowBottomToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all five nested bindings so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number from the constructor's count of 3 and from
        // updateRegistration. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 1 :
                return onChangeActivityMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> Object, int fieldId) {
        // Bit 0x2 falls inside mask 0xa2 but not 0xa0, so the next pass re-reads
        // motorConnection.get() and pushes it to the toolbar without touching the listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Object, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means a setter called during this pass sets bits
            // for a later pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showMenu = mShowMenu;
        java.lang.String titleText = mTitleText;
        com.telvomex.etuner.android.activities.GaugeDisplaysActivity activity = mActivity;
        int androidxDatabindingViewDataBindingSafeUnboxShowMenuViewGONEViewVISIBLE = 0;
        boolean showBottomToolBar = mShowBottomToolBar;
        int androidxDatabindingViewDataBindingSafeUnboxShowBottomToolBarViewVISIBLEViewGONE = 0;
        boolean titleTextNull = false;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> activityMotorConnection = null;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection activityMotorConnectionGet = null;
        android.view.View.OnClickListener activityEfiDashboardPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityETunerDisplayPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityDigitalDisplayPressedAndroidViewViewOnClickListener = null;

        // Example: after setShowMenu(true), the flags are 0x8 and 0x8 & 0x88 is non-zero, so the
        // content visibility becomes GONE; 0x8 & 0x90 is 0, so the title block is skipped.
        if ((dirtyFlags & 0x88L) != 0) {

            if ((dirtyFlags & 0x88L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(showMenu)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        // the content is hidden while the menu is shown
        androidxDatabindingViewDataBindingSafeUnboxShowMenuViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(showMenu) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // titleTextNull is computed here and used later to choose the fallback title.
        if ((dirtyFlags & 0x90L) != 0) {

                // read titleText == null
            titleTextNull = titleText == null;
            if((dirtyFlags & 0x90L) != 0) {
                if(titleTextNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Runs on an activity change (0x20), a motor connection change (0x2) or a full
        // invalidation (0x80).
        if ((dirtyFlags & 0xa2L) != 0) {
                // Listeners are rebuilt only when the activity itself changed or on a full
                // invalidation. With a null activity the locals stay null and the buttons get
                // null.
                if ((dirtyFlags & 0xa0L) != 0 && activity != null) {
                    // read activity::efiDashboardPressed
                    activityEfiDashboardPressedAndroidViewViewOnClickListener = (((mActivityEfiDashboardPressedAndroidViewViewOnClickListener == null) ? (mActivityEfiDashboardPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityEfiDashboardPressedAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::eTunerDisplayPressed
                    activityETunerDisplayPressedAndroidViewViewOnClickListener = (((mActivityETunerDisplayPressedAndroidViewViewOnClickListener == null) ? (mActivityETunerDisplayPressedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityETunerDisplayPressedAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::digitalDisplayPressed
                    activityDigitalDisplayPressedAndroidViewViewOnClickListener = (((mActivityDigitalDisplayPressedAndroidViewViewOnClickListener == null) ? (mActivityDigitalDisplayPressedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityDigitalDisplayPressedAndroidViewViewOnClickListener).setValue(activity));
                }

                if (activity != null) {
                    // read activity.motorConnection
                    activityMotorConnection = activity.motorConnection;
                }
                // Registers the current observable (or null when there is no activity) in slot 1,
                // so later changes to it reach onChangeActivityMotorConnection.
                updateRegistration(1, activityMotorConnection);

                if (activityMotorConnection != null) {
                    // read activity.motorConnection.get()
                    activityMotorConnectionGet = activityMotorConnection.get();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(showBottomToolBar)) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        // The opposite rule to showMenu: true gives VISIBLE and false gives GONE.
        androidxDatabindingViewDataBindingSafeUnboxShowBottomToolBarViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showBottomToolBar) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: setTitleText(null) sets 0x10, titleTextNull is true, and the toolbar shows
        // R.string.text_title_gauge_displays.
        if ((dirtyFlags & 0x90L) != 0) {
            if (titleTextNull) {
                // fall back to the default title
                titleText = getRoot().getResources().getString(R.string.text_title_gauge_displays);
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.framelayoutActivityGaugeDisplayContent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowMenuViewGONEViewVISIBLE);
        }
        // Only 0x80, which only invalidateAll sets, reaches this block, so the labels, icons and
        // toolbar button switches are written at construction and on full invalidation, not on
        // variable changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView21.setButtonText(getRoot().getResources().getString(R.string.btn_text_etuner_displays));
            this.mboundView21.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_gauge_displays));
            this.mboundView31.setButtonText(getRoot().getResources().getString(R.string.btn_text_digital_display));
            this.mboundView31.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_digital));
            this.mboundView41.setButtonText(getRoot().getResources().getString(R.string.btn_text_efi_dashboard));
            this.mboundView41.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_gauge_displays));
            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowHomeBtn(true);
        }
        // The listener locals are null here when the activity is null, because setValue returns
        // null for a null activity.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView21.setOnClick(activityETunerDisplayPressedAndroidViewViewOnClickListener);
            this.mboundView31.setOnClick(activityDigitalDisplayPressedAndroidViewViewOnClickListener);
            this.mboundView41.setOnClick(activityEfiDashboardPressedAndroidViewViewOnClickListener);
            this.toolbarBottom.setActivity(activity);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.toolbar.setMotorConnection(activityMotorConnectionGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.toolbar.setTitle(titleText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Visibility is applied to the included bottom toolbar's root view, not to a view
            // inside it.
            this.toolbarBottom.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBottomToolBarViewVISIBLEViewGONE);
        }
        // The nested bindings run last so that the values set on them earlier in this pass take
        // effect in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(toolbarBottom);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.activities.GaugeDisplaysActivity value;
        /**
         * Returns null for a null activity so that no listener is assigned. Otherwise it returns
         * this instance, whose onClick forwards the clicked view to efiDashboardPressed.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.activities.GaugeDisplaysActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.efiDashboardPressed(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.activities.GaugeDisplaysActivity value;
        /**
         * Same pattern as above, forwarding clicks on the button in slot 6 to
         * eTunerDisplayPressed.
         */
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.activities.GaugeDisplaysActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.eTunerDisplayPressed(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.activities.GaugeDisplaysActivity value;
        /**
         * Same pattern as above, forwarding clicks on the button in slot 7 to
         * digitalDisplayPressed.
         */
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.activities.GaugeDisplaysActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.digitalDisplayPressed(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBottom
        flag 1 (0x2L): activity.motorConnection
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): showMenu
        flag 4 (0x10L): titleText
        flag 5 (0x20L): activity
        flag 6 (0x40L): showBottomToolBar
        flag 7 (0x80L): null
        flag 8 (0x100L): showMenu ? android.view.View.GONE : android.view.View.VISIBLE
        flag 9 (0x200L): showMenu ? android.view.View.GONE : android.view.View.VISIBLE
        flag 10 (0x400L): titleText == null
        flag 11 (0x800L): titleText == null
        flag 12 (0x1000L): showBottomToolBar ? android.view.View.VISIBLE : android.view.View.GONE
        flag 13 (0x2000L): showBottomToolBar ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
