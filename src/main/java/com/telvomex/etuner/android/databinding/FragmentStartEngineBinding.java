/*
 * Binds the views of the fragment_start_engine layout to a StartEngineViewModel through Android
 * data binding. The layout's views are exposed as final fields, and the current model is kept in
 * mViewModel. The static inflate and bind methods create or look up an instance through
 * ViewDataBinding for that layout. Subclasses supply setViewModel and the code that writes model
 * values into the views.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.utils.ImageButtonSquare;
import com.telvomex.etuner.android.viewmodels.StartEngineViewModel;

public abstract class FragmentStartEngineBinding extends ViewDataBinding {
    @NonNull
    public final ImageButtonSquare accept;
    @NonNull
    public final LinearLayout ignitionWarning;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textViewLS;
    @NonNull
    public final LinearLayout warningPopup;
    /**
     * Set only through setViewModel and read back by getViewModel; it is null until a model is
     * set.
     */
    @Bindable
    protected StartEngineViewModel mViewModel;

    /**
     * Stores views already found in the inflated layout; _localFieldCount goes to the base class
     * as the number of observable slots the subclass will register.
     */
    protected FragmentStartEngineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButtonSquare accept, LinearLayout ignitionWarning, TextView textView17, TextView textView9, TextView textViewLS, LinearLayout warningPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.ignitionWarning = ignitionWarning;
        this.textView17 = textView17;
        this.textView9 = textView9;
        this.textViewLS = textViewLS;
        this.warningPopup = warningPopup;
    }

    /**
     * The implementation stores the model, marks its dependent values dirty and requests a rebind
     * so the views catch up.
     */
    public abstract void setViewModel(@Nullable StartEngineViewModel viewModel);

    @Nullable
    public StartEngineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStartEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStartEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller adds
        // the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start_engine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStartEngineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStartEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters and is left
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start_engine, null, false, component);
    }

    public static FragmentStartEngineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStartEngineBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_start_engine; the cast
        // holds only for views of that layout.
        return (FragmentStartEngineBinding) bind(component, view, R.layout.fragment_start_engine);
    }
}
