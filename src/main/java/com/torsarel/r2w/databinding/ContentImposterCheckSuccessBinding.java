/*
 * Declares the binding type for the content_imposter_check_success layout; it holds the action
 * button and three text views as final fields and declares no bindable variable. Its static
 * inflate and bind factories reach ViewDataBinding with that layout id, and the overloads without
 * a component pass the default component.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;

public abstract class ContentImposterCheckSuccessBinding extends ViewDataBinding {

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores views located by a concrete subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ContentImposterCheckSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button ctaButton, TextView descriptionTextView, TextView successText,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.descriptionTextView = descriptionTextView;
    this.successText = successText;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ContentImposterCheckSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and returns the binding, from which the root view can be
    // reached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for not causing improper
   * dependency.
   */
  @NonNull
  @Deprecated
  public static ContentImposterCheckSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_imposter_check_success, root, attachToRoot, component);
  }

  @NonNull
  public static ContentImposterCheckSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for not causing improper
   * dependency.
   */
  @NonNull
  @Deprecated
  public static ContentImposterCheckSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the result anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_imposter_check_success, null, false, component);
  }

  @NonNull
  public static ContentImposterCheckSuccessBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for not causing improper
   * dependency.
   */
  @Deprecated
  public static ContentImposterCheckSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout, then casts the result to this type.
    return (ContentImposterCheckSuccessBinding) bind(component, view, R.layout.content_imposter_check_success);
  }

}
