/*
 * Declares the binding type for the content_imposter_check layout. It exposes the layout's two
 * buttons, four text views and zoomable image as final fields and keeps the bound
 * ImposterCheckViewModel in mModel. Its inflate and bind factories all reach ViewDataBinding with
 * that layout id, and the overloads without a component forward with the default component.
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

import com.torsarel.r2w.R;
import com.torsarel.r2w.camera.features.photo.ZoomableImageView;
import com.torsarel.r2w.features.imposter.viewmodels.ImposterCheckViewModel;

public abstract class ContentImposterCheckBinding extends ViewDataBinding {

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView declarationBody;

  @NonNull
  public final TextView declarationTitle;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ZoomableImageView imposterCheckImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Bindable, so a setter can report it as changed; it stays null until a model is set.
   */
  @Bindable
  protected ImposterCheckViewModel mModel;

  /**
   * Stores views already located by a concrete subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observed fields.
   */
  protected ContentImposterCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button ctaButton, TextView declarationBody, TextView declarationTitle,
      TextView descriptionTextView, ZoomableImageView imposterCheckImageView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.ctaButton = ctaButton;
    this.declarationBody = declarationBody;
    this.declarationTitle = declarationTitle;
    this.descriptionTextView = descriptionTextView;
    this.imposterCheckImageView = imposterCheckImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * The concrete binding shown alongside stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable ImposterCheckViewModel model);

  @Nullable
  public ImposterCheckViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ContentImposterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for not causing improper
   * dependency.
   */
  @NonNull
  @Deprecated
  public static ContentImposterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_imposter_check, root, attachToRoot, component);
  }

  @NonNull
  public static ContentImposterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for not causing improper
   * dependency.
   */
  @NonNull
  @Deprecated
  public static ContentImposterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_imposter_check, null, false, component);
  }

  @NonNull
  public static ContentImposterCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for not causing improper
   * dependency.
   */
  @Deprecated
  public static ContentImposterCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout, then casts the result to this type.
    return (ContentImposterCheckBinding) bind(component, view, R.layout.content_imposter_check);
  }

}
