/*
 * Holds the view references and the view-model slot for the activity_save_ecu_settings layout,
 * plus static helpers that inflate that layout or bind an existing view to it. The constructor
 * stores each view reference once in a public final field. Subclasses supply setViewModel, while
 * getViewModel returns whatever was last stored in mViewModel. Each helper without a component
 * argument forwards to its deprecated counterpart, passing DataBindingUtil's default component.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

/**
 * Abstract because writing mViewModel and scheduling the rebind are left to the concrete
 * subclass's setViewModel.
 */
public abstract class ActivitySaveEcuSettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView calibrationMap;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.EditText ecuName;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView instruction1;
    @NonNull
    public final android.widget.TextView instruction2;
    @NonNull
    public final android.widget.TextView instruction3;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.ProgressBar setupWizardLoadingBaseMap;
    /**
     * toolbar and toolbarBottom are the bindings of included layouts, not views; their views are
     * reached through them.
     */
    @NonNull
    public final com.telvomex.etuner.android.databinding.ViewToolbarTopBinding toolbar;
    @NonNull
    public final com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding toolbarBottom;
    @NonNull
    public final android.widget.TextView warning1;
    /**
     * Protected so the subclass can write it in setViewModel; it stays null until a view model is
     * set.
     */
    @Bindable
    protected com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and fixes how many observable slots
     * the subclass may register.
     */
    protected ActivitySaveEcuSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView calibrationMap
        , android.widget.TextView description
        , android.widget.EditText ecuName
        , android.widget.FrameLayout frameLayout
        , android.widget.TextView instruction1
        , android.widget.TextView instruction2
        , android.widget.TextView instruction3
        , android.widget.LinearLayout linearLayout2
        , android.widget.ProgressBar setupWizardLoadingBaseMap
        , com.telvomex.etuner.android.databinding.ViewToolbarTopBinding toolbar
        , com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding toolbarBottom
        , android.widget.TextView warning1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calibrationMap = calibrationMap;
        this.description = description;
        this.ecuName = ecuName;
        this.frameLayout = frameLayout;
        this.instruction1 = instruction1;
        this.instruction2 = instruction2;
        this.instruction3 = instruction3;
        this.linearLayout2 = linearLayout2;
        this.setupWizardLoadingBaseMap = setupWizardLoadingBaseMap;
        this.toolbar = toolbar;
        this.toolbarBottom = toolbarBottom;
        this.warning1 = warning1;
    }
    public abstract void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel viewModel);
    @Nullable
    public com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySaveEcuSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySaveEcuSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivitySaveEcuSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySaveEcuSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates R.layout.activity_save_ecu_settings and returns its binding,
        // which is cast to this type.
        return (ActivitySaveEcuSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_ecu_settings, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySaveEcuSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivitySaveEcuSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_ecu_settings, null, false, component);
    }
    @Nullable
    @Deprecated
    public static ActivitySaveEcuSettingsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Looks up or creates the binding for view using the same layout id; the result is cast to
        // this type.
        return (ActivitySaveEcuSettingsBinding)bind(component, view, R.layout.activity_save_ecu_settings);
    }
}
