/*
 * Typed holder for the views of doc_selection_intro_fragment plus a DocSelectionIntroViewModel
 * variable. Its static factories either inflate the layout or bind to an existing view. All
 * factories pass through ViewDataBinding helpers given this layout id, which build the concrete
 * subclass. That subclass implements setViewmodel and maps the view model's state onto the views.
 * Nine views are exposed as public final fields, each set once by the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.selection.viewmodels.DocSelectionIntroViewModel;

public abstract class DocSelectionIntroFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bulletPoint1;

  @NonNull
  public final TextView bulletPoint1TextView;

  @NonNull
  public final ImageView bulletPoint2;

  @NonNull
  public final TextView bulletPoint2TextView;

  @NonNull
  public final ConstraintLayout bulletPointContainer;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the view model from the latest setViewmodel call; it is null until one is set.
   */
  @Bindable
  protected DocSelectionIntroViewModel mViewmodel;

  /**
   * The concrete subclass calls this with views it already found in the tree; _localFieldCount
   * sets how many observable values it can watch.
   */
  protected DocSelectionIntroFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bulletPoint1, TextView bulletPoint1TextView,
      ImageView bulletPoint2, TextView bulletPoint2TextView,
      ConstraintLayout bulletPointContainer, TextView contentTextView, Button ctaButton,
      LinearProgressIndicator progressBar, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint1TextView = bulletPoint1TextView;
    this.bulletPoint2 = bulletPoint2;
    this.bulletPoint2TextView = bulletPoint2TextView;
    this.bulletPointContainer = bulletPointContainer;
    this.contentTextView = contentTextView;
    this.ctaButton = ctaButton;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass stores the value, marks it changed and asks for a rebind, so the views update on
   * the next bind pass rather than at once.
   */
  public abstract void setViewmodel(@Nullable DocSelectionIntroViewModel viewmodel);

  @Nullable
  public DocSelectionIntroViewModel getViewmodel() {
    // Returns the field as is, without a copy or a null check.
    return mViewmodel;
  }

  @NonNull
  public static DocSelectionIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocSelectionIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<DocSelectionIntroFragmentBinding>inflateInternal(inflater, R.layout.doc_selection_intro_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DocSelectionIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocSelectionIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout parameters.
    return ViewDataBinding.<DocSelectionIntroFragmentBinding>inflateInternal(inflater, R.layout.doc_selection_intro_fragment, null, false, component);
  }

  public static DocSelectionIntroFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from doc_selection_intro_fragment; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocSelectionIntroFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the base class lookup for this layout id and narrows the result to this type.
    return (DocSelectionIntroFragmentBinding)bind(component, view, R.layout.doc_selection_intro_fragment);
  }
}
