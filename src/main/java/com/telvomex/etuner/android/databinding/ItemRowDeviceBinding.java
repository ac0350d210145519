/*
 * Base binding for the device row layout. It exposes the root LinearLayout as itemDevice and holds
 * the bindable BluetoothDeviceItemViewModel, which the subclass stores through
 * setBluetoothDeviceItemModel before it schedules a rebind. Static factories either inflate
 * R.layout.item_row_device or bind a view that already holds it. Each plain factory forwards to
 * its deprecated twin, passing DataBindingUtil's default component.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.BluetoothDeviceItemViewModel;

public abstract class ItemRowDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemDevice;

  @Bindable
  protected BluetoothDeviceItemViewModel mBluetoothDeviceItemModel;

  protected ItemRowDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDevice = itemDevice;
  }

  public abstract void setBluetoothDeviceItemModel(
      @Nullable BluetoothDeviceItemViewModel bluetoothDeviceItemModel);

  @Nullable
  public BluetoothDeviceItemViewModel getBluetoothDeviceItemModel() {
    return mBluetoothDeviceItemModel;
  }

  @NonNull
  public static ItemRowDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag are passed through; when attachToRoot is false the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowDeviceBinding>inflateInternal(inflater, R.layout.item_row_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the row to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowDeviceBinding>inflateInternal(inflater, R.layout.item_row_device, null, false, component);
  }

  public static ItemRowDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout, then casts it to this
    // type.
    return (ItemRowDeviceBinding)bind(component, view, R.layout.item_row_device);
  }
}
