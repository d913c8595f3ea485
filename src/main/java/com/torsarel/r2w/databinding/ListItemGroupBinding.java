/*
 * Binds the list_item_group layout, a ConstraintLayout root holding a name TextView and a
 * MaterialCheckBox, to public final fields. Callers either inflate, which builds the view tree and
 * hands it to bind, or call bind on a tree they already have; bind looks up each child by id and
 * fails fast if one is missing.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torsarel.r2w.R;

public final class ListItemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupNameTextView;

  @NonNull
  public final MaterialCheckBox groupSelectionCheckbox;

  private ListItemGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupNameTextView, @NonNull MaterialCheckBox groupSelectionCheckbox) {
    this.rootView = rootView;
    this.groupNameTextView = groupNameTextView;
    this.groupSelectionCheckbox = groupSelectionCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; with true, inflate would return parent itself rather than the row that bind
    // needs. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_name_text_view;
      TextView groupNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTextView == null) {
        break missingId;
      }

      id = R.id.group_selection_checkbox;
      MaterialCheckBox groupSelectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectionCheckbox == null) {
        break missingId;
      }

      return new ListItemGroupBinding((ConstraintLayout) rootView, groupNameTextView,
          groupSelectionCheckbox);
    }
    // getResourceName turns the int id into a readable name, so if only the checkbox is absent the
    // message ends with id/group_selection_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
