/*
 * Declares the abstract data-binding holder for the fragment_require_start_from_org layout. It
 * holds seven public view references, set once in the constructor, and a bindable model slot whose
 * setter a subclass supplies. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id, so the
 * data-binding runtime decides which concrete instance is returned. Callers inflate or bind first,
 * then call setModel.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.required.viewmodels.RequireStartFromOrgPoolViewModel;

@SuppressWarnings("unused")
public abstract class FragmentRequireStartFromOrgBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView descriptionTextView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView startAnywayTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the model last passed to setModel. It stays null until an implementation stores one, and
   * getModel returns it as is.
   */
  @Bindable
  protected RequireStartFromOrgPoolViewModel mModel;

  /**
   * Receives the views already located by the subclass, in a fixed order, and keeps them as final
   * fields. _localFieldCount tells the ViewDataBinding base how many observable slots the subclass
   * will register.
   */
  protected FragmentRequireStartFromOrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView descriptionTextView,
      TextView descriptionTextView2, LinearLayout linearLayout,
      LinearProgressIndicator progressBar, TextView startAnywayTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionTextView = descriptionTextView;
    this.descriptionTextView2 = descriptionTextView2;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.startAnywayTextView = startAnywayTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setModel(@Nullable RequireStartFromOrgPoolViewModel model);

  @Nullable
  public RequireStartFromOrgPoolViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRequireStartFromOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Behaves like the four-argument form with DataBindingUtil.getDefaultComponent() passed as the
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequireStartFromOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequireStartFromOrgBinding>inflateInternal(inflater, R.layout.fragment_require_start_from_org, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRequireStartFromOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequireStartFromOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The root therefore gets no layout params from
    // a container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentRequireStartFromOrgBinding>inflateInternal(inflater, R.layout.fragment_require_start_from_org, null, false, component);
  }

  public static FragmentRequireStartFromOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequireStartFromOrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view tree already inflated from fragment_require_start_from_org,
    // casting the runtime's result to this type.
    return (FragmentRequireStartFromOrgBinding)bind(component, view, R.layout.fragment_require_start_from_org);
  }
}
