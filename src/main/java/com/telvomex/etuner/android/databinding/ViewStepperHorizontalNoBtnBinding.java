/*
 * Declares the binding type for the view_stepper_horizontal_no_btn layout, which exposes one view,
 * textView2, and one bindable variable, the Stepper. A subclass supplies setStepper. Each inflate
 * and bind overload ends in inflateInternal or the base bind with that layout id, using the
 * default component when none is given.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.utils.Stepper;

public abstract class ViewStepperHorizontalNoBtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView2;

    @Bindable
     protected Stepper mStepper;

    protected ViewStepperHorizontalNoBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView2) {
        // _localFieldCount sizes the observer slots that the subclass registers observables into.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView2 = textView2;
    }
    public abstract void setStepper(@Nullable Stepper Stepper);
    @Nullable
    public Stepper getStepper() {
        return mStepper;
    }
    @NonNull
    public static ViewStepperHorizontalNoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ViewStepperHorizontalNoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewStepperHorizontalNoBtnBinding)inflateInternal(inflater, R.layout.view_stepper_horizontal_no_btn, root, attachToRoot, component);
    }
    @NonNull
    public static ViewStepperHorizontalNoBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ViewStepperHorizontalNoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ViewStepperHorizontalNoBtnBinding)inflateInternal(inflater, R.layout.view_stepper_horizontal_no_btn, null, false, component);
    }
    @NonNull
    public static ViewStepperHorizontalNoBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ViewStepperHorizontalNoBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a view_stepper_horizontal_no_btn layout, as the
        // cast to this type relies on it.
        return (ViewStepperHorizontalNoBtnBinding)bind(component, view, R.layout.view_stepper_horizontal_no_btn);
    }
}
