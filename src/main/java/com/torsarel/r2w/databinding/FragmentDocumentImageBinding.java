/*
 * Binds the photo-viewer layout. bind locates the close and delete buttons and a ZoomableImageView
 * by id, reuses the root itself as dialogView, and then stores all of them. Callers get the
 * buttons for click handling and the zoomable view for the image; a missing button or image view
 * makes bind throw.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;
import com.torsarel.r2w.camera.features.photo.ZoomableImageView;

public final class FragmentDocumentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeDialogButton;

  @NonNull
  public final Button deletePhotoButton;

  /**
   * The same object as rootView; no child lookup is done for it.
   */
  @NonNull
  public final LinearLayout dialogView;

  /**
   * Typed as ZoomableImageView, so the view with id image_view must be that class or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final ZoomableImageView imageView;

  private FragmentDocumentImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeDialogButton, @NonNull Button deletePhotoButton,
      @NonNull LinearLayout dialogView, @NonNull ZoomableImageView imageView) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.deletePhotoButton = deletePhotoButton;
    this.dialogView = dialogView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_document_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.close_dialog_button;
      Button closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.delete_photo_button;
      Button deletePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoButton == null) {
        break missingId;
      }

      // Because the root serves as dialogView, it cannot be missing and is not checked; errors are
      // still reported in the order close, delete, image.
      LinearLayout dialogView = (LinearLayout) rootView;

      id = R.id.image_view;
      ZoomableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as dialogView, so getRoot() and
      // dialogView return the same LinearLayout.
      return new FragmentDocumentImageBinding((LinearLayout) rootView, closeDialogButton,
          deletePhotoButton, dialogView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
