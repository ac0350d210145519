/*
 * Declares the binding type for the induction-type layout. It holds the view with id R.id.view and
 * the InductionTypeViewModel that a subclass binds, and offers static factories that either
 * inflate R.layout.fragment_induction_type or attach to an already inflated view.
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
import com.telvomex.etuner.android.viewmodels.InductionTypeViewModel;

public abstract class FragmentInductionTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View view;

    @Bindable
    protected InductionTypeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass registers.
     */
    protected FragmentInductionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }
    /**
     * The implementation stores the model in mViewModel, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable InductionTypeViewModel ViewModel);

    @Nullable
    public InductionTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInductionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component and forward to the
        // deprecated forms.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInductionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInductionTypeBinding>inflateInternal(inflater, R.layout.fragment_induction_type, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInductionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInductionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the layout comes back unattached.
        return ViewDataBinding.<FragmentInductionTypeBinding>inflateInternal(inflater, R.layout.fragment_induction_type, null, false, component);
    }
    @NonNull
    public static FragmentInductionTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInductionTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already hold the fragment_induction_type layout for the cast to this
        // binding type to hold.
        return (FragmentInductionTypeBinding)bind(component, view, R.layout.fragment_induction_type);
    }
}
