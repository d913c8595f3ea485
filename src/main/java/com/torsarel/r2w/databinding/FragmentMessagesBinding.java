/*
 * Holds the views of the messages list fragment: a toolbar, a SwipeRefreshLayout, the RecyclerView
 * and a view to show when the list is empty. inflate creates the layout and passes it to bind.
 * bind looks up the four children in a fixed order and stops at the first one missing, throwing
 * with that view's resource name. Only when all four are found does it build the holder around the
 * CoordinatorLayout root.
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
 * Holder for fragment_messages: toolbar, pull-to-refresh list and the empty-list view.
 */
public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any widget for the empty state; callers can only
   * show, hide or otherwise treat it as a View.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView messagesRecyclerVew;

  @NonNull
  public final MaterialToolbar messagesToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMessagesBinding(@NonNull CoordinatorLayout rootView, @NonNull View emptyView,
      @NonNull RecyclerView messagesRecyclerVew, @NonNull MaterialToolbar messagesToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.messagesRecyclerVew = messagesRecyclerVew;
    this.messagesToolbar = messagesToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params without attaching it.
    // attachToParent alone decides, through addView below, whether the root joins the parent.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A break therefore exits with id set to the first view
    // not found, and the checks after it never run.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.messages_recycler_vew;
      RecyclerView messagesRecyclerVew = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerVew == null) {
        break missingId;
      }

      id = R.id.messages_toolbar;
      MaterialToolbar messagesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messagesToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // ViewBindings.findChildViewById returns the view typed for the assignment, so a view with
      // this id but of another class fails with a ClassCastException rather than null.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CoordinatorLayout.
      return new FragmentMessagesBinding((CoordinatorLayout) rootView, emptyView,
          messagesRecyclerVew, messagesToolbar, swipeRefreshLayout);
    }
    // The message carries the resource name of the view whose lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
