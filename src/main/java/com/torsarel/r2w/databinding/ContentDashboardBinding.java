/*
 * Abstract binding for the dashboard content layout. It exposes the layout's recycler view, header
 * frame and swipe-refresh container as final view references, and holds a @Bindable
 * DashboardViewModel whose setter a subclass supplies. The static inflate methods build
 * R.layout.content_dashboard through ViewDataBinding.inflateInternal, and bind attaches to an
 * already inflated root. Both return the concrete binding that data binding selects for that
 * layout id.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsarel.r2w.R;
import com.torsarel.r2w.features.dashboard.viewmodel.DashboardViewModel;

public abstract class ContentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dashboardItemRecyclerView;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected DashboardViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The subclass
   * resolves every view from the inflated tree before calling this constructor.
   */
  protected ContentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dashboardItemRecyclerView, FrameLayout headerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardItemRecyclerView = dashboardItemRecyclerView;
    this.headerView = headerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewmodel(@Nullable DashboardViewModel viewmodel);

  @Nullable
  public DashboardViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes the default component, which may be null. With attachToParent true, the inflated root
   * is added to parent, as LayoutInflater does.
   */
  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ContentDashboardBinding>inflateInternal(inflater, R.layout.content_dashboard, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentDashboardBinding>inflateInternal(inflater, R.layout.content_dashboard, null, false, component);
  }

  /**
   * The cast is needed because ViewDataBinding's static bind returns the base type.
   */
  @NonNull
  public static ContentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentDashboardBinding)bind(component, view, R.layout.content_dashboard);
  }
}
