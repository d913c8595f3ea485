/*
 * Binds the list_item_sub_grant layout, a ConstraintLayout root holding a single MaterialCardView
 * reached through clientActionCard. inflate builds the row and hands it to bind, which looks up
 * client_action_card beneath the root, the same id name the root-grant row uses, and throws if it
 * is absent.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torsarel.r2w.R;

public final class ListItemSubGrantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView clientActionCard;

  private ListItemSubGrantBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clientActionCard) {
    this.rootView = rootView;
    this.clientActionCard = clientActionCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubGrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row as inflate's return value while parent still shapes its layout
    // params; addView then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_sub_grant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubGrantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.client_action_card;
      MaterialCardView clientActionCard = ViewBindings.findChildViewById(rootView, id);
      if (clientActionCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ListItemSubGrantBinding((ConstraintLayout) rootView, clientActionCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
