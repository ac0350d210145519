/*
 * Accepts seven variables for a gauge layout (progress, overlay flag, format, drawable,
 * inverse-color flag, title and reading) and pushes them into a progress bar, two text views and
 * an overlay view. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, adds bits that record which branch
 * applies, and updates only the views whose inputs changed. The bar shows the rounded progress, or
 * the rounded reading when progress is null, and one text view shows the reading through one of
 * three precision strings picked by the format.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public class ViewGaugeProgressBindingImpl extends ViewGaugeProgressBinding {

    /**
     * Both tables are null, so mapBindings runs with no included layouts and no extra id-mapped
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final me.grantland.widget.AutofitTextView autofitTextView;

    public ViewGaugeProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the layout's views. Slot 0 is the root
        // FrameLayout and slot 2 the autofit text view kept here, and the other three go to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewGaugeProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[3]
                , (me.grantland.widget.AutofitTextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears each bound view's tag once its view has been picked up from the array.
        this.frameLayout.setTag(null);
        this.autofitTextView = (me.grantland.widget.AutofitTextView) bindings[2];
        this.autofitTextView.setTag(null);
        this.progressBar2.setTag(null);
        this.textView14.setTag(null);
        this.transparentOverlay.setTag(null);
        setRootTag(root);
        // Must run last so the first binding pass sees a fully initialised object and refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial all-ones value becomes just 0x80. Every view
            // mask tested in executeBindings (0xc1, 0x82, 0xc4, 0x88, 0xa0) contains 0x80, so this
            // forces each view to refresh.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, set by a setter or by invalidateAll, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id routes to its typed setter through a cast. Any other id leaves state
        // untouched and returns false.
        if (106 == variableId) {
            setProgress((Float) variable);
        } else if (104 == variableId) {
            setOverlay((Boolean) variable);
        } else if (59 == variableId) {
            setFormat((com.telvomex.etuner.android.utils.Utils.FloatFormat) variable);
        } else if (37 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        } else if (80 == variableId) {
            setInverseColor((Boolean) variable);
        } else if (163 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (108 == variableId) {
            setReading((java.lang.Float) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgress(@Nullable Float Progress) {
        this.mProgress = Progress;
        synchronized (this) {
            // Bit 0x1 feeds the progress-bar mask 0xc1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setOverlay(boolean Overlay) {
        this.mOverlay = Overlay;
        synchronized (this) {
            // Bit 0x2 feeds the overlay-visibility mask 0x82.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setFormat(@Nullable com.telvomex.etuner.android.utils.Utils.FloatFormat Format) {
        this.mFormat = Format;
        synchronized (this) {
            // Bit 0x4 feeds the reading-text mask 0xc4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized (this) {
            // Bit 0x8 feeds the drawable mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setInverseColor(@Nullable boolean InverseColor) {
        this.mInverseColor = InverseColor;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x20 feeds the title mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setReading(@Nullable float Reading) {
        this.mReading = Reading;
        synchronized (this) {
            // Bit 0x40 sits in both 0xc1 and 0xc4, so a new reading refreshes both the bar and the
            // formatted text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter called during this pass marks a
        // fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Float progress = mProgress;
        boolean overlay = mOverlay;
        com.telvomex.etuner.android.utils.Utils.FloatFormat format = mFormat;
        android.graphics.drawable.Drawable drawable = mDrawable;
        java.lang.String title = mTitle;
        float reading = mReading;
        boolean progressNonNull = false;
        int overlayVisibility = 0;
        boolean formatSingle = false;
        boolean formatDouble = false;
        java.lang.String readingPrecision1 = null;
        int readingRound = 0;
        int progressRound = 0;
        java.lang.String readingPrecision0 = null;
        java.lang.String readingPrecision2 = null;
        java.lang.String readingNotSingle = null;

        // Progress, reading or a full rebind: 0x200 marks a non-null progress and 0x100 a null
        // one, and only the marked branch's rounding runs below.
        if ((dirtyFlags & 0xc1L) != 0) {
            progressNonNull = progress != null;
            if ((dirtyFlags & 0xc1L) != 0) {
                if (progressNonNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if (overlay) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            overlayVisibility = overlay ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Format, reading or a full rebind: 0x800 marks SINGLE and 0x400 any other format,
        // including null.
        if ((dirtyFlags & 0xc4L) != 0) {
            formatSingle = format == com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE;
            if ((dirtyFlags & 0xc4L) != 0) {
                if (formatSingle) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // Only for non-SINGLE formats: 0x8000 marks DOUBLE and 0x4000 everything else.
        if ((dirtyFlags & 0x400L) != 0) {
            formatDouble = format == com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE;
            if ((dirtyFlags & 0x400L) != 0) {
                if (formatDouble) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0x900 joins the SINGLE bit and the null-progress bit, so readingRound is computed only
        // when the bar will fall back to the reading.
        if ((dirtyFlags & 0x900L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                readingPrecision1 =
                        java.lang.String.format(autofitTextView.getResources().getString(R.string.float_precision_1), reading);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                readingRound = java.lang.Math.round(reading);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // safeUnbox turns the boxed progress into a primitive. This branch runs only when
            // progress was non-null.
            progressRound = java.lang.Math.round(ViewDataBinding.safeUnbox(progress));
        }

        // Without a progress value the bar shows the rounded reading
        int progress2 = ((dirtyFlags & 0xc1L) != 0) ? (progressNonNull ? progressRound : readingRound) : 0;
        // For example, format DOUBLE with a changed reading sets 0x400 and then 0x8000, so only
        // float_precision_2 is formatted and readingNotSingle takes it. A null format sets 0x4000
        // and gets float_precision_0.
        if ((dirtyFlags & 0xc000L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0) {
                readingPrecision0 =
                        java.lang.String.format(autofitTextView.getResources().getString(R.string.float_precision_0), reading);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                readingPrecision2 =
                        java.lang.String.format(autofitTextView.getResources().getString(R.string.float_precision_2), reading);
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            readingNotSingle = formatDouble ? readingPrecision2 : readingPrecision0;
        }

        java.lang.String readingText =
                ((dirtyFlags & 0xc4L) != 0) ? (formatSingle ? readingPrecision1 : readingNotSingle) : null;
        if ((dirtyFlags & 0xc4L) != 0) {
            // Runs only when format, reading or a full rebind is flagged, so readingText's null
            // default never reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autofitTextView, readingText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // For example, progress null and reading 42.6 set 0x100, readingRound becomes 43, and
            // the bar is set to 43.
            this.progressBar2.setProgress(progress2);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Runs only when the drawable changed or on a full rebind. A null drawable is passed
            // through as is.
            this.progressBar2.setProgressDrawable(drawable);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, title);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Overlay true maps to VISIBLE and false to GONE, so a hidden overlay takes no layout
            // space.
            this.transparentOverlay.setVisibility(overlayVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * The field initializer runs before the constructor body, whose invalidateAll call replaces
     * this all-ones value with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
