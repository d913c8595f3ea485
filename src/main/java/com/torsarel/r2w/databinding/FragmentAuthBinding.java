/*
 * Exposes the register and sign-in buttons of fragment_auth, together with a bindable
 * AuthViewModel slot, and offers static ways to create the binding. The inflate and bind overloads
 * without a component pick up the default binding component and delegate to deprecated overloads.
 * Those overloads ask ViewDataBinding to inflate or bind R.layout.fragment_auth. A subclass passes
 * the buttons through the constructor and implements setViewmodel, which writes mViewmodel;
 * getViewmodel simply returns it.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;
import com.torsarel.r2w.features.authentication.viewmodel.AuthViewModel;

/**
 * Binding for fragment_auth: the sign-in and register buttons and the auth view model.
 */
public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSignIn;

  @Bindable
  protected AuthViewModel mViewmodel;

  /**
   * The subclass supplies both buttons, found in the inflated tree, and its count of observed
   * fields.
   */
  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, Button btnSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
  }

  public abstract void setViewmodel(@Nullable AuthViewModel viewmodel);

  @Nullable
  public AuthViewModel getViewmodel() {
    // Returns null if no model has been set yet.
    return mViewmodel;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that actually inflates; with attachToRoot true and a non-null root, the view is
    // added to root.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the view detached and without parent layout params.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_auth for the cast to this type to hold.
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}
