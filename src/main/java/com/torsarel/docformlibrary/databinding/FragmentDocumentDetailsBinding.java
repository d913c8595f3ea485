/*
 * Binds the fragment_document_details layout, which includes content_document_details. It exposes
 * the nested ContentDocumentDetailsBinding and the root ConstraintLayout. The outer binding also
 * keeps its own DocumentDetailsFormViewModel, which the concrete subclass passes down to the
 * nested binding. The factories mirror the other bindings, using the fragment_document_details
 * layout id.
 */
package com.torsarel.docformlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsarel.docformlibrary.R;
import com.torsarel.docformlibrary.viewmodels.DocumentDetailsFormViewModel;

public abstract class FragmentDocumentDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout. Its views are reached through it rather than through
   * fields on this class.
   */
  @NonNull
  public final ContentDocumentDetailsBinding contentDocumentDetails;

  @NonNull
  public final ConstraintLayout coordinator;

  /**
   * View model for the outer layout, returned by getViewmodel; the subclass forwards each value
   * set here to contentDocumentDetails.
   */
  @Bindable
  protected DocumentDetailsFormViewModel mViewmodel;

  protected FragmentDocumentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentDocumentDetailsBinding contentDocumentDetails,
      ConstraintLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDocumentDetails = contentDocumentDetails;
    this.coordinator = coordinator;
  }

  public abstract void setViewmodel(@Nullable DocumentDetailsFormViewModel viewmodel);

  @Nullable
  public DocumentDetailsFormViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<FragmentDocumentDetailsBinding>inflateInternal(inflater, R.layout.fragment_document_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached.
    return ViewDataBinding.<FragmentDocumentDetailsBinding>inflateInternal(inflater, R.layout.fragment_document_details, null, false, component);
  }

  public static FragmentDocumentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_document_details, or the cast fails.
    return (FragmentDocumentDetailsBinding)bind(component, view, R.layout.fragment_document_details);
  }
}
