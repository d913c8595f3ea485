/*
 * Binds the list_item_required_check layout, a ConstraintLayout root with a meta TextView, a
 * CircleImageView portrait and title and two subtitle TextViews, all exposed as final fields.
 * inflate only builds the tree and forwards it to bind, so both entry points share one path. bind
 * resolves the five ids in the order meta, portrait, subtitle1, subtitle2, title and constructs
 * the binding only when none is null.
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

import com.torsarel.r2w.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemRequiredCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView metaTextView;

  @NonNull
  public final CircleImageView portraitImageView;

  @NonNull
  public final TextView subtitle1TextView;

  @NonNull
  public final TextView subtitle2TextView;

  @NonNull
  public final TextView titleTextView;

  private ListItemRequiredCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView metaTextView, @NonNull CircleImageView portraitImageView,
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
  public static ListItemRequiredCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRequiredCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the row, which bind needs as its root;
    // parent then only informs layout params, and addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_required_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRequiredCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.meta_text_view;
      TextView metaTextView = ViewBindings.findChildViewById(rootView, id);
      if (metaTextView == null) {
        break missingId;
      }

      id = R.id.portrait_image_view;
      // The portrait is found by id alone, so a plain ImageView carrying portrait_image_view in
      // this layout would make the assignment to CircleImageView fail with ClassCastException
      // rather than the missing-view exception.
      CircleImageView portraitImageView = ViewBindings.findChildViewById(rootView, id);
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

      return new ListItemRequiredCheckBinding((ConstraintLayout) rootView, metaTextView,
          portraitImageView, subtitle1TextView, subtitle2TextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, e.g. one ending in id/meta_text_view when the first
    // lookup fails, so the missing view can be traced in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
