/*
 * Declares the data-binding base class for content_attestation: seven view fields plus a bindable
 * AttestationViewModel. The rebinding behaviour lives in ContentAttestationBindingImpl, which
 * implements setViewmodel. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.documents.creation.viewmodels.AttestationViewModel;

public abstract class ContentAttestationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attestationImageView;

  @NonNull
  public final TextView attestationText;

  @NonNull
  public final AppBarLayout bottomBar;

  @NonNull
  public final TextView extraInfoTextView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button notApplicableButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Protected so the subclass can assign it. getViewmodel returns this field as it is, which is
   * null until a model is set.
   */
  @Bindable
  protected AttestationViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources this binding tracks. The
   * view arguments are stored exactly as given.
   */
  protected ContentAttestationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attestationImageView, TextView attestationText, AppBarLayout bottomBar,
      TextView extraInfoTextView, Button negativeButton, Button notApplicableButton,
      Button positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attestationImageView = attestationImageView;
    this.attestationText = attestationText;
    this.bottomBar = bottomBar;
    this.extraInfoTextView = extraInfoTextView;
    this.negativeButton = negativeButton;
    this.notApplicableButton = notApplicableButton;
    this.positiveButton = positiveButton;
  }

  /**
   * Accepts null. The implementation stores the model and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable AttestationViewModel viewmodel);

  @Nullable
  public AttestationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ContentAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands over to the four-argument form with the default component, so both paths share one
    // inflation routine.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_attestation, root, attachToRoot, component)
   *   instead.
  */
  @Deprecated
  @NonNull
  public static ContentAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_attestation, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_attestation, null, false, component)
   *   instead.
  */
  @Deprecated
  @NonNull
  public static ContentAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentAttestationBinding>inflateInternal(inflater, R.layout.content_attestation, null, false, component);
  }

  @NonNull
  public static ContentAttestationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
  */
  @Deprecated
  @NonNull
  public static ContentAttestationBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout id. The cast assumes the
    // result is this class.
    return (ContentAttestationBinding)bind(component, view, R.layout.content_attestation);
  }
}
