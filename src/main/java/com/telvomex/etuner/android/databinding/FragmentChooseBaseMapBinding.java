/*
 * Abstract binding for the fragment_choose_base_map layout. It holds seven views of that layout as
 * final fields, plus a bindable ChooseBaseMapViewModel that a concrete subclass sets through
 * setViewModel. The static inflate and bind factories create or attach the binding; the overloads
 * without a component pass DataBindingUtil's default component to the deprecated variants, which
 * call ViewDataBinding's inflateInternal or bind with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel;

public abstract class FragmentChooseBaseMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mapsContainer;

  @NonNull
  public final RecyclerView rvMaps;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  /**
   * Protected so the concrete subclass can assign it in setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected ChooseBaseMapViewModel mViewModel;

  protected FragmentChooseBaseMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout left, LinearLayout linearLayout, LinearLayout mapsContainer,
      RecyclerView rvMaps, TextView textView11, TextView textView12, TextView textView8) {
    // The local field count goes to ViewDataBinding, which sizes the observable slots the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    // The view references come from the subclass, which takes them from the mapped binding slots;
    // these fields never change afterwards.
    this.left = left;
    this.linearLayout = linearLayout;
    this.mapsContainer = mapsContainer;
    this.rvMaps = rvMaps;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView8 = textView8;
  }

  public abstract void setViewModel(@Nullable ChooseBaseMapViewModel viewModel);

  @Nullable
  public ChooseBaseMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_base_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root is used only
    // as the parent for layout parameters.
    return ViewDataBinding.<FragmentChooseBaseMapBinding>inflateInternal(inflater, R.layout.fragment_choose_base_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseBaseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_base_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<FragmentChooseBaseMapBinding>inflateInternal(inflater, R.layout.fragment_choose_base_map, null, false, component);
  }

  public static FragmentChooseBaseMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChooseBaseMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, rather than inflating a new one.
    return (FragmentChooseBaseMapBinding)bind(component, view, R.layout.fragment_choose_base_map);
  }
}
