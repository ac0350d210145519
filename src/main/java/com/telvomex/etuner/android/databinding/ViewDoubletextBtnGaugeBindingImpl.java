/*
 * Applies the seven bound values to the reading, title, unit and overlay views of
 * view_doubletext_btn_gauge. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock, notifies listeners and asks for a rebind. executeBindings then takes a snapshot of
 * the bits, clears them, derives the reading text, the colours and the overlay visibility, and
 * writes only to views whose input bits were set. Bit 0x80 stands for a full refresh, so
 * invalidateAll, which the constructor calls, makes the first pass write to every view. Here the
 * title and unit views are cast to AutofitTextView.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

import me.grantland.widget.AutofitTextView;

public class ViewDoubletextBtnGaugeBindingImpl extends ViewDoubletextBtnGaugeBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewDoubletextBtnGaugeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the root: slot 0 is the root FrameLayout, and slots 1
        // to 4 are the reading, title, unit and overlay views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDoubletextBtnGaugeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.grantland.widget.AutofitTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The root frame is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags the layout put on these views, now that the views have been mapped.
        this.mboundView0.setTag(null);
        this.toolbarBottomGaugeReading.setTag(null);
        this.toolbarBottomGaugeTitle.setTag(null);
        this.toolbarBottomGaugeUnit.setTag(null);
        this.transparentOverlay.setTag(null);
        // Stores this binding on the root view, so later bind calls on that root can find it.
        setRootTag(root);
        // Without this call nothing would be written until a setter ran, and views with no setter
        // call would keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests (0xca, 0x84, 0x90, 0xa0,
                // 0x81), so every view is rewritten. Assigning it, rather than OR-ing it, discards
                // bits that would now be redundant.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the catch-all 0x80; this binding has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter. An unknown id returns false and
        // changes nothing. A null passed for a boolean or float variable throws
        // NullPointerException on unboxing.
        if (169 == variableId) {
            setUnit((java.lang.String) variable);
        }
        else if (36 == variableId) {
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

    @Override
    public void setUnit(@Nullable java.lang.String Unit) {
        // The field is written before the dirty bit is set, so a pass triggered by this bit sees
        // the new value.
        this.mUnit = Unit;
        synchronized(this) {
            // 0x1 occurs only in mask 0x81, so only the unit text is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setDisabled(boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            // 0x2 is in mask 0xca, so only the reading text is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOverlay(boolean Overlay) {
        this.mOverlay = Overlay;
        synchronized(this) {
            // 0x4 is in mask 0x84, so only the overlay visibility changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setFormat(@Nullable com.telvomex.etuner.android.utils.Utils.FloatFormat Format) {
        this.mFormat = Format;
        synchronized(this) {
            // 0x8 is in mask 0xca; changing the format reformats the current reading.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setInverseColor(boolean InverseColor) {
        this.mInverseColor = InverseColor;
        synchronized(this) {
            // 0x10 is in mask 0x90, which recolours the reading, title and unit together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x20 is in mask 0xa0, so only the title text is rewritten.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setReading(float Reading) {
        this.mReading = Reading;
        synchronized(this) {
            // Example: setReading(3.5f) alone sets 0x40. 0x40 & 0xca is non-zero, so the reading
            // text is rebuilt, and 0x40 & 0x90 is zero, so the colours are left alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clearing happen under the same lock, so a setter that runs during
        // the pass sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unit = mUnit;
        boolean disabled = mDisabled;
        int overlayVisibleGone = 0;
        boolean overlay = mOverlay;
        com.telvomex.etuner.android.utils.Utils.FloatFormat format = mFormat;
        boolean inverseColor = mInverseColor;
        java.lang.String title = mTitle;
        float reading = mReading;
        int readingColor = 0;
        int unitColor = 0;
        int titleColor = 0;
        boolean formatSINGLE = false;
        boolean formatDOUBLE = false;
        java.lang.String readingPrecision1 = null;
        java.lang.String readingPrecision2 = null;
        java.lang.String readingPrecision0 = null;
        java.lang.String formatDOUBLEReadingPrecision2ReadingPrecision0 = null;
        java.lang.String formatSINGLEReadingPrecision1FormatDOUBLE = null;
        java.lang.String readingText = null;

        // 0xca covers disabled, format, reading and the catch-all bit. Only the not-disabled bit
        // 0x40000 leads on to the format checks, so a disabled gauge skips all String.format work.
        if ((dirtyFlags & 0xcaL) != 0) {
            if (disabled) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // The inner test repeats the outer one, so a branch bit is always set. Only
        // overlayVisibleGone is used later.
        if ((dirtyFlags & 0x84L) != 0) {
            if((dirtyFlags & 0x84L) != 0) {
                if(overlay) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read overlay ? View.VISIBLE : View.GONE
            overlayVisibleGone = ((overlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The reading takes et_white when inverseColor is true, and the title and unit take the
        // opposite colour. Example: inverseColor false gives an et_orange reading with et_white
        // labels.
        if ((dirtyFlags & 0x90L) != 0) {
            if((dirtyFlags & 0x90L) != 0) {
                if(inverseColor) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read inverseColor ? @color/et_white : @color/et_orange
            readingColor = ((inverseColor) ? (androidx.databinding.ViewDataBinding.getColorFromResource(toolbarBottomGaugeReading, R.color.et_white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(toolbarBottomGaugeReading, R.color.et_orange)));
            if((dirtyFlags & 0x90L) != 0) {
                if(!inverseColor) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // read !inverseColor ? @color/et_white : @color/et_orange
            unitColor = ((!inverseColor) ? (androidx.databinding.ViewDataBinding.getColorFromResource(toolbarBottomGaugeUnit, R.color.et_white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(toolbarBottomGaugeUnit, R.color.et_orange)));
            // read !inverseColor ? @color/et_white : @color/et_orange
            titleColor = ((!inverseColor) ? (androidx.databinding.ViewDataBinding.getColorFromResource(toolbarBottomGaugeTitle, R.color.et_white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(toolbarBottomGaugeTitle, R.color.et_orange)));
        }
        // For SINGLE, bit 0x200000 selects precision 1; any other format sets 0x100000 and moves
        // on to the DOUBLE check.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read format == com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE
            formatSINGLE = (format) == (com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
            if((dirtyFlags & 0x40000L) != 0) {
                if(formatSINGLE) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // For DOUBLE, bit 0x800 selects precision 2. Otherwise 0x400 selects precision 0, which
        // also covers a null format.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read format == com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE
            formatDOUBLE = (format) == (com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE);
            if((dirtyFlags & 0x100000L) != 0) {
                if(formatDOUBLE) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // At most one of the three format calls runs in a pass. String.format without a locale
        // uses the default locale, so the decimal separator follows the device settings.
        if((dirtyFlags & 0x200000L) != 0) {
            // read String.format(@string/float_precision_1, reading)
            readingPrecision1 = (java.lang.String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_1),reading));
        }
        if((dirtyFlags & 0x800L) != 0) {
            // read String.format(@string/float_precision_2, reading)
            readingPrecision2 = (java.lang.String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_2),reading));
        }
        if((dirtyFlags & 0x400L) != 0) {
            // read String.format(@string/float_precision_0, reading)
            readingPrecision0 = (java.lang.String.format(toolbarBottomGaugeReading.getResources().getString(R.string.float_precision_0),reading));
        }
        // Picks precision 2 or 0, but only when SINGLE was ruled out.
        if ((dirtyFlags & 0x100000L) != 0) {
            formatDOUBLEReadingPrecision2ReadingPrecision0 = ((formatDOUBLE) ? (readingPrecision2) : (readingPrecision0));
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            formatSINGLEReadingPrecision1FormatDOUBLE = ((formatSINGLE) ? (readingPrecision1) : (formatDOUBLEReadingPrecision2ReadingPrecision0));
        }
        // Example: disabled false, format DOUBLE and reading 2.5 set bits 0x40000, 0x100000 and
        // 0x800, so the precision-2 string becomes readingText. With disabled true, only 0x80000
        // is set, the formatted strings stay null, and text_dash is shown.
        if ((dirtyFlags & 0xcaL) != 0) {
            // read disabled ? @string/text_dash : formatted reading
            readingText = ((disabled) ? (toolbarBottomGaugeReading.getResources().getString(R.string.text_dash)) : (formatSINGLEReadingPrecision1FormatDOUBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarBottomGaugeReading, readingText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // All three colours are written together because one bit, inverseColor, drives all of
            // them.
            this.toolbarBottomGaugeReading.setTextColor(readingColor);
            ((AutofitTextView) this.toolbarBottomGaugeTitle).setTextColor(titleColor);
            ((AutofitTextView) this.toolbarBottomGaugeUnit).setTextColor(unitColor);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AutofitTextView) this.toolbarBottomGaugeTitle, title);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AutofitTextView) this.toolbarBottomGaugeUnit, unit);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // GONE, rather than INVISIBLE, also releases the overlay's layout space.
            this.transparentOverlay.setVisibility(overlayVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): disabled
        flag 2 (0x4L): overlay
        flag 3 (0x8L): format
        flag 4 (0x10L): inverseColor
        flag 5 (0x20L): title
        flag 6 (0x40L): reading
        flag 7 (0x80L): null
        flag 8 (0x100L): !inverseColor
        flag 9 (0x200L): inverseColor
        flag 10 (0x400L): !format == com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE
        flag 11 (0x800L): format == com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE
        flag 12 (0x1000L): inverseColor
        flag 13 (0x2000L): !inverseColor
        flag 14 (0x4000L): inverseColor
        flag 15 (0x8000L): !inverseColor
        flag 16 (0x10000L): !overlay
        flag 17 (0x20000L): overlay
        flag 18 (0x40000L): !disabled
        flag 19 (0x80000L): disabled
        flag 20 (0x100000L): !format == com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE
        flag 21 (0x200000L): format == com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE
    flag mapping end*/
}
