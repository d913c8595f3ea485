/*
 * Binds the popup_groups_dropdown layout, whose FrameLayout root holds one RecyclerView. inflate
 * creates the tree detached, optionally adds it to the parent, and calls bind. popupContentFrame
 * is the root view itself, so only the RecyclerView is looked up by id.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

public final class PopupGroupsDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout popupContentFrame;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupGroupsDropdownBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout popupContentFrame, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.popupContentFrame = popupContentFrame;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGroupsDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGroupsDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root rather than the parent. The
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.popup_groups_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGroupsDropdownBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException ahead of the missing-view check.
    FrameLayout popupContentFrame = (FrameLayout) rootView;

    int id;
    // If recycler_view is absent, the block is left early and the throw below names that id.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupGroupsDropdownBinding((FrameLayout) rootView, popupContentFrame,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
