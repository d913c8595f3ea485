/*
 * Binds the list_item_lookup_result layout to a ConstraintLayout root plus eight named child
 * views: two TextViews, a LinearLayout, a RelativeLayout, a MaterialCardView, an ImageView, a
 * CircularProgressIndicator and a MaterialButton. inflate creates the tree and forwards it to
 * bind; bind resolves the eight ids one after another and builds the binding only once every
 * lookup has succeeded. Callers then work on the views through the public final fields, which keep
 * those references for the binding's lifetime.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torsarel.r2w.R;

public final class ListItemLookupResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView candidateCreationDateTextView;

  @NonNull
  public final TextView candidateNameTextView;

  @NonNull
  public final LinearLayout detailsWrapper;

  @NonNull
  public final RelativeLayout imageWrapper;

  @NonNull
  public final MaterialCardView lookupCard;

  @NonNull
  public final ImageView portraitImageView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton selectionButton;

  /**
   * Private so that a binding can only come from bind, where every argument has already been
   * checked for null.
   */
  private ListItemLookupResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView candidateCreationDateTextView, @NonNull TextView candidateNameTextView,
      @NonNull LinearLayout detailsWrapper, @NonNull RelativeLayout imageWrapper,
      @NonNull MaterialCardView lookupCard, @NonNull ImageView portraitImageView,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull MaterialButton selectionButton) {
    this.rootView = rootView;
    this.candidateCreationDateTextView = candidateCreationDateTextView;
    this.candidateNameTextView = candidateNameTextView;
    this.detailsWrapper = detailsWrapper;
    this.imageWrapper = imageWrapper;
    this.lookupCard = lookupCard;
    this.portraitImageView = portraitImageView;
    this.progressIndicator = progressIndicator;
    this.selectionButton = selectionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLookupResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLookupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false gives the row layout params matched to
    // parent but keeps the return value the row itself; addView below attaches it afterwards, and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_lookup_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLookupResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before testing, so the break exits carrying the id that failed;
    // e.g. with the card absent but the two wrappers present, the search stops at lookup_card and
    // the last three ids are never looked up.
    missingId: {
      id = R.id.candidate_creation_date_text_view;
      TextView candidateCreationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (candidateCreationDateTextView == null) {
        break missingId;
      }

      id = R.id.candidate_name_text_view;
      TextView candidateNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (candidateNameTextView == null) {
        break missingId;
      }

      id = R.id.details_wrapper;
      LinearLayout detailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailsWrapper == null) {
        break missingId;
      }

      id = R.id.image_wrapper;
      RelativeLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.lookup_card;
      MaterialCardView lookupCard = ViewBindings.findChildViewById(rootView, id);
      if (lookupCard == null) {
        break missingId;
      }

      id = R.id.portrait_image_view;
      ImageView portraitImageView = ViewBindings.findChildViewById(rootView, id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.selection_button;
      MaterialButton selectionButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here; another root type fails the cast with
      // ClassCastException even though all eight children were found.
      return new ListItemLookupResultBinding((ConstraintLayout) rootView,
          candidateCreationDateTextView, candidateNameTextView, detailsWrapper, imageWrapper,
          lookupCard, portraitImageView, progressIndicator, selectionButton);
    }
    // getResourceName maps the int id to its resource name, so the message reads, for example,
    // with a name ending in id/selection_button rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
