/*
 * Binds the list_item_root_grant layout, a ConstraintLayout root with a MaterialCardView, a
 * MaterialButton and four TextViews for title, description, status and expiration date. Both
 * inflate overloads build the tree and return whatever bind makes of it, so every binding passes
 * the same six id checks. bind stops at the first id not found and raises a NullPointerException
 * naming it; otherwise the six views become final fields that callers read and update directly.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torsarel.r2w.R;

public final class ListItemRootGrantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView clientActionCard;

  @NonNull
  public final TextView expirationDateTextView;

  @NonNull
  public final MaterialButton grantActionButton;

  @NonNull
  public final TextView grantDescriptionTextView;

  @NonNull
  public final TextView grantStatusTextView;

  @NonNull
  public final TextView grantTitleTextView;

  /**
   * The constructor is private, so instances exist only after bind has checked all six views for
   * null.
   */
  private ListItemRootGrantBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clientActionCard, @NonNull TextView expirationDateTextView,
      @NonNull MaterialButton grantActionButton, @NonNull TextView grantDescriptionTextView,
      @NonNull TextView grantStatusTextView, @NonNull TextView grantTitleTextView) {
    this.rootView = rootView;
    this.clientActionCard = clientActionCard;
    this.expirationDateTextView = expirationDateTextView;
    this.grantActionButton = grantActionButton;
    this.grantDescriptionTextView = grantDescriptionTextView;
    this.grantStatusTextView = grantStatusTextView;
    this.grantTitleTextView = grantTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRootGrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRootGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflated row as the return value, which bind expects;
    // parent, when non-null, still lends its layout params, and it must be non-null if
    // attachToParent is true because addView runs on it.
    View root = inflater.inflate(R.layout.list_item_root_grant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRootGrantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in alphabetical order, card first and title last; a layout lacking both the
    // button and the status text reports grant_action_button, since the break happens there.
    missingId: {
      id = R.id.client_action_card;
      MaterialCardView clientActionCard = ViewBindings.findChildViewById(rootView, id);
      if (clientActionCard == null) {
        break missingId;
      }

      id = R.id.expiration_date_text_view;
      TextView expirationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTextView == null) {
        break missingId;
      }

      id = R.id.grant_action_button;
      MaterialButton grantActionButton = ViewBindings.findChildViewById(rootView, id);
      if (grantActionButton == null) {
        break missingId;
      }

      id = R.id.grant_description_text_view;
      TextView grantDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (grantDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.grant_status_text_view;
      TextView grantStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (grantStatusTextView == null) {
        break missingId;
      }

      id = R.id.grant_title_text_view;
      TextView grantTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (grantTitleTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ListItemRootGrantBinding((ConstraintLayout) rootView, clientActionCard,
          expirationDateTextView, grantActionButton, grantDescriptionTextView, grantStatusTextView,
          grantTitleTextView);
    }
    // The int id is turned into its resource name so the message names the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
