/*
 * Declares the fragment_imposter_check_success binding type, which has no variables and exposes
 * only the included binding. Instances come from the inflate or bind factories. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent(), and all reach inflateInternal
 * or bind with the fragment_imposter_check_success layout id. The concrete subclass resolves the
 * include and passes it to the constructor.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;

/**
 * Binding for fragment_imposter_check_success; its content sits in the included layout
 * exposed as contents.
 */
public abstract class FragmentImposterCheckSuccessBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass constructor; its type is the binding of
   * content_imposter_check_success.
   */
  @NonNull
  public final ContentImposterCheckSuccessBinding contents;

  protected FragmentImposterCheckSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentImposterCheckSuccessBinding contents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
  }

  @NonNull
  public static FragmentImposterCheckSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImposterCheckSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImposterCheckSuccessBinding>inflateInternal(inflater, R.layout.fragment_imposter_check_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImposterCheckSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImposterCheckSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<FragmentImposterCheckSuccessBinding>inflateInternal(inflater, R.layout.fragment_imposter_check_success, null, false, component);
  }

  @NonNull
  public static FragmentImposterCheckSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImposterCheckSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a fragment_imposter_check_success root for the cast to this type to hold.
    return (FragmentImposterCheckSuccessBinding)bind(component, view, R.layout.fragment_imposter_check_success);
  }
}
