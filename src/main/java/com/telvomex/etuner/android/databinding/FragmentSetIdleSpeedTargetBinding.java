/*
 * Abstract data-binding base for the idle speed target layout; a generated implementation subclass
 * receives the views it found through the constructor and binds the view model to them. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, so the object returned is the implementation the data-binding mapper registers for the
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and the ones that take an explicit component are deprecated.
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
import com.telvomex.etuner.android.viewmodels.IdleTuningViewModel;

/**
 * Base binding for R.layout.fragment_set_idle_speed_target. It exposes the setIdleTargetGauge
 * GaugeView and the textView10 TextView and holds the IdleTuningViewModel.
 */
public abstract class FragmentSetIdleSpeedTargetBinding extends ViewDataBinding {
    @NonNull
    public final com.telvomex.etuner.android.views.GaugeView setIdleTargetGauge;

    @NonNull
    public final android.widget.TextView textView10;

    @Bindable
    protected IdleTuningViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the implementation tracks;
     * the views are stored once as final fields and stay the same for the binding's lifetime.
     */
    protected FragmentSetIdleSpeedTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telvomex.etuner.android.views.GaugeView setIdleTargetGauge
        , android.widget.TextView textView10
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.setIdleTargetGauge = setIdleTargetGauge;
        this.textView10 = textView10;
    }
    /**
     * The implementation must store the model in mViewModel so that getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable IdleTuningViewModel ViewModel);

    /**
     * Returns null until setViewModel has been called, or after it was called with null.
     */
    @Nullable
    public IdleTuningViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSetIdleSpeedTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root nothing is attached, whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetIdleSpeedTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetIdleSpeedTargetBinding>inflateInternal(inflater, R.layout.fragment_set_idle_speed_target, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSetIdleSpeedTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetIdleSpeedTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<FragmentSetIdleSpeedTargetBinding>inflateInternal(inflater, R.layout.fragment_set_idle_speed_target, null, false, component);
    }
    @NonNull
    public static FragmentSetIdleSpeedTargetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetIdleSpeedTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout; the result is cast to this base type.
        return (FragmentSetIdleSpeedTargetBinding)bind(component, view, R.layout.fragment_set_idle_speed_target);
    }
}
