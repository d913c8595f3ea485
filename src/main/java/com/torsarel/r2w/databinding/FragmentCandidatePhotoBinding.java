/*
 * Holds direct references to the views of the fragment_candidate_photo layout, built by looking
 * each one up by id under the root. inflate creates the view tree and hands it to bind. bind walks
 * the required ids in a fixed order and either returns a new instance or throws, naming the first
 * id it could not find. Unlike the model-backed bindings, it keeps no model and no dirty state,
 * and schedules no rebinds; the references are fixed for the life of the instance.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torsarel.r2w.R;

public final class FragmentCandidatePhotoBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar candidatePhotoToolbar;

  @NonNull
  public final ImageView candidatePhotoView;

  @NonNull
  public final TextView contentText1;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final FrameLayout fragmentCameraView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final Button takePhotoButton;

  /**
   * Private, so instances come only from bind, after every view lookup has succeeded.
   */
  private FragmentCandidatePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar candidatePhotoToolbar,
      @NonNull ImageView candidatePhotoView, @NonNull TextView contentText1,
      @NonNull TextView contentText2, @NonNull FrameLayout fragmentCameraView,
      @NonNull TextView headingText, @NonNull Button takePhotoButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.candidatePhotoToolbar = candidatePhotoToolbar;
    this.candidatePhotoView = candidatePhotoView;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
    this.fragmentCameraView = fragmentCameraView;
    this.headingText = headingText;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCandidatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCandidatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so root is the layout's own root,
    // not parent, which is what bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_candidate_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCandidatePhotoBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView; the first null lookup breaks out and skips the
      // constructor.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.candidate_photo_toolbar;
      MaterialToolbar candidatePhotoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (candidatePhotoToolbar == null) {
        break missingId;
      }

      id = R.id.candidate_photo_view;
      ImageView candidatePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (candidatePhotoView == null) {
        break missingId;
      }

      id = R.id.content_text_1;
      TextView contentText1 = ViewBindings.findChildViewById(rootView, id);
      if (contentText1 == null) {
        break missingId;
      }

      id = R.id.content_text_2;
      TextView contentText2 = ViewBindings.findChildViewById(rootView, id);
      if (contentText2 == null) {
        break missingId;
      }

      id = R.id.fragment_camera_view;
      FrameLayout fragmentCameraView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCameraView == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      Button takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCandidatePhotoBinding((ConstraintLayout) rootView, appBarLayout,
          candidatePhotoToolbar, candidatePhotoView, contentText1, contentText2,
          fragmentCameraView, headingText, takePhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if content_text_2 is absent, the first four lookups pass, id is left at
    // R.id.content_text_2, and its resource name ends up in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
