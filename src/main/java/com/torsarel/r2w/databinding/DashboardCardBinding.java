/*
 * Abstract base for the dashboard_card binding: it holds the action button, the card and the bound
 * DashboardItem. Its static methods ask ViewDataBinding and DataBindingUtil to build the binding
 * for R.layout.dashboard_card. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take one.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.dashboard.model.DashboardItem;

/**
 * Binding for one dashboard_card row. The card is the root; the item variable holds the row.
 */
public abstract class DashboardCardBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final MaterialCardView lookupCard;

  @Bindable
  protected DashboardItem mItem;

  protected DashboardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, MaterialCardView lookupCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.lookupCard = lookupCard;
  }

  public abstract void setItem(@Nullable DashboardItem item);

  @Nullable
  public DashboardItem getItem() {
    // Null until setItem is first called.
    return mItem;
  }

  @NonNull
  public static DashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; with attachToRoot true the card
    // is added to root.
    return ViewDataBinding.<DashboardCardBinding>inflateInternal(inflater, R.layout.dashboard_card, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardCardBinding>inflateInternal(inflater, R.layout.dashboard_card, null, false, component);
  }

  @NonNull
  public static DashboardCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is bound as dashboard_card, and the result is cast to
    // this type.
    return (DashboardCardBinding)bind(component, view, R.layout.dashboard_card);
  }
}
