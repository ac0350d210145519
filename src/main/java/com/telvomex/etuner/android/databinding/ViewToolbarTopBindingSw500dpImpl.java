/*
 * Binds toolbar state to the views of a toolbar layout: a title, a row of image buttons, a
 * connection icon and animation, two mode indicators and the toolbar background. The public
 * constructor collects 15 views into an array, passes ten of them to the superclass and keeps the
 * other five in fields here. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, computes new view values
 * and pushes them only to the views whose bits were set.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.managers.ECUManager;

public class ViewToolbarTopBindingSw500dpImpl extends ViewToolbarTopBinding {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that mapBindings finds by resource id instead of by binding tag, with the array
     * slot each one goes into.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // telvomex_logo has an id but no binding expression. It is mapped to slot 14, which the
        // super constructor receives first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.telvomex_logo, 14);
    }

    /**
     * These five views are not passed to the superclass, so this class keeps its own references to
     * update them in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final pl.droidsonroids.gif.GifImageView ecuConnectionGif;
    @NonNull
    private final android.view.View normalIndicator;
    @NonNull
    private final android.view.View demoIndicator;

    /**
     * One bit per input: 0x1 demo, 0x4 documents, 0x8 home, 0x10 motor connection, 0x20 info, 0x40
     * help, 0x80 logger, 0x100 title, 0x200 exit, and 0x400 marks a full rebind. Higher bits are
     * set inside executeBindings only. The -1 start value is replaced by 0x400 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Receives the title string whenever bit 0x100 or 0x400 is dirty.
     */
    @NonNull
    private final me.grantland.widget.AutofitTextView titleText;

    /**
     * The array size 15 matches slots 0 to 14, the highest being the logo slot set in the static
     * block.
     */
    public ViewToolbarTopBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to the superclass is the count of observable fields this binding watches, which
     * is why onFieldChange has nothing to handle. The cast order must match the parameter order of
     * the superclass constructor.
     */
    private ViewToolbarTopBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[14]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageButton) bindings[6]
                , (Toolbar) bindings[1]
        );
        // mapBindings finds these views by their tags; clearing each tag here frees it once its
        // view has been stored.
        this.imagebuttonDemo.setTag(null);
        this.imagebuttonDocument.setTag(null);
        this.imagebuttonEcuConnection.setTag(null);
        this.imagebuttonExit.setTag(null);
        this.imagebuttonHelp.setTag(null);
        this.imagebuttonHome.setTag(null);
        this.imagebuttonInfo.setTag(null);
        this.imagebuttonLogger.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ecuConnectionGif = (pl.droidsonroids.gif.GifImageView) bindings[10];
        this.ecuConnectionGif.setTag(null);
        this.normalIndicator = (android.view.View) bindings[12];
        this.normalIndicator.setTag(null);
        this.demoIndicator = (android.view.View) bindings[13];
        this.demoIndicator.setTag(null);
        this.titleText = (me.grantland.widget.AutofitTextView) bindings[2];
        this.titleText.setTag(null);
        this.topToolbar.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Without this first full rebind, views would keep their layout defaults until some setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces all pending bits instead of adding to them, which works because 0x400
            // is part of every mask in executeBindings and so causes every view to be updated.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a numeric variable id to its typed setter and returns false for an unknown id. A null
     * for a boolean id throws when it is unboxed, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            setShowDemo((boolean) variable);
        } else if (1 == variableId) {
            setActivity((com.telvomex.etuner.android.activities.BaseToolbarActivity) variable);
        } else if (133 == variableId) {
            setShowDocuments((boolean) variable);
        } else if (138 == variableId) {
            setShowHome((boolean) variable);
        } else if (101 == variableId) {
            setMotorConnection((com.telvomex.etuner.android.managers.ECUManager.MotorConnection) variable);
        } else if (142 == variableId) {
            setShowInfo((boolean) variable);
        } else if (137 == variableId) {
            setShowHelp((boolean) variable);
        } else if (144 == variableId) {
            setShowLogger((boolean) variable);
        } else if (163 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (134 == variableId) {
            setShowExit((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All flag setters follow this order: store the field, set the bit under the lock, notify
     * listeners with the same id setVariable uses, then request a rebind. For example,
     * setShowDemo(true) sets 0x1, and the next pass runs only the demo button block.
     */
    @Override
    public void setShowDemo(boolean ShowDemo) {
        this.mShowDemo = ShowDemo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Only stores the activity. No dirty bit is set and no rebind is requested, because none of
     * the expressions in executeBindings read it.
     */
    @Override
    public void setActivity(@Nullable com.telvomex.etuner.android.activities.BaseToolbarActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setShowDocuments(boolean ShowDocuments) {
        this.mShowDocuments = ShowDocuments;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setShowHome(boolean ShowHome) {
        this.mShowHome = ShowHome;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    /**
     * Null is accepted here. executeBindings then treats it as neither connecting nor demo mode
     * and uses src 0.
     */
    @Override
    public void setMotorConnection(@Nullable com.telvomex.etuner.android.managers.ECUManager.MotorConnection MotorConnection) {
        this.mMotorConnection = MotorConnection;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setShowInfo(boolean ShowInfo) {
        this.mShowInfo = ShowInfo;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setShowHelp(boolean ShowHelp) {
        this.mShowHelp = ShowHelp;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setShowLogger(boolean ShowLogger) {
        this.mShowLogger = ShowLogger;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    /**
     * Title changes set 0x100, which only the 0x500 mask reads, so only the title text is
     * rewritten.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setShowExit(boolean ShowExit) {
        this.mShowExit = ShowExit;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    /**
     * Runs in two phases: first it computes every value whose bit is dirty, then it applies those
     * values to the views under the same masks. Views whose bits are clear are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // sets new bits and asks for another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showDemo = mShowDemo;
        boolean showDocuments = mShowDocuments;
        boolean showHome = mShowHome;
        ECUManager.MotorConnection motorConnection = mMotorConnection;
        boolean showInfo = mShowInfo;
        boolean showHelp = mShowHelp;
        boolean showLogger = mShowLogger;
        java.lang.String title = mTitle;
        boolean showExit = mShowExit;
        int showDemoVisibility = 0;
        int showDocumentsVisibility = 0;
        int showHomeVisibility = 0;
        int showInfoVisibility = 0;
        int showHelpVisibility = 0;
        int showLoggerVisibility = 0;
        int showExitVisibility = 0;
        int motorConnectionSrc = 0;
        boolean motorConnectionConnecting = false;
        boolean motorConnectionDemoMode = false;
        boolean motorConnectionNotConnecting = false;
        int normalIndicatorVisibility = 0;
        int demoIndicatorVisibility = 0;
        Drawable toolbarBackground = null;
        boolean toolbarBlinking = false;

        // Each mask combines the input's own bit with 0x400. For example, flags 0x40 pass only
        // 0x440 (help), while 0x400 alone passes every mask.
        if ((dirtyFlags & 0x401L) != 0) {
            if (showDemo) {
                // These higher bits record which branch was taken. Of them, only 0x1000
                // (connecting) is read again below.
                dirtyFlags |= 0x40000000L;
            } else {
                dirtyFlags |= 0x20000000L;
            }
            showDemoVisibility = showDemo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x404L) != 0) {
            if (showDocuments) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            showDocumentsVisibility = showDocuments ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x408L) != 0) {
            if (showHome) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            showHomeVisibility = showHome ? View.VISIBLE : View.GONE;
        }
        // With a null connection the three derived values keep their defaults: src 0, not
        // connecting, not demo mode. The result is the static icon shown, the animation hidden,
        // the normal indicator visible and a transparent background.
        if ((dirtyFlags & 0x410L) != 0) {
            if (motorConnection != null) {
                motorConnectionSrc = motorConnection.getSrc();
                motorConnectionConnecting = motorConnection.equals(ECUManager.MotorConnection.CONNECTING);
                motorConnectionDemoMode = motorConnection.equals(ECUManager.MotorConnection.DEMOMODE);
            }
            if (motorConnectionConnecting) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            if (motorConnectionDemoMode) {
                dirtyFlags |= 0x10000L | 0x10000000L | 0x100000000L;
            } else {
                dirtyFlags |= 0x8000L | 0x8000000L | 0x80000000L;
            }
            motorConnectionNotConnecting = !motorConnectionConnecting;
            // The drawable is loaded from the toolbar's own context, so it follows that context's
            // theme. Demo mode selects the demo background and any other state selects the
            // transparent one.
            toolbarBackground = AppCompatResources.getDrawable(this.topToolbar.getContext(),
                    motorConnectionDemoMode ? R.drawable.bg_demo_mode : R.drawable.bg_transparent);
            // The two indicators are always opposite: demo mode shows demoIndicator and hides
            // normalIndicator, and any other state does the reverse.
            demoIndicatorVisibility = motorConnectionDemoMode ? View.VISIBLE : View.GONE;
            normalIndicatorVisibility = motorConnectionDemoMode ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x420L) != 0) {
            if (showInfo) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
            showInfoVisibility = showInfo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x440L) != 0) {
            if (showHelp) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
            showHelpVisibility = showHelp ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x480L) != 0) {
            if (showLogger) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
            showLoggerVisibility = showLogger ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x600L) != 0) {
            if (showExit) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
            showExitVisibility = showExit ? View.VISIBLE : View.GONE;
        }

        // the toolbar blinks only while connecting outside demo mode
        boolean connectingNotDemo = ((dirtyFlags & 0x1000L) != 0) ? !motorConnectionDemoMode : false;
        // When the motor bits are clear this stays false, but the blink call below is skipped
        // anyway because it sits under the same 0x410 mask.
        if ((dirtyFlags & 0x410L) != 0 && motorConnectionConnecting) {
            toolbarBlinking = connectingNotDemo;
        }

        // Apply phase: each block repeats the mask from the compute phase so that a view is set
        // only when its value was computed in this pass.
        if ((dirtyFlags & 0x401L) != 0) {
            this.imagebuttonDemo.setVisibility(showDemoVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.imagebuttonDocument.setVisibility(showDocumentsVisibility);
        }
        // The static icon and the animated GIF get opposite visibility from the same connecting
        // flag, so only one of them shows at a time.
        if ((dirtyFlags & 0x410L) != 0) {
            Bindings.setDrawableBackground(this.imagebuttonEcuConnection, motorConnectionSrc);
            Bindings.setVisibility(this.imagebuttonEcuConnection, motorConnectionNotConnecting, (java.lang.Boolean) null);
            Bindings.setVisibility(this.ecuConnectionGif, motorConnectionConnecting, (java.lang.Boolean) null);
            this.normalIndicator.setVisibility(normalIndicatorVisibility);
            this.demoIndicator.setVisibility(demoIndicatorVisibility);
            // Takes both the computed background and the blink flag in one call, so the toolbar's
            // background and its blinking are set together on every connection change.
            Bindings.blinkTint(this.topToolbar, R.color.et_connecting_yellow_light, toolbarBlinking, toolbarBackground);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.imagebuttonExit.setVisibility(showExitVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.imagebuttonHelp.setVisibility(showHelpVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.imagebuttonHome.setVisibility(showHomeVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.imagebuttonInfo.setVisibility(showInfoVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.imagebuttonLogger.setVisibility(showLoggerVisibility);
        }
        // 0x500 is the title bit plus the full-rebind bit. A null title is passed through to the
        // adapter unchanged.
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    /**
     * Always returns false because the superclass was given zero observable fields, so this
     * binding has no field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
