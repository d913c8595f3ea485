/*
 * Binds the list_item_incomplete_check layout, a ConstraintLayout root with a portrait ImageView
 * and three TextViews, to final fields that callers fill in directly. Both inflate overloads end
 * in bind, so a tree built here and one passed in from elsewhere go through the same lookup. bind
 * checks the four ids in a fixed order and throws on the first one absent.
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

public final class ListItemIncompleteCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView portraitImageView;

  @NonNull
  public final TextView subtitle1TextView;

  @NonNull
  public final TextView subtitle2TextView;

  @NonNull
  public final TextView titleTextView;

  private ListItemIncompleteCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView portraitImageView, @NonNull TextView subtitle1TextView,
      @NonNull TextView subtitle2TextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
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
  public static ListItemIncompleteCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIncompleteCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the row itself; parent, when
    // given, still supplies layout params, and it must not be null if attachToParent is true since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_incomplete_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIncompleteCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run portrait, subtitle1, subtitle2, title; if subtitle1 and title are both absent,
    // id still holds subtitle1's when the block is left, so only that one is reported.
    missingId: {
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

      // The cast requires the layout's root element to be a ConstraintLayout, else
      // ClassCastException.
      return new ListItemIncompleteCheckBinding((ConstraintLayout) rootView, portraitImageView,
          subtitle1TextView, subtitle2TextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
