/*
 * Declares the data-binding type for the edit-check-details screen: fields for the app bar, the
 * toolbar, the progress indicator and the included content binding, plus a bindable view-model
 * slot. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_edit_check_details, which produce the concrete binding; setViewmodel is left
 * abstract for that class to implement. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel;

public abstract class FragmentEditCheckDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding for the included content layout rather than a plain view; the implementation passes
   * it the same view model and rebinds it together with this one.
   */
  @NonNull
  public final ContentEditCheckDetailsBinding contentEditCheckDetails;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected EditCheckDetailsViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable sources this binding will track.
   */
  protected FragmentEditCheckDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      ContentEditCheckDetailsBinding contentEditCheckDetails,
      LinearProgressIndicator progressBar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentEditCheckDetails = contentEditCheckDetails;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted; in the implementation, the progress bar then resolves to INVISIBLE.
   */
  public abstract void setViewmodel(@Nullable EditCheckDetailsViewModel viewmodel);

  @Nullable
  public EditCheckDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentEditCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast is unchecked, so R.layout.fragment_edit_check_details must map to this binding
    // type.
    return ViewDataBinding.<FragmentEditCheckDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_check_details, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCheckDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_check_details, null, false, component);
  }

  @NonNull
  public static FragmentEditCheckDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCheckDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_edit_check_details, or the cast to this type
    // fails.
    return (FragmentEditCheckDetailsBinding)bind(component, view, R.layout.fragment_edit_check_details);
  }
}
