/*
 * Declares the binding for the connection settings layout: the constructor keeps the located views
 * and the two toolbar bindings in final fields, and three bindable values (activity, search and
 * connect button flags) sit in protected fields. Their setters are abstract; the getters return
 * the stored value. The static inflate and bind methods produce an instance for
 * R.layout.activity_connection_settings, by inflating it or by binding an existing view, with the
 * default component when none is given.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.ConnectionSettingsActivity;

import me.grantland.widget.AutofitTextView;

public abstract class ActivityConnectionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AutofitTextView autofitTextView;

  @NonNull
  public final LinearLayout deviceList;

  @NonNull
  public final TextView documentsHelp;

  @NonNull
  public final LinearLayout include2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final RecyclerView rvECUDevices;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  /**
   * Nothing in this class assigns the three bindable fields; they stay null or false until an
   * implementation of the setters stores a value.
   */
  @Bindable
  protected ConnectionSettingsActivity mActivity;

  @Bindable
  protected boolean mSearchButtonEnabled;

  @Bindable
  protected boolean mConnectButtonEnabled;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots can be
   * registered; each view is stored as given, so callers must pass them in parameter order.
   */
  protected ActivityConnectionSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutofitTextView autofitTextView, LinearLayout deviceList,
      TextView documentsHelp, LinearLayout include2, LinearLayout linearLayout4,
      ImageView progressBar, RecyclerView rvECUDevices, TextView textView15, TextView textView18,
      ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autofitTextView = autofitTextView;
    this.deviceList = deviceList;
    this.documentsHelp = documentsHelp;
    this.include2 = include2;
    this.linearLayout4 = linearLayout4;
    this.progressBar = progressBar;
    this.rvECUDevices = rvECUDevices;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
  }

  public abstract void setActivity(ConnectionSettingsActivity activity);

  public ConnectionSettingsActivity getActivity() {
    return mActivity;
  }

  public abstract void setSearchButtonEnabled(boolean searchButtonEnabled);

  public boolean getSearchButtonEnabled() {
    return mSearchButtonEnabled;
  }

  public abstract void setConnectButtonEnabled(boolean connectButtonEnabled);

  public boolean getConnectButtonEnabled() {
    return mConnectButtonEnabled;
  }

  @NonNull
  public static ActivityConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding cast to this type.
    return ViewDataBinding.<ActivityConnectionSettingsBinding>inflateInternal(inflater, R.layout.activity_connection_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is never attached; the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityConnectionSettingsBinding>inflateInternal(inflater, R.layout.activity_connection_settings, null, false, component);
  }

  public static ActivityConnectionSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectionSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_connection_settings.
    return (ActivityConnectionSettingsBinding)bind(component, view, R.layout.activity_connection_settings);
  }
}
