/*
 * Binds the content_document_details layout to a DocumentDetailsFormViewModel. It holds typed
 * references to the layout's button, recycler view, progress bar and title text. Every inflate and
 * bind factory passes that layout id to ViewDataBinding's inflateInternal or bind, so the data
 * binding runtime picks the concrete subclass. The shorter overloads fill in DataBindingUtil's
 * default component. Callers hand over the view model through setViewmodel, which the subclass
 * implements so that the change leads to a rebind.
 */
package com.torsarel.docformlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torsarel.docformlibrary.R;
import com.torsarel.docformlibrary.viewmodels.DocumentDetailsFormViewModel;

public abstract class ContentDocumentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button captureEvisaButton;

  @NonNull
  public final RecyclerView fieldRecyclerView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected DocumentDetailsFormViewModel mViewmodel;

  protected ContentDocumentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button captureEvisaButton, RecyclerView fieldRecyclerView,
      LinearProgressIndicator progressBar, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureEvisaButton = captureEvisaButton;
    this.fieldRecyclerView = fieldRecyclerView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewmodel(@Nullable DocumentDetailsFormViewModel viewmodel);

  @Nullable
  public DocumentDetailsFormViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ContentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the caller decides whether the inflated view
    // is added to root right away or only sized against it.
    return ViewDataBinding.<ContentDocumentDetailsBinding>inflateInternal(inflater, R.layout.content_document_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parent layout params are not applied and the view is returned unattached.
    return ViewDataBinding.<ContentDocumentDetailsBinding>inflateInternal(inflater, R.layout.content_document_details, null, false, component);
  }

  public static ContentDocumentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDocumentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a content_document_details layout.
    return (ContentDocumentDetailsBinding)bind(component, view, R.layout.content_document_details);
  }
}
