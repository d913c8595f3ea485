/*
 * Binds the list_item_message layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, to two TextViews for a person name and a sent-at label. inflate creates the
 * row and calls bind; bind finds both ids under the root, throwing on the first missing one, and
 * returns a binding whose getRoot gives back the RelativeLayout.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

public final class ListItemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView personNameTextView;

  @NonNull
  public final TextView sentAtLabel;

  private ListItemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView personNameTextView, @NonNull TextView sentAtLabel) {
    this.rootView = rootView;
    this.personNameTextView = personNameTextView;
    this.sentAtLabel = sentAtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the row and not parent; a true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.list_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids are camelCase, matching the names declared in this layout, unlike the snake_case
      // ids of the other row layouts.
      id = R.id.personNameTextView;
      TextView personNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (personNameTextView == null) {
        break missingId;
      }

      id = R.id.sentAtLabel;
      TextView sentAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (sentAtLabel == null) {
        break missingId;
      }

      return new ListItemMessageBinding((RelativeLayout) rootView, personNameTextView, sentAtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
