/*
 * Finds the one required view of doc_sample_image_fragment, an image view under a ConstraintLayout
 * root, and holds it with the root. The inflate methods build the view tree and then delegate to
 * bind.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

public final class DocSampleImageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sampleImageView;

  private DocSampleImageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sampleImageView) {
    this.rootView = rootView;
    this.sampleImageView = sampleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocSampleImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocSampleImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.doc_sample_image_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocSampleImageFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Breaking out of this block jumps to the error path, with id still naming the view that was
    // missing.
    missingId: {
      id = R.id.sample_image_view;
      ImageView sampleImageView = ViewBindings.findChildViewById(rootView, id);
      if (sampleImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DocSampleImageFragmentBinding((ConstraintLayout) rootView, sampleImageView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
