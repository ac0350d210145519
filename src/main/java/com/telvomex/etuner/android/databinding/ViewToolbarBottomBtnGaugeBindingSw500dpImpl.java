/*
 * Binds a bottom-toolbar gauge layout to six variables: a reading, its number format, a title, and
 * three switches for disabled, overlay and inverse color. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and pushes only the affected values into the reading text, the title text, their colors
 * and the overlay visibility. The reading text is chosen by a chain of branches: a disabled gauge
 * shows a dash, and an enabled one uses one of three precision patterns picked by the format.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public class ViewToolbarBottomBtnGaugeBindingSw500dpImpl extends ViewToolbarBottomBtnGaugeBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root FrameLayout sits in slot 0 of the bindings array and is held here only so its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings walks root and fills a 4-slot array, and the private constructor then unpacks
     * that array by index.
     */
    public ViewToolbarBottomBtnGaugeBindingSw500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 3 are cast to the view types the base constructor expects, so a slot holding
     * another view type throws ClassCastException. The local field count of 0 means no observable
     * fields are tracked.
     */
    private ViewToolbarBottomBtnGaugeBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.grantland.widget.AutofitTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBottomGaugeReading.setTag(null);
        this.toolbarBottomGaugeTitle.setTag(null);
        this.transparentOverlay.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 0x40 is in every mask tested by executeBindings, so it
        // alone refreshes all views and makes any single-variable bits redundant.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flags, and
        // again after any setter call or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same numeric ids that the setters pass to notifyPropertyChanged. The
        // boolean and float cases unbox their argument, so null throws NullPointerException and a
        // value of another type throws ClassCastException. An unknown id changes nothing and
        // returns false.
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
            setTitle((String) variable);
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
     * Every setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify observers with its id, then request a rebind. There is no comparison with the old
     * value, so setting the same value again still marks it dirty and rebinds.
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
    /**
     * Bit 0x20 falls only under mask 0x65, so a new reading reformats the reading text but leaves
     * the colors, title and overlay untouched.
     */
    @Override
    public void setReading(float Reading) {
        this.mReading = Reading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setter running during this
        // method sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every branch below works on the same values.
        boolean disabled = mDisabled;
        boolean overlay = mOverlay;
        com.telvomex.etuner.android.utils.Utils.FloatFormat format = mFormat;
        boolean inverseColor = mInverseColor;
        java.lang.String title = mTitle;
        float reading = mReading;
        java.lang.String precision1Reading = null;
        java.lang.String precision2Reading = null;
        java.lang.String precision0Reading = null;
        java.lang.String formatDoubleReading = null;
        java.lang.String formatSingleReading = null;
        java.lang.String disabledTextDashReading = null;
        int readingColor = 0;
        int titleColor = 0;
        int overlayVisibility = 0;
        boolean formatSingle = false;
        boolean formatDouble = false;

        // Mask 0x65 covers a full rebind plus the reading, format and disabled bits, which are the
        // inputs of the reading text. Only disabled being false sets 0x8000, the bit that gates
        // the format checks below, so a disabled gauge never formats its reading.
        if ((dirtyFlags & 0x65L) != 0) {
                // read disabled
                if(disabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        // When overlay is true the overlay view is shown. When false it is set to GONE, which
        // removes it from layout instead of only hiding it.
        if ((dirtyFlags & 0x42L) != 0) {
                if(overlay) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read overlay ? View.VISIBLE : View.GONE
                overlayVisibility = ((overlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two colors mirror each other. inverseColor true gives a white reading and an orange
        // title; false gives an orange reading and a white title.
        if ((dirtyFlags & 0x48L) != 0) {
                if(inverseColor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read inverseColor ? @color/et_white : @color/et_orange
                readingColor = ((inverseColor) ? (getColorFromResource(toolbarBottomGaugeReading, R.color.et_white)) : (getColorFromResource(toolbarBottomGaugeReading, R.color.et_orange)));

                if(!inverseColor) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read !inverseColor ? @color/et_white : @color/et_orange
                titleColor = ((!inverseColor) ? (getColorFromResource(toolbarBottomGaugeTitle, R.color.et_white)) : (getColorFromResource(toolbarBottomGaugeTitle, R.color.et_orange)));
        }
        // Runs only for an enabled gauge. SINGLE sets 0x40000, which selects the float_precision_1
        // pattern; any other format, null included, sets 0x20000 so DOUBLE is tested next.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read format == com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE
                formatSingle = (format) == (com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
                if(formatSingle) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
        // DOUBLE sets 0x400, which selects float_precision_2. Any other format, including null,
        // sets 0x200, which selects float_precision_0.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read format == com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE
                formatDouble = (format) == (com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE);
                if(formatDouble) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // At most one of the three String.format calls runs per pass, chosen by the branch bits
        // above. The pattern comes from a string resource, and the float is formatted in the
        // default locale.
        if ((dirtyFlags & 0x40000L) != 0) {

                    // read String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_1), reading)
                    precision1Reading = java.lang.String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_1), reading);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                    // read String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_2), reading)
                    precision2Reading = java.lang.String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_2), reading);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                    // read String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_0), reading)
                    precision0Reading = java.lang.String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_0), reading);
        }
        // Example: an enabled gauge with format DOUBLE sets bits 0x8000, 0x20000 and 0x400.
        // precision2Reading is built, chosen here, then passed on through formatSingleReading to
        // the text below.
        if ((dirtyFlags & 0x20000L) != 0) {

                    // read format == DOUBLE ? precision2Reading : precision0Reading
                    formatDoubleReading = ((formatDouble) ? (precision2Reading) : (precision0Reading));
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                    // read format == SINGLE ? precision1Reading : (format == DOUBLE ? precision2Reading : precision0Reading)
                    formatSingleReading = ((formatSingle) ? (precision1Reading) : (formatDoubleReading));
        }
        // A disabled gauge takes the text_dash string instead of any number; an enabled one takes
        // the formatted value from the chain above.
        if ((dirtyFlags & 0x65L) != 0) {

                    // read disabled ? @string/text_dash : formatted reading
                    disabledTextDashReading = ((disabled) ? (toolbarBottomGaugeReading.getResources().getString(R.string.text_dash)) : (formatSingleReading));
        }
        if ((dirtyFlags & 0x65L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarBottomGaugeReading, disabledTextDashReading);
        }
        // Both colors come from the single inverseColor bit, so they are always applied together.
        if ((dirtyFlags & 0x48L) != 0) {

            this.toolbarBottomGaugeReading.setTextColor(readingColor);
            ((TextView) this.toolbarBottomGaugeTitle).setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The title is written exactly as given, and a null title is passed straight to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.toolbarBottomGaugeTitle, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.transparentOverlay.setVisibility(overlayVisibility);
        }
    }
    // bits 0-5 mark changed variables, bit 6 a full rebind; higher bits record branches taken in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
