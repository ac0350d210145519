/*
 * Declares the binding type for the view_setup_wizard_config layout. It holds a title and a
 * content string that subclasses push into views through the abstract setters, and the getters
 * return the stored fields. Every static factory ends in inflateInternal or bind with that layout
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewSetupWizardConfigBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected java.lang.String mContent;
    @Bindable
    protected java.lang.String mTitle;

    /**
     * _localFieldCount is the number of observable fields a subclass watches, and it is passed to
     * ViewDataBinding unchanged.
     */
    protected ViewSetupWizardConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setContent(@Nullable java.lang.String Content);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);

    /**
     * attachToRoot decides whether the inflated view is added to root. root may be null, and the
     * work is done by the four-argument form with the default component.
     */
    @NonNull
    public static ViewSetupWizardConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSetupWizardConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSetupWizardConfigBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_setup_wizard_config, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, the same as passing null and false.
     */
    @NonNull
    public static ViewSetupWizardConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSetupWizardConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewSetupWizardConfigBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_setup_wizard_config, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; the cast assumes the view came from
     * view_setup_wizard_config.
     */
    @NonNull
    public static ViewSetupWizardConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSetupWizardConfigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewSetupWizardConfigBinding)bind(bindingComponent, view, R.layout.view_setup_wizard_config);
    }
}
