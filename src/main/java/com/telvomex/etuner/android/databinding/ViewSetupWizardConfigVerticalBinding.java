/*
 * Declares the binding type for the view_setup_wizard_config_vertical layout, with the same title
 * and content strings and the same factory methods as ViewSetupWizardConfigBinding, but tied to
 * this layout id. Subclasses implement setTitle and setContent, and the getters return the stored
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewSetupWizardConfigVerticalBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected java.lang.String mContent;
    @Bindable
    protected java.lang.String mTitle;

    /**
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ViewSetupWizardConfigVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Uses the default binding component; the four-argument form performs the inflation.
     */
    @NonNull
    public static ViewSetupWizardConfigVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSetupWizardConfigVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSetupWizardConfigVerticalBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_setup_wizard_config_vertical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSetupWizardConfigVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    @Deprecated
    public static ViewSetupWizardConfigVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewSetupWizardConfigVerticalBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_setup_wizard_config_vertical, null, false, bindingComponent);
    }
    @NonNull
    public static ViewSetupWizardConfigVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from view_setup_wizard_config_vertical.
     */
    @NonNull
    @Deprecated
    public static ViewSetupWizardConfigVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewSetupWizardConfigVerticalBinding)bind(bindingComponent, view, R.layout.view_setup_wizard_config_vertical);
    }
}
