/*
 * Gives typed access to the views of the activity_document layout and to a DocumentActivity
 * variable, on top of ViewDataBinding. Callers get an instance from a static inflate method, which
 * inflates R.layout.activity_document, or from bind on a view already inflated from that layout. A
 * layout-specific subclass then passes the four views to the protected constructor. After that,
 * setActivity supplies the activity that the layout reads, and getActivity returns the current
 * value of mActivity.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.DocumentActivity;

/**
 * Abstract so that the subclass supplies setActivity and the change tracking, while this class
 * only holds the view references.
 */
public abstract class ActivityDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentsHelp;

  @NonNull
  public final ListView lvDocuments;

  /**
   * This is the binding of an included layout rather than a plain view, so the toolbar's own
   * variables are set through it.
   */
  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @Bindable
  protected DocumentActivity mActivity;

  protected ActivityDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentsHelp, ListView lvDocuments, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentsHelp = documentsHelp;
    this.lvDocuments = lvDocuments;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
  }

  public abstract void setActivity(@Nullable DocumentActivity activity);

  @Nullable
  public DocumentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentBinding>inflateInternal(inflater, R.layout.activity_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root is returned unattached and gets no container layout
    // params.
    return ViewDataBinding.<ActivityDocumentBinding>inflateInternal(inflater, R.layout.activity_document, null, false, component);
  }

  public static ActivityDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_document.
    return (ActivityDocumentBinding)bind(component, view, R.layout.activity_document);
  }
}
