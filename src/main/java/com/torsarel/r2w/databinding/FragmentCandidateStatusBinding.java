/*
 * Binds the fragment_candidate_status layout to a CandidateStatusViewModel, with the included
 * content layout exposed as the contents binding, its only view reference. Callers create it
 * through the static inflate methods or wrap an existing view with bind, each routed through the
 * ViewDataBinding helpers with the default or a given binding component. The model is kept in
 * mModel and changed only through the abstract setModel.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;
import com.torsarel.r2w.features.candidate.viewmodels.CandidateStatusViewModel;

public abstract class FragmentCandidateStatusBinding extends ViewDataBinding {
  /**
   * Nested binding for the included content layout; the status views are reached through it.
   */
  @NonNull
  public final ContentCandidateStatusBinding contents;

  @Bindable
  protected CandidateStatusViewModel mModel;

  protected FragmentCandidateStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentCandidateStatusBinding contents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
  }

  @NonNull
  public static FragmentCandidateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCandidateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCandidateStatusBinding>inflateInternal(inflater, R.layout.fragment_candidate_status, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the root is not attached and its layout params are not applied.
   */
  @NonNull
  public static FragmentCandidateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCandidateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCandidateStatusBinding>inflateInternal(inflater, R.layout.fragment_candidate_status, null, false, component);
  }

  public static FragmentCandidateStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCandidateStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes fragment_candidate_status maps to a binding of this type.
    return (FragmentCandidateStatusBinding)bind(component, view, R.layout.fragment_candidate_status);
  }

  @Nullable
  public CandidateStatusViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable CandidateStatusViewModel model);
}
