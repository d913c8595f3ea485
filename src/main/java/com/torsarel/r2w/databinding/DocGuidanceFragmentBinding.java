/*
 * Holds typed references to the views of the doc_guidance_fragment layout, together with a
 * DocGuidanceViewModel variable. Its static factories either inflate that layout or wrap a view
 * that was already inflated. Each factory ends in a ViewDataBinding helper given this layout id,
 * and that helper builds the concrete subclass. The subclass implements setViewmodel and turns the
 * view model's state into view updates. Callers create the binding, set the view model, then read
 * the view fields or the root.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.selection.viewmodels.DocGuidanceViewModel;

public abstract class DocGuidanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView1;

  @NonNull
  public final TextView contentTextView2;

  @NonNull
  public final TextView contentTextView3;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final Button enlargeButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ImageView sampleImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the last view model passed to setViewmodel; it stays null until then, and getViewmodel
   * returns it unchanged.
   */
  @Bindable
  protected DocGuidanceViewModel mViewmodel;

  /**
   * Only subclasses call this, passing views they already located in the inflated tree;
   * _localFieldCount is how many observable values the subclass may watch at once.
   */
  protected DocGuidanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView1, TextView contentTextView2, TextView contentTextView3,
      Button ctaButton, Button enlargeButton, LinearProgressIndicator progressBar,
      ImageView sampleImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView1 = contentTextView1;
    this.contentTextView2 = contentTextView2;
    this.contentTextView3 = contentTextView3;
    this.ctaButton = ctaButton;
    this.enlargeButton = enlargeButton;
    this.progressBar = progressBar;
    this.sampleImageView = sampleImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass stores the value in mViewmodel and schedules a rebind of the views that depend on
   * it.
   */
  public abstract void setViewmodel(@Nullable DocGuidanceViewModel viewmodel);

  @Nullable
  public DocGuidanceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DocGuidanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocGuidanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<DocGuidanceFragmentBinding>inflateInternal(inflater, R.layout.doc_guidance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DocGuidanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocGuidanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocGuidanceFragmentBinding>inflateInternal(inflater, R.layout.doc_guidance_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from doc_guidance_fragment instead of inflating a new one.
   */
  public static DocGuidanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocGuidanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocGuidanceFragmentBinding)bind(component, view, R.layout.doc_guidance_fragment);
  }
}
