/*
 * Declares the fragment_evisa_capture binding type, which exposes no views and holds one bindable
 * view model; a concrete subclass supplies setViewmodel. Every static factory ends in
 * inflateInternal or bind with the fragment_evisa_capture layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so callers normally use the short forms.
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
import com.torsarel.r2w.features.evisa.viewmodels.EVisaCaptureViewModel;

/**
 * Binding for fragment_evisa_capture; only the view model variable is exposed.
 */
public abstract class FragmentEvisaCaptureBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read by getViewmodel; null until a view model is set.
   */
  @Bindable
  protected EVisaCaptureViewModel mViewmodel;

  protected FragmentEvisaCaptureBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing a new value also schedules
   * a rebind.
   */
  public abstract void setViewmodel(@Nullable EVisaCaptureViewModel viewmodel);

  @Nullable
  public EVisaCaptureViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentEvisaCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvisaCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvisaCaptureBinding>inflateInternal(inflater, R.layout.fragment_evisa_capture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvisaCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvisaCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentEvisaCaptureBinding>inflateInternal(inflater, R.layout.fragment_evisa_capture, null, false, component);
  }

  @NonNull
  public static FragmentEvisaCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvisaCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to this type, so view must be the root of a
    // fragment_evisa_capture layout.
    return (FragmentEvisaCaptureBinding)bind(component, view, R.layout.fragment_evisa_capture);
  }
}
