/*
 * Declares the data-binding type for the EMRTD capture screen. It holds final fields for the
 * header, info, loading and button containers, the loading text, the circular progress indicator,
 * the subtitle, and the start and skip buttons, plus a bindable view-model slot. The inflate and
 * bind overloads all resolve to R.layout.fragment_emrtd_capture through ViewDataBinding, which
 * creates the concrete subclass that implements setViewModel and supplies these views. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.emrtd.viewmodels.EMRTDCaptureViewModel;

public abstract class FragmentEmrtdCaptureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button startCapture;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected EMRTDCaptureViewModel mViewModel;

  /**
   * Views are matched to fields by parameter position; several share a type (two LinearLayouts,
   * two ConstraintLayouts, three TextViews, two Buttons), so a swapped argument in a subclass
   * would still compile but bind the wrong view.
   */
  protected FragmentEmrtdCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsContainer, ConstraintLayout headerContainer, LinearLayout infoContainer,
      ConstraintLayout loadingContainer, TextView loadingText,
      CircularProgressIndicator progressBar, Button skipButton, Button startCapture,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.headerContainer = headerContainer;
    this.infoContainer = infoContainer;
    this.loadingContainer = loadingContainer;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.skipButton = skipButton;
    this.startCapture = startCapture;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable EMRTDCaptureViewModel viewModel);

  @Nullable
  public EMRTDCaptureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmrtdCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmrtdCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent is passed on to the inflater rather than handled with addView, so attaching
    // happens during inflation.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmrtdCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast is unchecked, so R.layout.fragment_emrtd_capture must map to this binding type.
    return ViewDataBinding.<FragmentEmrtdCaptureBinding>inflateInternal(inflater, R.layout.fragment_emrtd_capture, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmrtdCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmrtdCaptureBinding>inflateInternal(inflater, R.layout.fragment_emrtd_capture, null, false, component);
  }

  @NonNull
  public static FragmentEmrtdCaptureBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_emrtd_capture inflation, or the cast in the overload
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmrtdCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmrtdCaptureBinding)bind(component, view, R.layout.fragment_emrtd_capture);
  }
}
