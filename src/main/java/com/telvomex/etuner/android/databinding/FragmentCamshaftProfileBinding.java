/*
 * Declares the typed binding for the camshaft-profile fragment layout, exposing one view and a
 * bindable CamshaftProfileViewModel. Its static inflate and bind methods create the concrete
 * binding through ViewDataBinding and cast the result to this type, while setting the view model
 * is left to a subclass.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel;

public abstract class FragmentCamshaftProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View view;
    @Bindable
    protected  CamshaftProfileViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable local fields the concrete subclass
     * tracks.
     */
    protected FragmentCamshaftProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }
    /**
     * This is implemented by the concrete binding. getViewModel just returns mViewModel, so it
     * reflects whatever that implementation stores there.
     */
    public abstract void setViewModel(@Nullable CamshaftProfileViewModel viewModel);


    @Nullable
    public CamshaftProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCamshaftProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fill in the default binding component from DataBindingUtil and delegate
        // to the deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCamshaftProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_camshaft_profile under root and attaches it only when attachToRoot is
        // true.
        return (FragmentCamshaftProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camshaft_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCamshaftProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCamshaftProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is created detached and without parent
        // layout params.
        return (FragmentCamshaftProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camshaft_profile, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCamshaftProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCamshaftProfileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view of this layout instead of inflating a new one.
        return (FragmentCamshaftProfileBinding)bind(bindingComponent, view, R.layout.fragment_camshaft_profile);
    }

}
