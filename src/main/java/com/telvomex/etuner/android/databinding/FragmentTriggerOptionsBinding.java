/*
 * Declares the binding base for the fragment_trigger_options layout. It holds one view reference
 * and the bindable TriggerOptionsViewModel, and leaves setViewModel to a subclass. Each static
 * inflate or bind factory without a component fetches DataBindingUtil's default component, then
 * forwards to the overload that takes one, which passes the layout id to ViewDataBinding.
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
import com.telvomex.etuner.android.viewmodels.TriggerOptionsViewModel;

public abstract class FragmentTriggerOptionsBinding extends ViewDataBinding {
    @NonNull
    public final View view;
    @Bindable
    protected TriggerOptionsViewModel mViewModel;
    protected FragmentTriggerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, View view) {
        // _localFieldCount sets how many observable slots the base class reserves for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }

    public TriggerOptionsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * An implementation must store the model in mViewModel and request a rebind for the views to
     * update.
     */
    public abstract void setViewModel(@Nullable TriggerOptionsViewModel viewModel);
    @NonNull
    public static FragmentTriggerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTriggerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used for layout params and is attached only when attachToRoot is true.
        return ViewDataBinding.<FragmentTriggerOptionsBinding>inflateInternal(inflater, R.layout.fragment_trigger_options, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTriggerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTriggerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<FragmentTriggerOptionsBinding>inflateInternal(inflater, R.layout.fragment_trigger_options, null, false, component);
    }
    @NonNull
    public static FragmentTriggerOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTriggerOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_trigger_options.
        return (FragmentTriggerOptionsBinding)bind(component, view, R.layout.fragment_trigger_options);
    }
}
