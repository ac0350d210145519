/*
 * Declares the binding contract for the vertical stepper layout: a bindable Stepper field and
 * static factories that inflate or bind that layout. The concrete class behind it fills in
 * setStepper.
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

public abstract class ViewStepperVerticalBinding extends ViewDataBinding {
    /**
     * The Stepper field is protected, so the concrete class writes it directly, while other
     * callers read it through getStepper.
     */
    @Bindable
    protected com.telvomex.etuner.android.utils.Stepper mStepper;

    protected ViewStepperVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setStepper(@Nullable com.telvomex.etuner.android.utils.Stepper Stepper);
    @Nullable
    public com.telvomex.etuner.android.utils.Stepper getStepper() {
        return mStepper;
    }
    @NonNull
    public static ViewStepperVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload falls back to the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStepperVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation always uses the vertical stepper layout id, so the returned binding matches
        // that layout.
        return ViewDataBinding.<ViewStepperVerticalBinding>inflateInternal(inflater, R.layout.view_stepper_vertical, root, attachToRoot, component);
    }
    @NonNull
    public static ViewStepperVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStepperVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated unattached, so the caller must add it to a
        // container.
        return ViewDataBinding.<ViewStepperVerticalBinding>inflateInternal(inflater, R.layout.view_stepper_vertical, null, false, component);
    }
    @NonNull
    public static ViewStepperVerticalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStepperVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        // This looks up the binding for a view already inflated from the vertical stepper layout
        // and casts it to this type.
        return (ViewStepperVerticalBinding)bind(component, view, R.layout.view_stepper_vertical);
    }
}
