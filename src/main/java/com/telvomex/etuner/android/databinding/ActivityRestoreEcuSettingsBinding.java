/*
 * Declares the binding for the restore-ECU-settings layout, with view references for a frame
 * layout, three linear layouts including the maps container, a RecyclerView, a progress bar, a
 * text view and both included toolbar bindings. Four bindable booleans and a LoadBaseMapViewModel
 * are stored here with concrete getters, while their setters are abstract for a subclass to
 * implement. Static inflate and bind overloads create or attach the binding through
 * ViewDataBinding with R.layout.activity_restore_ecu_settings, using DataBindingUtil's default
 * component when none is given.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRestoreEcuSettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final android.widget.LinearLayout left;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final android.widget.LinearLayout mapsContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMaps;

    @NonNull
    public final android.widget.ProgressBar setupWizardLoadingBaseMap;

    @NonNull
    public final android.widget.TextView textView12;

    @NonNull
    public final com.telvomex.etuner.android.databinding.ViewToolbarTopBinding toolbar;

    @NonNull
    public final com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding toolbarBottom;

    /**
     * The four booleans are false by Java default until a setter assigns them, and each getter
     * returns the stored value without recomputing it.
     */
    @Bindable
    protected boolean mRightButtonEnabled;
    @Bindable
    protected boolean mLoadButtonEnabled;
    @Bindable
    protected boolean mShowrightButton;
    @Bindable
    protected boolean mShowloadButton;
    /**
     * Only the subclass setter assigns this field, so getViewModel returns null before that.
     */
    @Bindable
    protected com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel mViewModel;

    /**
     * Every view field is final and assigned once here from views the subclass resolves; the
     * parameter order must match the subclass's super call.
     */
    protected ActivityRestoreEcuSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.LinearLayout left
        , android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout mapsContainer
        , androidx.recyclerview.widget.RecyclerView rvMaps
        , android.widget.ProgressBar setupWizardLoadingBaseMap
        , android.widget.TextView textView12
        , com.telvomex.etuner.android.databinding.ViewToolbarTopBinding toolbar
        , com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding toolbarBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.left = left;
        this.linearLayout = linearLayout;
        this.mapsContainer = mapsContainer;
        this.rvMaps = rvMaps;
        this.setupWizardLoadingBaseMap = setupWizardLoadingBaseMap;
        this.textView12 = textView12;
        this.toolbar = toolbar;
        this.toolbarBottom = toolbarBottom;
    }

    /**
     * Each abstract setter pairs with a concrete getter below that reads the protected field, so
     * the subclass setter must write that field for the getter to see the new value.
     */
    public abstract void setRightButtonEnabled(boolean RightButtonEnabled);

    public abstract void setLoadButtonEnabled(boolean LoadButtonEnabled);

    public abstract void setShowrightButton(boolean Showright_button);

    public abstract void setShowloadButton(boolean Showload_button);

    public boolean getRightButtonEnabled() {
        return mRightButtonEnabled;
    }
    public boolean getLoadButtonEnabled() {
        return mLoadButtonEnabled;
    }
    public boolean getShowrightButton() {
        return mShowrightButton;
    }
    public boolean getShowloadButton() {
        return mShowloadButton;
    }
    public abstract void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel ViewModel);

    @Nullable
    public com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates activity_restore_ecu_settings under root, attaching the new tree to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityRestoreEcuSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreEcuSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRestoreEcuSettingsBinding)androidx.databinding.ViewDataBinding.<ActivityRestoreEcuSettingsBinding>inflateInternal(inflater, com.telvomex.etuner.android.R.layout.activity_restore_ecu_settings, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflate: passes null and false, so the new tree comes back unattached.
     */
    @NonNull
    public static ActivityRestoreEcuSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreEcuSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRestoreEcuSettingsBinding)androidx.databinding.ViewDataBinding.<ActivityRestoreEcuSettingsBinding>inflateInternal(inflater, com.telvomex.etuner.android.R.layout.activity_restore_ecu_settings, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static ActivityRestoreEcuSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both bind overloads end here; the cast assumes the view was inflated from
     * activity_restore_ecu_settings.
     */
    @Deprecated
    public static ActivityRestoreEcuSettingsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityRestoreEcuSettingsBinding)bind(bindingComponent, view, com.telvomex.etuner.android.R.layout.activity_restore_ecu_settings);
    }
}
