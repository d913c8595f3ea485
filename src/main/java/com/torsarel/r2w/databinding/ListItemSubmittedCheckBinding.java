/*
 * Binds the list_item_submitted_check layout to five typed child views under a ConstraintLayout
 * root. Either inflate overload builds the tree detached, adds it to the parent only on request,
 * and passes the root to bind. bind finds each child by id and either returns a binding or throws,
 * naming the first missing id. All fields are set once in the private constructor, so a binding
 * exists only if all five views were found.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

public final class ListItemSubmittedCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView metaTextView;

  @NonNull
  public final ImageView portraitImageView;

  @NonNull
  public final TextView subtitle1TextView;

  @NonNull
  public final TextView subtitle2TextView;

  @NonNull
  public final TextView titleTextView;

  private ListItemSubmittedCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView metaTextView, @NonNull ImageView portraitImageView,
      @NonNull TextView subtitle1TextView, @NonNull TextView subtitle2TextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.metaTextView = metaTextView;
    this.portraitImageView = portraitImageView;
    this.subtitle1TextView = subtitle1TextView;
    this.subtitle2TextView = subtitle2TextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubmittedCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubmittedCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does any attaching.
    // Inflating with attach set to true would return the parent instead of the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.list_item_submitted_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubmittedCheckBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each missing view breaks out of this block, skipping the return, so control reaches the
    // throw with id still set to that view's id. For example, if the meta view is found but the
    // portrait view is not, the message names portrait_image_view.
    missingId: {
      id = R.id.meta_text_view;
      TextView metaTextView = ViewBindings.findChildViewById(rootView, id);
      if (metaTextView == null) {
        break missingId;
      }

      id = R.id.portrait_image_view;
      ImageView portraitImageView = ViewBindings.findChildViewById(rootView, id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.subtitle1_text_view;
      TextView subtitle1TextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1TextView == null) {
        break missingId;
      }

      id = R.id.subtitle2_text_view;
      TextView subtitle2TextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2TextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ListItemSubmittedCheckBinding((ConstraintLayout) rootView, metaTextView,
          portraitImageView, subtitle1TextView, subtitle2TextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
