/*
 * Declares the binding for the on/off options layout: typed references to its two linear layouts,
 * a plain view and the included top and bottom toolbar bindings, plus a bindable
 * OnOffOptionsViewModel whose setter is left to a subclass. Every static inflate and bind method
 * ends in a ViewDataBinding call keyed by R.layout.activity_on_off_options, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnOffOptionsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout left;

    @NonNull
    public final android.widget.LinearLayout right;

    @NonNull
    public final com.telvomex.etuner.android.databinding.ViewToolbarTopBinding toolbar;

    @NonNull
    public final com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding toolbarBottom;

    @NonNull
    public final android.view.View view;

    /**
     * Holds the view model given to the subclass's setViewModel; it is null until one is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected com.telvomex.etuner.android.viewmodels.OnOffOptionsViewModel mViewModel;

    /**
     * The views arrive already resolved from the concrete subclass, and _localFieldCount is the
     * number of observable slots that subclass tracks.
     */
    protected ActivityOnOffOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout left
        , android.widget.LinearLayout right
        , com.telvomex.etuner.android.databinding.ViewToolbarTopBinding toolbar
        , com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding toolbarBottom
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.left = left;
        this.right = right;
        this.toolbar = toolbar;
        this.toolbarBottom = toolbarBottom;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.OnOffOptionsViewModel ViewModel);

    @Nullable
    public com.telvomex.etuner.android.viewmodels.OnOffOptionsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout into a new view tree and returns its binding; attachToRoot decides
     * whether the new root is added to root.
     */
    @NonNull
    public static ActivityOnOffOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnOffOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOnOffOptionsBinding)androidx.databinding.ViewDataBinding.<ActivityOnOffOptionsBinding>inflateInternal(inflater, com.telvomex.etuner.android.R.layout.activity_on_off_options, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent: inflateInternal receives null and false, so the view is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityOnOffOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnOffOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOnOffOptionsBinding)androidx.databinding.ViewDataBinding.<ActivityOnOffOptionsBinding>inflateInternal(inflater, com.telvomex.etuner.android.R.layout.activity_on_off_options, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one, and casts
     * the result to this type.
     */
    @NonNull
    public static ActivityOnOffOptionsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnOffOptionsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityOnOffOptionsBinding)bind(bindingComponent, view, com.telvomex.etuner.android.R.layout.activity_on_off_options);
    }
}
