/*
 * Binds the fragment_candidate_lookup layout to a CandidateLookupViewModel. Its only view
 * reference is contents, the binding of an included layout, so the lookup views are reached
 * through that nested binding. Static inflate and bind methods create or wrap the view tree
 * through the ViewDataBinding helpers, and FragmentCandidateLookupBindingImpl supplies setModel
 * and passes the model on to contents when bindings run.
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
import com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel;

public abstract class FragmentCandidateLookupBinding extends ViewDataBinding {
  /**
   * Filled by the Impl from slot 1 of the mapped views; it receives this binding's model and
   * lifecycle owner.
   */
  @NonNull
  public final ContentCandidateLookupBinding contents;

  @Bindable
  protected CandidateLookupViewModel mModel;

  /**
   * The Impl passes 1 for _localFieldCount: contents is the one child it tracks.
   */
  protected FragmentCandidateLookupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentCandidateLookupBinding contents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
  }

  @NonNull
  public static FragmentCandidateLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCandidateLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCandidateLookupBinding>inflateInternal(inflater, R.layout.fragment_candidate_lookup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCandidateLookupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCandidateLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCandidateLookupBinding>inflateInternal(inflater, R.layout.fragment_candidate_lookup, null, false, component);
  }

  public static FragmentCandidateLookupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCandidateLookupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCandidateLookupBinding)bind(component, view, R.layout.fragment_candidate_lookup);
  }

  @Nullable
  public CandidateLookupViewModel getModel() {
    return mModel;
  }

  /**
   * The Impl's version also sets the model dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable CandidateLookupViewModel model);
}
