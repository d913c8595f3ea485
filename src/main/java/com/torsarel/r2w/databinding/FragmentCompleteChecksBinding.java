/*
 * Holds direct references to the toolbar, swipe-refresh wrapper, recycler view and empty-list view
 * of fragment_complete_checks, whose root is a CoordinatorLayout. inflate inflates without
 * attaching, adds the root to the parent afterwards when asked, and then passes it to bind. bind
 * finds each view by id in turn and throws as soon as one is missing, naming it in the message.
 * Otherwise it builds the holder through the private constructor, so every holder has all four
 * views.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torsarel.r2w.R;

/**
 * Holder for fragment_complete_checks: toolbar, pull-to-refresh list and the empty-list view.
 */
public final class FragmentCompleteChecksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView completedChecksRecyclerView;

  @NonNull
  public final MaterialToolbar completedChecksToolbar;

  /**
   * Typed as a plain View, so a view of any kind with the empty_view id satisfies the lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind once all four lookups succeed.
   */
  private FragmentCompleteChecksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView completedChecksRecyclerView,
      @NonNull MaterialToolbar completedChecksToolbar, @NonNull View emptyView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.completedChecksRecyclerView = completedChecksRecyclerView;
    this.completedChecksToolbar = completedChecksToolbar;
    this.emptyView = emptyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteChecksBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteChecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_complete_checks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteChecksBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it identifies the missing view.
    missingId: {
      id = R.id.completed_checks_recycler_view;
      RecyclerView completedChecksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (completedChecksRecyclerView == null) {
        break missingId;
      }

      id = R.id.completed_checks_toolbar;
      MaterialToolbar completedChecksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (completedChecksToolbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentCompleteChecksBinding((CoordinatorLayout) rootView,
          completedChecksRecyclerView, completedChecksToolbar, emptyView, swipeRefreshLayout);
    }
    // Only reached after a break; a missing toolbar, for example, gives the full resource name of
    // the completed_checks_toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
