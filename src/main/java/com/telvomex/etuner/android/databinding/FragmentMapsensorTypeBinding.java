/*
 * Abstract binding for the fragment_mapsensor_type layout: it holds the child view with an id and
 * the view model field, while a subclass supplies setViewModel and the binding logic. The static
 * inflate and bind methods create instances through ViewDataBinding, which returns the concrete
 * binding for this layout cast to this type.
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
import com.telvomex.etuner.android.viewmodels.MAPSensorTypeViewModel;

/**
 * Base binding for R.layout.fragment_mapsensor_type. It exposes the view with id view and holds
 * the MAPSensorTypeViewModel for subclasses to bind.
 */
public abstract class FragmentMapsensorTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View view;

    /**
     * Read by getViewModel and by the subclass's binding pass. Only a subclass's setViewModel
     * assigns it.
     */
    @Bindable
    protected MAPSensorTypeViewModel mViewModel;

    protected FragmentMapsensorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View view
        ) {
        // _localFieldCount is how many observable fields the subclass may register through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }
    public abstract void setViewModel(@Nullable MAPSensorTypeViewModel ViewModel);

    @Nullable
    public MAPSensorTypeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. root supplies the layout params, and with
     * attachToRoot it also receives the inflated view as a child.
     */
    @NonNull
    public static FragmentMapsensorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapsensorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapsensorTypeBinding>inflateInternal(inflater, R.layout.fragment_mapsensor_type, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMapsensorTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapsensorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a view that is not attached anywhere and
        // has no parent layout params.
        return ViewDataBinding.<FragmentMapsensorTypeBinding>inflateInternal(inflater, R.layout.fragment_mapsensor_type, null, false, component);
    }
    @NonNull
    public static FragmentMapsensorTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapsensorTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_mapsensor_type.
        return (FragmentMapsensorTypeBinding)bind(component, view, R.layout.fragment_mapsensor_type);
    }
}
