/*
 * Exposes the views of fragment_dashboard plus a bindable DashboardViewModel slot. Those views are
 * the root drawer layout, the navigation view, the toolbar, the floating action button and the
 * binding of the included content_dashboard. Static inflate and bind overloads without a component
 * use the default binding component and delegate to deprecated overloads. Those overloads have
 * ViewDataBinding inflate or bind R.layout.fragment_dashboard. A subclass passes every view to the
 * constructor and implements setViewmodel; getViewmodel returns whatever was last stored, or null
 * before any call.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.dashboard.viewmodel.DashboardViewModel;

/**
 * Binding for fragment_dashboard. The drawer layout is the root; content_dashboard is included
 * and receives the same view model.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * A binding rather than a view; the subclass hands it this binding's view model during each pass
   * where the model changed.
   */
  @NonNull
  public final ContentDashboardBinding contentDashboard;

  @NonNull
  public final FloatingActionButton dashboardFab;

  /**
   * The same object as the root view, since the subclass passes slot 0 of the mapped tree here.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only by the subclass's setViewmodel.
   */
  @Bindable
  protected DashboardViewModel mViewmodel;

  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentDashboardBinding contentDashboard, FloatingActionButton dashboardFab,
      DrawerLayout drawerLayout, NavigationView navView, MaterialToolbar toolbar) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDashboard = contentDashboard;
    this.dashboardFab = dashboardFab;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model and schedules a pass that hands it to contentDashboard.
   */
  public abstract void setViewmodel(@Nullable DashboardViewModel viewmodel);

  @Nullable
  public DashboardViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that actually inflates; with attachToRoot true and a non-null root, the view is
    // added to root.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the view detached.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_dashboard for the cast to this type to hold.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
