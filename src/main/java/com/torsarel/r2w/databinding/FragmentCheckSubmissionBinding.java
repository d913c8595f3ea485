/*
 * Holds direct references to six views of fragment_check_submission under its LinearLayout root,
 * found once by id and not through data binding. inflate always inflates without attaching and
 * then, when asked, adds the root to the parent itself. bind looks the views up in a fixed order
 * and stops at the first one that is absent. It then turns that view's id into a resource name for
 * the exception message. The fields cannot change after construction.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torsarel.r2w.R;

/**
 * Holder for fragment_check_submission. Its progress_bar is looked up from the root by the
 * fragment, not bound here.
 */
public final class FragmentCheckSubmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelCheckButton;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Button submitCheckButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private FragmentCheckSubmissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelCheckButton, @NonNull ImageView checkIcon,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull Button submitCheckButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelCheckButton = cancelCheckButton;
    this.checkIcon = checkIcon;
    this.progressIndicator = progressIndicator;
    this.submitCheckButton = submitCheckButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static FragmentCheckSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout's own root instead of the parent;
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_check_submission, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckSubmissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the first view not found; the
    // order below decides which view is reported.
    missingId: {
      id = R.id.cancel_check_button;
      Button cancelCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelCheckButton == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.submit_check_button;
      Button submitCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (submitCheckButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCheckSubmissionBinding((LinearLayout) rootView, cancelCheckButton,
          checkIcon, progressIndicator, submitCheckButton, subtitleText, titleText);
    }
    // Reached only through a break; for example, if check_icon is absent, id still holds
    // R.id.check_icon and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
