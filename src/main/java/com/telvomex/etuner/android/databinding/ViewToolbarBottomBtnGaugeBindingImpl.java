/*
 * Implements the gauge button binding. Each setter stores its value, marks its own bit in
 * mDirtyFlags under a lock, notifies the change and requests a rebind. executeBindings then
 * snapshots and clears the flags and updates only the views whose inputs changed, using extra bits
 * on its local copy to record which branches of the text and color expressions it took. A disabled
 * gauge shows a dash string; otherwise the reading is formatted with one of three precision
 * resources picked by format.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.utils.Utils;

public class ViewToolbarBottomBtnGaugeBindingImpl extends ViewToolbarBottomBtnGaugeBinding  {

    /**
     * The layout has no included layouts and no id-only views, so mapBindings receives null for
     * both tables and maps just the four bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Entry 0 of the mapBindings array; it is held privately and used here only to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings walks root and returns an array of 4 views, which the private constructor
     * unpacks by index.
     */
    public ViewToolbarBottomBtnGaugeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index order matters: 1 is the reading text, 2 the title view, 3 the overlay. The local field
     * count of 0 means no observable fields are tracked.
     */
    private ViewToolbarBottomBtnGaugeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.grantland.widget.AutofitTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to locate the views during mapping, so each is cleared once
        // the reference is stored.
        this.rootLayout.setTag(null);
        this.toolbarBottomGaugeReading.setTag(null);
        this.toolbarBottomGaugeTitle.setTag(null);
        this.transparentOverlay.setTag(null);
        // Records this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // the same root finds it instead of building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show the initial field
        // values (false, null, 0.0f) even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches by BR variable id to the typed setter and returns false for ids this layout does
     * not use. The casts unbox, so null for disabled, overlay, inverseColor or reading throws
     * NullPointerException, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setDisabled((boolean) variable);
        }
        else if (104 == variableId) {
            setOverlay((boolean) variable);
        }
        else if (59 == variableId) {
            setFormat((com.telvomex.etuner.android.utils.Utils.FloatFormat) variable);
        }
        else if (80 == variableId) {
            setInverseColor((boolean) variable);
        }
        else if (163 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (108 == variableId) {
            setReading((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter takes the same four steps: write the field, set its bit under the lock, notify
     * observers with the variable id, then request a rebind. Because the field is written before
     * the bit, a pass that sees the bit also reads the new value.
     */
    @Override
    public void setDisabled(boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOverlay(boolean Overlay) {
        this.mOverlay = Overlay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setFormat(@Nullable com.telvomex.etuner.android.utils.Utils.FloatFormat Format) {
        this.mFormat = Format;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setInverseColor(boolean InverseColor) {
        this.mInverseColor = InverseColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setReading(float Reading) {
        this.mReading = Reading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter running during this pass
        // marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean disabled = mDisabled;
        boolean overlay = mOverlay;
        com.telvomex.etuner.android.utils.Utils.FloatFormat format = mFormat;
        boolean inverseColor = mInverseColor;
        java.lang.String title = mTitle;
        float reading = mReading;
        boolean formatSINGLE = false;
        int readingTextColor = 0;
        boolean formatDOUBLE = false;
        java.lang.String toolbarBottomGaugeReadingAndroidStringTextDashDisabled = null;
        java.lang.String stringFormatReading3710 = null;
        boolean notInverseColor = false;
        int titleTextColor = 0;
        int overlayViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatReading174 = null;
        java.lang.String stringFormatReading175 = null;

        // 0x65 combines the disabled, format, reading and full-rebind bits, the inputs of the
        // reading text. Only a non-disabled gauge sets 0x8000, which gates the whole format chain
        // below, so a disabled gauge never reads format or the precision resources.
        if ((dirtyFlags & 0x65L) != 0) {



                if (disabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        // 0x42 is overlay or full rebind; the overlay view becomes VISIBLE when overlay is true
        // and GONE otherwise, so it takes no layout space when hidden.
        if ((dirtyFlags & 0x42L) != 0) {
                if (overlay) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read overlay ? View.VISIBLE : View.GONE
                overlayViewVISIBLEViewGONE = ((overlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
 
        // The reading and title colors are always opposite: inverseColor true gives an et_white
        // reading and an et_orange title, and false swaps them; each color is resolved through its
        // own view.
        if ((dirtyFlags & 0x48L) != 0) {



                if ((dirtyFlags & 0x48L) != 0) {
                        if (inverseColor) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                        // read !inverseColor
                        notInverseColor = !inverseColor;
                        // read inverseColor ? @color/et_white : @color/et_orange
                        readingTextColor = ((inverseColor) ? (getColorFromResource(this.toolbarBottomGaugeReading, R.color.et_white)) : (getColorFromResource(this.toolbarBottomGaugeReading, R.color.et_orange)));
                        if ((dirtyFlags & 0x48L) != 0) {
                                if (notInverseColor) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }
                        // read !inverseColor ? @color/et_white : @color/et_orange
                        titleTextColor = ((notInverseColor) ? (getColorFromResource(this.toolbarBottomGaugeTitle, R.color.et_white)) : (getColorFromResource(this.toolbarBottomGaugeTitle, R.color.et_orange)));
        }
        // 0x8000 means not disabled. A SINGLE format sets 0x40000 for the float_precision_1 path;
        // anything else sets 0x20000 so that DOUBLE is tested next.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read format == FloatFormat.SINGLE
                formatSINGLE = (format) == (Utils.FloatFormat.SINGLE);
                if ((dirtyFlags & 0x8000L) != 0) {
                        if (formatSINGLE) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
        }
        // Reached only when format is not SINGLE. DOUBLE sets 0x400 for float_precision_2, and any
        // other value, including null, sets 0x200 for float_precision_0.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read format == FloatFormat.DOUBLE
                formatDOUBLE = (format) == (Utils.FloatFormat.DOUBLE);
                if ((dirtyFlags & 0x20000L) != 0) {
                        if (formatDOUBLE) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
        }

        // Formats reading with the float_precision_1 resource pattern; String.format uses the
        // default locale.
        if ((dirtyFlags & 0x40000L) != 0) {



                // read toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_1)
                stringFormatReading174 = toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_1);
                // read String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_1), reading)
                stringFormatReading175 = String.format(stringFormatReading174, reading);
        }
        // At most one of 0x400 and 0x200 is set, so only one of the two patterns is fetched and
        // formatted.
        if ((dirtyFlags & 0x600L) != 0) {



                if ((dirtyFlags & 0x400L) != 0) {



                // read toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_2)
                stringFormatReading3710 = toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_2);
                // read String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_2), reading)
                stringFormatReading3710 = String.format(stringFormatReading3710, reading);
                }
                if ((dirtyFlags & 0x200L) != 0) {



                // read toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_0)
                stringFormatReading174 = toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_0);
                // read String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_0), reading)
                stringFormatReading174 = String.format(stringFormatReading174, reading);
                }
        }
        // Trace for format DOUBLE with disabled false: 0x8000, then 0x20000, then 0x400, so
        // stringFormatReading3710 holds the float_precision_2 result. This step keeps it, and the
        // next step keeps it too because formatSINGLE is false.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read format == FloatFormat.DOUBLE ? String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_2), reading) : String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_0), reading)
            stringFormatReading3710 = ((formatDOUBLE) ? (stringFormatReading3710) : (stringFormatReading174));
        }
        // For SINGLE, stringFormatReading175 wins here; 0x20000 was never set, so the DOUBLE and
        // precision-0 values stay null and go unused.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read format == FloatFormat.SINGLE ? String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_1), reading) : (format == FloatFormat.DOUBLE ? String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_2), reading) : String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_0), reading))
            stringFormatReading3710 = ((formatSINGLE) ? (stringFormatReading175) : (stringFormatReading3710));
        }
        // A disabled gauge shows the text_dash string; otherwise it shows the formatted reading
        // chosen above.
        if ((dirtyFlags & 0x65L) != 0) {
                if (disabled) {
                        // read toolbarBottomGaugeReading.resources.getString(R.string.text_dash)
                        toolbarBottomGaugeReadingAndroidStringTextDashDisabled = toolbarBottomGaugeReading.getResources().getString(R.string.text_dash);
                }
                else {
                        toolbarBottomGaugeReadingAndroidStringTextDashDisabled = stringFormatReading3710;
                }
        }
        if ((dirtyFlags & 0x65L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarBottomGaugeReading, toolbarBottomGaugeReadingAndroidStringTextDashDisabled);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The title view is cast to AutofitTextView for setTextColor, so the view at index 2
            // of the layout must be that type.
            this.toolbarBottomGaugeReading.setTextColor(readingTextColor);
            ((me.grantland.widget.AutofitTextView) this.toolbarBottomGaugeTitle).setTextColor(titleTextColor);
        }
        // 0x50 is title or full rebind; a null title is passed straight to setText.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText((me.grantland.widget.AutofitTextView) this.toolbarBottomGaugeTitle, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.transparentOverlay.setVisibility(overlayViewVISIBLEViewGONE);
        }
    }
    // bits 0-5 mark changed variables, bit 6 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
