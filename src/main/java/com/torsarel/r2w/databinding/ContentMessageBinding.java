/*
 * Builds a holder for the content_message layout, whose root is a ScrollView. inflate() creates
 * the views unattached, adds the root to the parent if asked, and hands it to bind(). bind() finds
 * the body, sent-at and subject texts by id in that order. The first missing id ends the search,
 * and its resource name is put in the NullPointerException thrown.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

/**
 * Holder for content_message: subject, sending time and body.
 */
public final class ContentMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView sentAtTextView;

  @NonNull
  public final TextView subjectTextView;

  private ContentMessageBinding(@NonNull ScrollView rootView, @NonNull TextView bodyTextView,
      @NonNull TextView sentAtTextView, @NonNull TextView subjectTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.sentAtTextView = sentAtTextView;
    this.subjectTextView = subjectTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result the layout root rather than the parent.
    View root = inflater.inflate(R.layout.content_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body_text_view;
      // findChildViewById searches the views beneath the root for the id.
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.sent_at_text_view;
      TextView sentAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentAtTextView == null) {
        break missingId;
      }

      id = R.id.subject_text_view;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      return new ContentMessageBinding((ScrollView) rootView, bodyTextView, sentAtTextView,
          subjectTextView);
    }
    // id still holds the id whose lookup failed, as the labelled block is left early only by
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
