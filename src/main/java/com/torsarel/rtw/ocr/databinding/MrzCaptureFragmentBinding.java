/*
 * Binds the views of the mrz_capture_fragment layout to typed fields so callers reach them without
 * repeated lookups. inflate turns the layout into a view tree and hands its root to bind, which
 * looks up each child by ID and returns a binding holding them all. It throws if a required child
 * is absent. The root itself must be a ConstraintLayout; it is stored as rootView, returned by
 * getRoot and also exposed as mRZCapture. Three fields are @Nullable and stay null when their
 * views are not in the inflated layout.
 */
package com.torsarel.rtw.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.rtw.ocr.R;
import com.torsarel.rtw.ocr.views.OCRResultView;

public final class MrzCaptureFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null: bind stores whatever the lookup returns without checking, so callers must test it
   * before use.
   */
  @Nullable
  public final FrameLayout colorView;

  @NonNull
  public final TextView confirmationsTextView;

  @NonNull
  public final ConstraintLayout debugWrapper;

  @Nullable
  public final FrameLayout documentOverlayView;

  @Nullable
  public final TextView guidanceTextView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView heightTextView;

  @NonNull
  public final Button helpButton;

  /**
   * Not a child lookup: bind assigns the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mRZCapture;

  @NonNull
  public final TextView ocrTextView;

  @NonNull
  public final OCRResultView overlayView;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button torchButton;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final TextView widthTextView;

  private MrzCaptureFragmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable FrameLayout colorView, @NonNull TextView confirmationsTextView,
      @NonNull ConstraintLayout debugWrapper, @Nullable FrameLayout documentOverlayView,
      @Nullable TextView guidanceTextView, @NonNull Guideline guideline2,
      @NonNull TextView heightTextView, @NonNull Button helpButton,
      @NonNull ConstraintLayout mRZCapture, @NonNull TextView ocrTextView,
      @NonNull OCRResultView overlayView, @NonNull ImageView previewImageView,
      @NonNull Button skipButton, @NonNull Button torchButton, @NonNull PreviewView viewFinder,
      @NonNull TextView widthTextView) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.confirmationsTextView = confirmationsTextView;
    this.debugWrapper = debugWrapper;
    this.documentOverlayView = documentOverlayView;
    this.guidanceTextView = guidanceTextView;
    this.guideline2 = guideline2;
    this.heightTextView = heightTextView;
    this.helpButton = helpButton;
    this.mRZCapture = mRZCapture;
    this.ocrTextView = ocrTextView;
    this.overlayView = overlayView;
    this.previewImageView = previewImageView;
    this.skipButton = skipButton;
    this.torchButton = torchButton;
    this.viewFinder = viewFinder;
    this.widthTextView = widthTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MrzCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MrzCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater uses parent only to build layout params; the
    // view is attached below by addView, which throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.mrz_capture_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MrzCaptureFragmentBinding bind(@NonNull View rootView) {
    // color_view, document_overlay_view and guidance_text_view are optional
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id pointing at
    // the first required view that was not found. The code after the block turns that ID into a
    // resource name for the error message; for example, a layout without help_button exits at that
    // check with id equal to R.id.help_button.
    missingId: {
      id = R.id.color_view;
      FrameLayout colorView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.confirmations_text_view;
      TextView confirmationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationsTextView == null) {
        break missingId;
      }

      id = R.id.debug_wrapper;
      ConstraintLayout debugWrapper = ViewBindings.findChildViewById(rootView, id);
      if (debugWrapper == null) {
        break missingId;
      }

      id = R.id.document_overlay_view;
      FrameLayout documentOverlayView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guidance_text_view;
      TextView guidanceTextView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.height_text_view;
      TextView heightTextView = ViewBindings.findChildViewById(rootView, id);
      if (heightTextView == null) {
        break missingId;
      }

      id = R.id.help_button;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining children are checked.
      ConstraintLayout mRZCapture = (ConstraintLayout) rootView;

      id = R.id.ocr_text_view;
      TextView ocrTextView = ViewBindings.findChildViewById(rootView, id);
      if (ocrTextView == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      OCRResultView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.preview_image_view;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.torch_button;
      Button torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.width_text_view;
      TextView widthTextView = ViewBindings.findChildViewById(rootView, id);
      if (widthTextView == null) {
        break missingId;
      }

      return new MrzCaptureFragmentBinding((ConstraintLayout) rootView, colorView,
          confirmationsTextView, debugWrapper, documentOverlayView, guidanceTextView, guideline2,
          heightTextView, helpButton, mRZCapture, ocrTextView, overlayView, previewImageView,
          skipButton, torchButton, viewFinder, widthTextView);
    }
    // Reached only through a break, meaning a required view was null; getResourceName turns the
    // failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
