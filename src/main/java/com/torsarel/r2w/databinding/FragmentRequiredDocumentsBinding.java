/*
 * Abstract data-binding holder for the fragment_required_documents layout. It holds five public
 * views fixed at construction and a bindable RequiredDocumentsViewModel slot whose setter a
 * subclass provides. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with fragment_required_documents. Callers inflate or bind, then call
 * setViewmodel so the subclass can evaluate its expressions against the view model.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.documents.required.viewmodel.RequiredDocumentsViewModel;

@SuppressWarnings("unused")
public abstract class FragmentRequiredDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final FrameLayout fragmentCameraView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView requiredDocumentRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Last view model handed to setViewmodel. It is null until then, and getViewmodel returns it as
   * is.
   */
  @Bindable
  protected RequiredDocumentsViewModel mViewmodel;

  /**
   * Stores the views the subclass has already located. _localFieldCount is passed through to the
   * ViewDataBinding base to size its observer slots.
   */
  protected FragmentRequiredDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, FrameLayout fragmentCameraView,
      LinearProgressIndicator progressBar, RecyclerView requiredDocumentRecyclerView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.fragmentCameraView = fragmentCameraView;
    this.progressBar = progressBar;
    this.requiredDocumentRecyclerView = requiredDocumentRecyclerView;
    this.titleTextView = titleTextView;
  }

  /**
   * FragmentRequiredDocumentsBindingImpl implements this by storing the value in mViewmodel,
   * setting a dirty bit and requesting a rebind.
   */
  public abstract void setViewmodel(@Nullable RequiredDocumentsViewModel viewmodel);

  @Nullable
  public RequiredDocumentsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequiredDocumentsBinding>inflateInternal(inflater, R.layout.fragment_required_documents, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<FragmentRequiredDocumentsBinding>inflateInternal(inflater, R.layout.fragment_required_documents, null, false, component);
  }

  public static FragmentRequiredDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequiredDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from fragment_required_documents and casts the runtime's
    // result to this type.
    return (FragmentRequiredDocumentsBinding)bind(component, view, R.layout.fragment_required_documents);
  }
}
