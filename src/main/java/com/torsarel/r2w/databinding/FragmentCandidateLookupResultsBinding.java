/*
 * Binds the fragment_candidate_lookup_results layout to a CandidateLookupResultsViewModel. Its
 * single view reference, contents, is the binding of an included layout, so the result views are
 * reached through that nested binding. Static inflate methods build the tree and bind wraps an
 * existing one, each through the ViewDataBinding helpers.
 * FragmentCandidateLookupResultsBindingImpl supplies setModel and hands the model to contents when
 * the model changes or all bindings are invalidated.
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
import com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupResultsViewModel;

public abstract class FragmentCandidateLookupResultsBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped views by the Impl, which forwards the model, invalidation and
   * lifecycle owner to it.
   */
  @NonNull
  public final ContentCandidateLookupResultsBinding contents;

  @Bindable
  protected CandidateLookupResultsViewModel mModel;

  /**
   * Called by the Impl with _localFieldCount 1, for contents.
   */
  protected FragmentCandidateLookupResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentCandidateLookupResultsBinding contents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
  }

  @NonNull
  public static FragmentCandidateLookupResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCandidateLookupResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCandidateLookupResultsBinding>inflateInternal(inflater, R.layout.fragment_candidate_lookup_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCandidateLookupResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCandidateLookupResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: the root is not attached, and its layout params are not applied.
    return ViewDataBinding.<FragmentCandidateLookupResultsBinding>inflateInternal(inflater, R.layout.fragment_candidate_lookup_results, null, false, component);
  }

  /**
   * view must be the root of a fragment_candidate_lookup_results tree.
   */
  public static FragmentCandidateLookupResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCandidateLookupResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCandidateLookupResultsBinding)bind(component, view, R.layout.fragment_candidate_lookup_results);
  }

  @Nullable
  public CandidateLookupResultsViewModel getModel() {
    return mModel;
  }

  /**
   * Implemented by the Impl, which sets its model dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable CandidateLookupResultsViewModel model);
}
