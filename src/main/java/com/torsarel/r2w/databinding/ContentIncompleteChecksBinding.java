/*
 * inflate() inflates content_incomplete_checks without attaching it, adds it to the parent only
 * when asked, and passes the root to bind(). bind() looks up the empty view, the list and the
 * refresh layout by id in that order and stops at the first one missing. That id's resource name
 * goes into the NullPointerException it throws. Holders are built only through these static
 * methods, since the constructor is private.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

/**
 * Holder for content_incomplete_checks: pull-to-refresh list and the empty-list view.
 */
public final class ContentIncompleteChecksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView incompleteChecksRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentIncompleteChecksBinding(@NonNull FrameLayout rootView, @NonNull View emptyView,
      @NonNull RecyclerView incompleteChecksRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.incompleteChecksRecyclerView = incompleteChecksRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIncompleteChecksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIncompleteChecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return the parent, so the layout's own root is kept
    // and added separately.
    View root = inflater.inflate(R.layout.content_incomplete_checks, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIncompleteChecksBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.incomplete_checks_recycler_view;
      RecyclerView incompleteChecksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (incompleteChecksRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type throws ClassCastException
      // here.
      return new ContentIncompleteChecksBinding((FrameLayout) rootView, emptyView,
          incompleteChecksRecyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
