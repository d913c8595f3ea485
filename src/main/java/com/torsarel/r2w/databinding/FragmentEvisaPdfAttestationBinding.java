/*
 * Declares the fragment_evisa_pdf_attestation binding type. It keeps final references to ctaButton
 * and pdfView plus one bindable view model set through the subclass. The views are fixed at
 * construction and never reassigned, while the view model can be replaced at any time through
 * setViewmodel. The factories all resolve to inflateInternal or bind with the same layout id, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;
import com.torsarel.r2w.features.evisa.viewmodels.EVisaPDFAttestationViewModel;

/**
 * Binding for fragment_evisa_pdf_attestation: the rendered PDF page and the confirm button.
 */
public abstract class FragmentEvisaPdfAttestationBinding extends ViewDataBinding {
  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView pdfView;

  /**
   * Protected so the concrete subclass can store into it; read back through getViewmodel, and null
   * until set.
   */
  @Bindable
  protected EVisaPDFAttestationViewModel mViewmodel;

  /**
   * The subclass passes in views it has already resolved; they are stored only after the parent
   * constructor has run.
   */
  protected FragmentEvisaPdfAttestationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button ctaButton, ImageView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.pdfView = pdfView;
  }

  public abstract void setViewmodel(@Nullable EVisaPDFAttestationViewModel viewmodel);

  @Nullable
  public EVisaPDFAttestationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentEvisaPdfAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvisaPdfAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvisaPdfAttestationBinding>inflateInternal(inflater, R.layout.fragment_evisa_pdf_attestation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvisaPdfAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvisaPdfAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned view is detached, and the caller adds it to a container.
    return ViewDataBinding.<FragmentEvisaPdfAttestationBinding>inflateInternal(inflater, R.layout.fragment_evisa_pdf_attestation, null, false, component);
  }

  @NonNull
  public static FragmentEvisaPdfAttestationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvisaPdfAttestationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_evisa_pdf_attestation layout, since the result is cast
    // to this type.
    return (FragmentEvisaPdfAttestationBinding)bind(component, view, R.layout.fragment_evisa_pdf_attestation);
  }
}
