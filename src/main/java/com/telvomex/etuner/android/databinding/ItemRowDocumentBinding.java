/*
 * Base binding for the document row layout, whose root is a single TextView exposed as tvDocument.
 * It declares no bindable variable, so callers set the text directly through tvDocument. Static
 * factories inflate R.layout.item_row_document or bind an existing view; the plain overloads
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public abstract class ItemRowDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDocument;

  protected ItemRowDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDocument = tvDocument;
  }

  @NonNull
  public static ItemRowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; either way the binding is
    // returned.
    return ViewDataBinding.<ItemRowDocumentBinding>inflateInternal(inflater, R.layout.item_row_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the TextView to a
    // container.
    return ViewDataBinding.<ItemRowDocumentBinding>inflateInternal(inflater, R.layout.item_row_document, null, false, component);
  }

  public static ItemRowDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_row_document, then casts it to
    // this type.
    return (ItemRowDocumentBinding)bind(component, view, R.layout.item_row_document);
  }
}
