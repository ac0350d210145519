/*
 * Binds a top toolbar layout to the values set on it: eight flags that show or hide image buttons,
 * a title string, and a motor connection state that drives the connection button, two indicator
 * views, a GIF view and the toolbar's tint and background. setVariable routes ten variable ids to
 * setters. Nine of those setters store their value, OR one bit into mDirtyFlags, notify the same
 * id and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose bit, or the 0x400 bit set by invalidateAll, is on. The
 * constructor maps fifteen view slots and ends with invalidateAll, so the first pass fills every
 * view.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public class ViewToolbarTopBindingImpl extends ViewToolbarTopBinding  {

    /**
     * Always null, so mapBindings resolves no included layouts for this toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The logo is found by its view id and placed in slot 14 of the bindings array; the other
        // slots are filled from the layout's own binding markers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.telvomex_logo, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A GIF view shown only while the motor connection is CONNECTING.
     */
    @NonNull
    private final pl.droidsonroids.gif.GifImageView mboundView10;
    /**
     * Visible unless the connection is DEMOMODE; mboundView13 below is its opposite and is visible
     * only in DEMOMODE.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    /**
     * Shows the title string; it is updated only when bit 0x100 or 0x400 is dirty.
     */
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewToolbarTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the slot count, covering indices 0 to 14 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewToolbarTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle. The cast order here must match the parent's
        // constructor parameters, with the logo from slot 14 first.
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
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag each bound view carried in the layout, so that view code can use setTag
        // for its own data.
        this.imagebuttonDemo.setTag(null);
        this.imagebuttonDocument.setTag(null);
        this.imagebuttonEcuConnection.setTag(null);
        this.imagebuttonExit.setTag(null);
        this.imagebuttonHelp.setTag(null);
        this.imagebuttonHome.setTag(null);
        this.imagebuttonInfo.setTag(null);
        this.imagebuttonLogger.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (pl.droidsonroids.gif.GifImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (me.grantland.widget.AutofitTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.topToolbar.setTag(null);
        // Links the root view to this binding, so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // mDirtyFlags starts as all ones, and this call replaces that value with 0x400, so the
        // first executeBindings runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone is enough, because every group mask in
                // executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter after a pass has taken the flags, means
            // a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is matched against a fixed number and then cast. A null passed for one of the
        // boolean ids throws a NullPointerException when it is unboxed, and a value of the wrong
        // type throws a ClassCastException.
        if (132 == variableId) {
            setShowDemo((boolean) variable);
        }
        else if (1 == variableId) {
            setActivity((com.telvomex.etuner.android.activities.BaseToolbarActivity) variable);
        }
        else if (133 == variableId) {
            setShowDocuments((boolean) variable);
        }
        else if (138 == variableId) {
            setShowHome((boolean) variable);
        }
        else if (101 == variableId) {
            setMotorConnection((com.telvomex.etuner.android.managers.ECUManager.MotorConnection) variable);
        }
        else if (142 == variableId) {
            setShowInfo((boolean) variable);
        }
        else if (137 == variableId) {
            setShowHelp((boolean) variable);
        }
        else if (144 == variableId) {
            setShowLogger((boolean) variable);
        }
        else if (163 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setShowExit((boolean) variable);
        }
        else {
            // An id not listed here leaves every field untouched, and the method returns false so
            // the caller knows the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the demo button. The flag is set under the same lock executeBindings uses, so
     * a change made during a pass is not lost but waits for the next pass.
     */
    public void setShowDemo(boolean ShowDemo) {
        this.mShowDemo = ShowDemo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Only stores the activity. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it, so changing it alone updates no view.
     */
    public void setActivity(@Nullable com.telvomex.etuner.android.activities.BaseToolbarActivity Activity) {
        this.mActivity = Activity;
    }
    public void setShowDocuments(boolean ShowDocuments) {
        this.mShowDocuments = ShowDocuments;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setShowHome(boolean ShowHome) {
        this.mShowHome = ShowHome;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    /**
     * Bit 0x10 refreshes the connection button, views 10, 12 and 13, and the toolbar tint and
     * background together, because all of them derive from this one value.
     */
    public void setMotorConnection(@Nullable com.telvomex.etuner.android.managers.ECUManager.MotorConnection MotorConnection) {
        this.mMotorConnection = MotorConnection;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setShowInfo(boolean ShowInfo) {
        this.mShowInfo = ShowInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setShowHelp(boolean ShowHelp) {
        this.mShowHelp = ShowHelp;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setShowLogger(boolean ShowLogger) {
        this.mShowLogger = ShowLogger;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    /**
     * A null title is passed on to TextViewBindingAdapter.setText unchanged.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public void setShowExit(boolean ShowExit) {
        this.mShowExit = ShowExit;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    /**
     * Always returns false, since no observable field is registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them in one locked step. A setter called after this
            // point marks a fresh bit and schedules another pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a pass uses one consistent snapshot even if a
        // setter changes a field meanwhile.
        boolean ShowDemo = mShowDemo;
        boolean ShowDocuments = mShowDocuments;
        boolean ShowHome = mShowHome;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection MotorConnection = mMotorConnection;
        boolean ShowInfo = mShowInfo;
        boolean ShowHelp = mShowHelp;
        boolean ShowLogger = mShowLogger;
        java.lang.String Title = mTitle;
        boolean ShowExit = mShowExit;
        int showDemoImagebuttonDemoAndroidVisibleGone = 0;
        int showDocumentsImagebuttonDocumentAndroidVisibleGone = 0;
        int showHomeImagebuttonHomeAndroidVisibleGone = 0;
        int motorConnectionSrcImagebuttonEcuConnectionAndroidSrc = 0;
        boolean boolMotorConnectionEquals = false;
        boolean motorConnection = false;
        android.graphics.drawable.Drawable motorConnectedDrawableBackgroundImagebuttonEcuConnectionAndroidBackgroundAndroidColorTopToolbarAndroidColorBgDemoModeTopToolbarAndroidDrawableBgDemoModeTopToolbarAndroidDrawableBgTransparent = null;
        int motorConnectionSrcImagebuttonEcuConnectionAndroidVisibilityBooleanDemoModeViewMotorConnectionDemoModeViewGone = 0;
        boolean motorConnectionEqualsActivityConnection = false;
        int motorConnectionSrcImagebuttonEcuConnectionAndroidVisibilityBooleanEcuViewMotorConnectionDemoModeViewGoneVisible = 0;
        int showInfoImagebuttonInfoAndroidVisibleGone = 0;
        int showHelpImagebuttonHelpAndroidVisibleGone = 0;
        int showLoggerImagebuttonLoggerAndroidVisibleGone = 0;
        int showExitImagebuttonExitAndroidVisibleGone = 0;
        boolean motorConnectionSrcImagebuttonEcuConnectionAndroidVisibilityIsConnectingDisconnectedConnectedDisconnectDisconnect = false;

        // Each group is computed only when its own bit or 0x400 is set. With flags 0x401 and
        // ShowDemo false, for example, the demo button gets View.GONE.
        if ((dirtyFlags & 0x401L) != 0) {
        if((dirtyFlags & 0x401L) != 0) {
            if(ShowDemo) {
                        // These branch bits are ORed into the local copy only and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x40000000L;
            }
            else {
                        dirtyFlags |= 0x20000000L;
            }
        }
        showDemoImagebuttonDemoAndroidVisibleGone = (ShowDemo) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x404L) != 0) {
        if((dirtyFlags & 0x404L) != 0) {
            if(ShowDocuments) {
                        dirtyFlags |= 0x40000L;
            }
            else {
                        dirtyFlags |= 0x20000L;
            }
        }
        showDocumentsImagebuttonDocumentAndroidVisibleGone = (ShowDocuments) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x408L) != 0) {
        if((dirtyFlags & 0x408L) != 0) {
            if(ShowHome) {
                        dirtyFlags |= 0x4000L;
            }
            else {
                        dirtyFlags |= 0x2000L;
            }
        }
        showHomeImagebuttonHomeAndroidVisibleGone = (ShowHome) ? View.VISIBLE : View.GONE;
        }
        // With a null connection, the src stays 0 and both equality flags stay false. The button's
        // visibility value is then true, view 10 is hidden, view 12 is visible, view 13 is gone
        // and the background is bg_transparent.
        if ((dirtyFlags & 0x410L) != 0) {
                if (MotorConnection != null) {
                // read motorConnection.getSrc()
                motorConnectionSrcImagebuttonEcuConnectionAndroidSrc = MotorConnection.getSrc();
                // read motorConnection.equals(MotorConnection.CONNECTING)
                boolMotorConnectionEquals = MotorConnection.equals(com.telvomex.etuner.android.managers.ECUManager.MotorConnection.CONNECTING);
                // read motorConnection.equals(MotorConnection.DEMOMODE)
                motorConnection = MotorConnection.equals(com.telvomex.etuner.android.managers.ECUManager.MotorConnection.DEMOMODE);
                }


                // Bit 0x1000 records the CONNECTING case in the local flags; the blink flag
                // computed after all the groups reads this bit.
                if((dirtyFlags & 0x410L) != 0) {
                    if(boolMotorConnectionEquals) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read !motorConnection.equals(MotorConnection.CONNECTING)
                motorConnectionSrcImagebuttonEcuConnectionAndroidVisibilityIsConnectingDisconnectedConnectedDisconnectDisconnect = !boolMotorConnectionEquals;
                // read AppCompatResources.getDrawable(topToolbar.getContext(), motorConnection ? R.drawable.bg_demo_mode : R.drawable.bg_transparent)
                motorConnectedDrawableBackgroundImagebuttonEcuConnectionAndroidBackgroundAndroidColorTopToolbarAndroidColorBgDemoModeTopToolbarAndroidDrawableBgDemoModeTopToolbarAndroidDrawableBgTransparent = androidx.appcompat.content.res.AppCompatResources.getDrawable(topToolbar.getContext(), motorConnection ? R.drawable.bg_demo_mode : R.drawable.bg_transparent);
        // The drawable is resolved through AppCompatResources against the toolbar's own context,
        // so it follows that context's theme.
        if((dirtyFlags & 0x410L) != 0) {
            if(motorConnection) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
            }
            else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
            }
        }
        // read motorConnection ? View.VISIBLE : View.GONE
        motorConnectionSrcImagebuttonEcuConnectionAndroidVisibilityBooleanDemoModeViewMotorConnectionDemoModeViewGone = (motorConnection) ? View.VISIBLE : View.GONE;
        // read motorConnection ? View.GONE : View.VISIBLE
        motorConnectionSrcImagebuttonEcuConnectionAndroidVisibilityBooleanEcuViewMotorConnectionDemoModeViewGoneVisible = (motorConnection) ? View.GONE : View.VISIBLE;
        // Kept separately because the blink decision after the groups is made outside this block.
        motorConnectionEqualsActivityConnection = boolMotorConnectionEquals;
        }
        if ((dirtyFlags & 0x420L) != 0) {
        if((dirtyFlags & 0x420L) != 0) {
            if(ShowInfo) {
                        dirtyFlags |= 0x1000000L;
            }
            else {
                        dirtyFlags |= 0x800000L;
            }
        }
        showInfoImagebuttonInfoAndroidVisibleGone = (ShowInfo) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x440L) != 0) {
        if((dirtyFlags & 0x440L) != 0) {
            if(ShowHelp) {
                        dirtyFlags |= 0x4000000L;
            }
            else {
                        dirtyFlags |= 0x2000000L;
            }
        }
        showHelpImagebuttonHelpAndroidVisibleGone = (ShowHelp) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x480L) != 0) {
        if((dirtyFlags & 0x480L) != 0) {
            if(ShowLogger) {
                        dirtyFlags |= 0x100000L;
            }
            else {
                        dirtyFlags |= 0x80000L;
            }
        }
        showLoggerImagebuttonLoggerAndroidVisibleGone = (ShowLogger) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x600L) != 0) {
        if((dirtyFlags & 0x600L) != 0) {
            if(ShowExit) {
                        dirtyFlags |= 0x400000L;
            }
            else {
                        dirtyFlags |= 0x200000L;
            }
        }
        showExitImagebuttonExitAndroidVisibleGone = (ShowExit) ? View.VISIBLE : View.GONE;
        }

        // Worked cases: with CONNECTING, bit 0x1000 is set and demo is false, so the value is
        // true, and the check below also forces true. With DEMOMODE or CONNECTED, the bit is clear
        // and the value stays false.
        boolean androidVisibilityIsConnectingDisconnectedConnectedDisconnectDisconnect = ((dirtyFlags & 0x1000L) != 0) ? !motorConnection : false;
        // Without the 0x410 bit, motorConnectionEqualsActivityConnection keeps its false default,
        // so no stale connection state can switch blinking on.
        if ((dirtyFlags & 0x410L) != 0) {
            if(motorConnectionEqualsActivityConnection) {
                    androidVisibilityIsConnectingDisconnectedConnectedDisconnectDisconnect = true;
            }
        }
        // The views are written only after every value is computed, and each write is guarded by
        // the same mask that computed its value.
        if ((dirtyFlags & 0x401L) != 0) {
            this.imagebuttonDemo.setVisibility(showDemoImagebuttonDemoAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.imagebuttonDocument.setVisibility(showDocumentsImagebuttonDocumentAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // The src value 0 from a null connection is passed as is; the helper decides what a
            // zero resource means.
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.imagebuttonEcuConnection, motorConnectionSrcImagebuttonEcuConnectionAndroidSrc);
            com.telvomex.etuner.android.Bindings.setVisibility(this.imagebuttonEcuConnection, motorConnectionSrcImagebuttonEcuConnectionAndroidVisibilityIsConnectingDisconnectedConnectedDisconnectDisconnect, (java.lang.Boolean) null);
            // The third argument is always null here; only the CONNECTING flag selects the GIF's
            // visibility.
            com.telvomex.etuner.android.Bindings.setVisibility(this.mboundView10, motorConnectionEqualsActivityConnection, (java.lang.Boolean) null);
            this.mboundView12.setVisibility(motorConnectionSrcImagebuttonEcuConnectionAndroidVisibilityBooleanEcuViewMotorConnectionDemoModeViewGoneVisible);
            this.mboundView13.setVisibility(motorConnectionSrcImagebuttonEcuConnectionAndroidVisibilityBooleanDemoModeViewMotorConnectionDemoModeViewGone);
            // One call carries the blink color, whether to blink, and the demo or transparent
            // background, so the toolbar's look is always set from one connection state.
            com.telvomex.etuner.android.Bindings.blinkTint(this.topToolbar, R.color.et_connecting_yellow_light, androidVisibilityIsConnectingDisconnectedConnectedDisconnectDisconnect, motorConnectedDrawableBackgroundImagebuttonEcuConnectionAndroidBackgroundAndroidColorTopToolbarAndroidColorBgDemoModeTopToolbarAndroidDrawableBgDemoModeTopToolbarAndroidDrawableBgTransparent);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.imagebuttonExit.setVisibility(showExitImagebuttonExitAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.imagebuttonHelp.setVisibility(showHelpImagebuttonHelpAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.imagebuttonHome.setVisibility(showHomeImagebuttonHomeAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.imagebuttonInfo.setVisibility(showInfoImagebuttonInfoAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.imagebuttonLogger.setVisibility(showLoggerImagebuttonLoggerAndroidVisibleGone);
        }
        // 0x500 is the title bit 0x100 plus the invalidate bit 0x400.
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Title);
        }
    }
}
