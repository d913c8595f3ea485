/*
 * Declares the fragment_imposter_check binding type. It holds the binding of the included
 * content_imposter_check layout and one bindable ImposterCheckViewModel, with setModel left to the
 * concrete subclass. Callers get instances through inflate or bind. Each overload without a
 * component forwards with DataBindingUtil.getDefaultComponent(), and all of them reach
 * inflateInternal or bind with the fragment_imposter_check layout id.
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
import com.torsarel.r2w.features.imposter.viewmodels.ImposterCheckViewModel;

/**
 * Binding for fragment_imposter_check. Its content sits in the included layout exposed as
 * contents, which receives the model.
 */
public abstract class FragmentImposterCheckBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; callers reach the included views through it.
   */
  @NonNull
  public final ContentImposterCheckBinding contents;

  /**
   * Null until setModel stores a value.
   */
  @Bindable
  protected ImposterCheckViewModel mModel;

  protected FragmentImposterCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentImposterCheckBinding contents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
  }

  /**
   * The subclass implementation marks the model dirty and schedules a rebind, so the new value
   * reaches contents on the next pass.
   */
  public abstract void setModel(@Nullable ImposterCheckViewModel model);

  @Nullable
  public ImposterCheckViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentImposterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImposterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImposterCheckBinding>inflateInternal(inflater, R.layout.fragment_imposter_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImposterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImposterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentImposterCheckBinding>inflateInternal(inflater, R.layout.fragment_imposter_check, null, false, component);
  }

  @NonNull
  public static FragmentImposterCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImposterCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding that is cast here, so view must be a
    // fragment_imposter_check root.
    return (FragmentImposterCheckBinding)bind(component, view, R.layout.fragment_imposter_check);
  }
}
