/*
 * Binds the nfc_progress_layout layout: a ConstraintLayout root holding a progress bar and title
 * and subtitle text views. inflate builds the tree detached, adds it to the parent only when
 * asked, then hands it to bind. bind finds the three children by id and throws on the first one
 * missing. The wrapper field is the root itself, so wrapper and getRoot return the same view.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

public final class NfcProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar nfcProgressIndicator;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout wrapper;

  private NfcProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar nfcProgressIndicator, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.nfcProgressIndicator = nfcProgressIndicator;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfcProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nfc_progress_layout, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcProgressLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // A failed lookup breaks out with id set to the missing view, so the throw after the block
    // reports it. The three children are checked in order: progress bar, then subtitle, then
    // title.
    missingId: {
      id = R.id.nfc_progress_indicator;
      ProgressBar nfcProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (nfcProgressIndicator == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so wrapper needs no id check and cannot be
      // missing.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new NfcProgressLayoutBinding((ConstraintLayout) rootView, nfcProgressIndicator,
          subtitleTextView, titleTextView, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
