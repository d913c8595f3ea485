/*
 * Binds the nav_header layout, a LinearLayout holding three TextViews, to typed fields. inflate
 * creates the tree without attaching it, adds it to the parent only on request, and then calls
 * bind. bind looks each view up by id in a fixed order and throws on the first one absent. All
 * fields are set once in the private constructor.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView organisationNameTextView;

  @NonNull
  public final TextView roleNameTextView;

  @NonNull
  public final TextView userNameTextView;

  private NavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView organisationNameTextView, @NonNull TextView roleNameTextView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.organisationNameTextView = organisationNameTextView;
    this.roleNameTextView = roleNameTextView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the layout params from the XML while returning
    // the layout root itself. The addView below does the attaching.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      // Lookups run in the order organisation, role, user, so when several views are absent only
      // the first is reported.
      id = R.id.organisationNameTextView;
      TextView organisationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (organisationNameTextView == null) {
        break missingId;
      }

      id = R.id.roleNameTextView;
      TextView roleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roleNameTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new NavHeaderBinding((LinearLayout) rootView, organisationNameTextView,
          roleNameTextView, userNameTextView);
    }
    // getResourceName expands the int id into the package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
