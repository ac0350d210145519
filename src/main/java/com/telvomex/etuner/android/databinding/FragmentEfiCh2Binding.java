/*
 * Declares the binding type for the fragment_efi_ch2 layout: public fields hold the gauges,
 * progress bars and rows that the layout gives ids to, and mViewModel holds the bound
 * EFIChViewModel. The static inflate and bind methods all use that layout id through
 * ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass must supply setViewModel.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.EFIChViewModel;
import com.telvomex.etuner.android.views.GaugeView;

public abstract class FragmentEfiCh2Binding extends ViewDataBinding {
    @NonNull
    public final GaugeView afrCorrGauge;
    @NonNull
    public final GaugeView afrGauge;
    @NonNull
    public final GaugeView afrIdlGauge;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final LinearLayout t1;
    @NonNull
    public final LinearLayout t2;
    @NonNull
    public final LinearLayout t3;
    /**
     * Holds whatever setViewModel last stored, and is null until then; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected EFIChViewModel mViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable local
     * fields the subclass registers; the view fields are assigned once here and are final.
     */
    protected FragmentEfiCh2Binding(Object _bindingComponent, View _root, int _localFieldCount, GaugeView afrCorrGauge,
            GaugeView afrGauge, GaugeView afrIdlGauge, ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3,
            LinearLayout t1, LinearLayout t2, LinearLayout t3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afrCorrGauge = afrCorrGauge;
        this.afrGauge = afrGauge;
        this.afrIdlGauge = afrIdlGauge;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
    }
    public abstract void setViewModel(@Nullable EFIChViewModel viewModel);
    @Nullable
    public EFIChViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEfiCh2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEfiCh2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentEfiCh2Binding>inflateInternal(inflater, R.layout.fragment_efi_ch2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEfiCh2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEfiCh2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentEfiCh2Binding>inflateInternal(inflater, R.layout.fragment_efi_ch2, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentEfiCh2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEfiCh2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentEfiCh2Binding)bind(bindingComponent, view, R.layout.fragment_efi_ch2);
    }
}
