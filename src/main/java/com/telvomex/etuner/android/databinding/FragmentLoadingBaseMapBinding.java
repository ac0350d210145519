/*
 * Declares the binding type for the base-map loading layout. It exposes the layout's ProgressBar
 * and an optional LoadBaseMapViewModel, and offers static factories that either inflate
 * R.layout.fragment_loading_base_map or bind to a view that already holds it.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel;

public abstract class FragmentLoadingBaseMapBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar setupWizardLoadingBaseMap;

    /**
     * Read through getViewModel; a subclass assigns it through setViewModel.
     */
    @Bindable
    protected LoadBaseMapViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class as the number of fields the subclass observes.
     */
    protected FragmentLoadingBaseMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar setupWizardLoadingBaseMap
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.setupWizardLoadingBaseMap = setupWizardLoadingBaseMap;
    }
    /**
     * Implementations store the model in mViewModel; getViewModel returns null until one is set.
     */
    public abstract void setViewModel(@Nullable LoadBaseMapViewModel ViewModel);

    @Nullable
    public LoadBaseMapViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoadingBaseMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoadingBaseMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoadingBaseMapBinding>inflateInternal(inflater, R.layout.fragment_loading_base_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoadingBaseMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoadingBaseMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view comes back unattached.
        return ViewDataBinding.<FragmentLoadingBaseMapBinding>inflateInternal(inflater, R.layout.fragment_loading_base_map, null, false, component);
    }
    @NonNull
    public static FragmentLoadingBaseMapBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoadingBaseMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must carry the fragment_loading_base_map layout for the cast to this binding
        // type to hold.
        return (FragmentLoadingBaseMapBinding)bind(component, view, R.layout.fragment_loading_base_map);
    }
}
