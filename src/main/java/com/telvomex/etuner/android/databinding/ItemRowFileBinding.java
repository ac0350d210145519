/*
 * Base binding for the file row layout. It exposes the root LinearLayout as itemFile and holds the
 * bindable FileItemViewModel, which the subclass stores through setFileItemModel before it
 * schedules a rebind. Static factories inflate R.layout.item_row_file or bind a view that already
 * holds it. Each plain overload forwards to its deprecated twin with DataBindingUtil's default
 * component.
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
import com.telvomex.etuner.android.viewmodels.FileItemViewModel;

public abstract class ItemRowFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemFile;

  @Bindable
  protected FileItemViewModel mFileItemModel;

  protected ItemRowFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFile = itemFile;
  }

  public abstract void setFileItemModel(@Nullable FileItemViewModel fileItemModel);

  @Nullable
  public FileItemViewModel getFileItemModel() {
    return mFileItemModel;
  }

  @NonNull
  public static ItemRowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag are passed through; when attachToRoot is false the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowFileBinding>inflateInternal(inflater, R.layout.item_row_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the row to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowFileBinding>inflateInternal(inflater, R.layout.item_row_file, null, false, component);
  }

  public static ItemRowFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_row_file, then casts it to this
    // type.
    return (ItemRowFileBinding)bind(component, view, R.layout.item_row_file);
  }
}
