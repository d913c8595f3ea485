/*
 * Declares the data-binding base class for content_candidate_lookup. It exposes title and
 * description texts, surnameField and dobField inputs with their TextInputLayout wrappers, a next
 * button, and a bindable CandidateLookupViewModel called model. The concrete subclass implements
 * setModel. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout id. When no component is passed, DataBindingUtil's default component is used.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel;

public abstract class ContentCandidateLookupBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextInputEditText dobField;

  @NonNull
  public final TextInputLayout dobFieldWrapper;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputEditText surnameField;

  @NonNull
  public final TextInputLayout surnameTextInputLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * getModel returns this field as it is, which is null before any model is set.
   */
  @Bindable
  protected CandidateLookupViewModel mModel;

  /**
   * Stores the views in the order given. _localFieldCount goes to ViewDataBinding to size its
   * tracking of observed fields.
   */
  protected ContentCandidateLookupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, TextInputEditText dobField,
      TextInputLayout dobFieldWrapper, Button nextButton, TextInputEditText surnameField,
      TextInputLayout surnameTextInputLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.dobField = dobField;
    this.dobFieldWrapper = dobFieldWrapper;
    this.nextButton = nextButton;
    this.surnameField = surnameField;
    this.surnameTextInputLayout = surnameTextInputLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Accepts null. The concrete binding decides how a model change leads to rebinding.
   */
  public abstract void setModel(@Nullable CandidateLookupViewModel model);

  @Nullable
  public CandidateLookupViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ContentCandidateLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then shares the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_candidate_lookup, root, attachToRoot, component)
   *   instead.
  */
  @Deprecated
  @NonNull
  public static ContentCandidateLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding for it, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_candidate_lookup, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCandidateLookupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_candidate_lookup, null, false, component)
   *   instead.
  */
  @Deprecated
  @NonNull
  public static ContentCandidateLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same routine as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<ContentCandidateLookupBinding>inflateInternal(inflater, R.layout.content_candidate_lookup, null, false, component);
  }

  @NonNull
  public static ContentCandidateLookupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
  */
  @Deprecated
  @NonNull
  public static ContentCandidateLookupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from content_candidate_lookup. A view from another
    // layout resolves to a different binding class, and the cast throws ClassCastException.
    return (ContentCandidateLookupBinding)bind(component, view, R.layout.content_candidate_lookup);
  }
}
