/*
 * Exposes the included attestation content binding and the linear progress indicator of
 * fragment_attestation, and offers static ways to create the binding. Each inflate or bind
 * overload without a component argument fetches the default binding component and hands off to a
 * deprecated overload. That overload asks ViewDataBinding to inflate or bind
 * R.layout.fragment_attestation. The two fields are set once by a subclass constructor and cannot
 * change afterwards.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torsarel.r2w.R;

/**
 * Binding for fragment_attestation: the included content_attestation and the progress bar.
 */
public abstract class FragmentAttestationBinding extends ViewDataBinding {
  /**
   * A binding rather than a view, so its own bound views are reached through it.
   */
  @NonNull
  public final ContentAttestationBinding contentAttestation;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Called only from a subclass, which passes the views it found in the inflated tree;
   * _localFieldCount is how many observed fields the base class tracks for change callbacks.
   */
  protected FragmentAttestationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentAttestationBinding contentAttestation, LinearProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAttestation = contentAttestation;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate calls that take a root end here; with attachToRoot true and a non-null root, the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentAttestationBinding>inflateInternal(inflater, R.layout.fragment_attestation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the view detached and without layout params from any parent.
    return ViewDataBinding.<FragmentAttestationBinding>inflateInternal(inflater, R.layout.fragment_attestation, null, false, component);
  }

  @NonNull
  public static FragmentAttestationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttestationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_attestation for the cast to this type to hold.
    return (FragmentAttestationBinding)bind(component, view, R.layout.fragment_attestation);
  }
}
