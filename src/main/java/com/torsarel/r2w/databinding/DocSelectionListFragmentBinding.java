/*
 * Typed holder for the views of doc_selection_list_fragment and its DocSelectionListViewModel
 * variable. Its static factories either inflate the layout or bind to a view already inflated from
 * it. All paths go through ViewDataBinding helpers keyed by this layout id. Those helpers build
 * the concrete subclass, which implements setViewmodel and applies the view model to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.selection.viewmodels.DocSelectionListViewModel;

public abstract class DocSelectionListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView1;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final RecyclerView documentSelectionRecyclerView;

  @NonNull
  public final MaterialCardView footer;

  @NonNull
  public final MaterialCardView header;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the last value given to setViewmodel; it stays null until then.
   */
  @Bindable
  protected DocSelectionListViewModel mViewmodel;

  /**
   * The subclass supplies views it found in the tree; _localFieldCount is the number of observable
   * values it may track.
   */
  protected DocSelectionListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTextView1, Button ctaButton,
      RecyclerView documentSelectionRecyclerView, MaterialCardView footer, MaterialCardView header,
      LinearProgressIndicator progressBar, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView1 = contentTextView1;
    this.ctaButton = ctaButton;
    this.documentSelectionRecyclerView = documentSelectionRecyclerView;
    this.footer = footer;
    this.header = header;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass records the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable DocSelectionListViewModel viewmodel);

  @Nullable
  public DocSelectionListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DocSelectionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set beforehand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocSelectionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, which only provides layout
    // parameters.
    return ViewDataBinding.<DocSelectionListFragmentBinding>inflateInternal(inflater, R.layout.doc_selection_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DocSelectionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocSelectionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result detached.
    return ViewDataBinding.<DocSelectionListFragmentBinding>inflateInternal(inflater, R.layout.doc_selection_list_fragment, null, false, component);
  }

  public static DocSelectionListFragmentBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocSelectionListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id through the base class and narrows it to
    // this type.
    return (DocSelectionListFragmentBinding)bind(component, view, R.layout.doc_selection_list_fragment);
  }
}
