/*
 * Binds the content_document_photos layout to a BaseDocumentPhotosViewModel. It exposes typed
 * references to the image grid, the camera frame container, the instruction and take-photo
 * buttons, the content container, the progress bar and the title. The inflate and bind factories
 * all pass content_document_photos to ViewDataBinding's inflateInternal or bind, and the shorter
 * overloads supply DataBindingUtil's default component. The concrete subclass supplies
 * setViewmodel, which stores the view model and schedules the view updates.
 */
package com.torsarel.docformlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torsarel.docformlibrary.R;
import com.torsarel.docformlibrary.viewmodels.BaseDocumentPhotosViewModel;

public abstract class ContentDocumentPhotosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView documentImageGridView;

  /**
   * Plain FrameLayout container for the camera content. The binding attaches no expressions to it.
   */
  @NonNull
  public final FrameLayout fragmentCameraView;

  @NonNull
  public final Button instructionButton;

  @NonNull
  public final ConstraintLayout photosContentContainer;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final Button takePhotoButton;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected BaseDocumentPhotosViewModel mViewmodel;

  protected ContentDocumentPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView documentImageGridView, FrameLayout fragmentCameraView,
      Button instructionButton, ConstraintLayout photosContentContainer,
      LinearProgressIndicator progressBar, Button takePhotoButton, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImageGridView = documentImageGridView;
    this.fragmentCameraView = fragmentCameraView;
    this.instructionButton = instructionButton;
    this.photosContentContainer = photosContentContainer;
    this.progressBar = progressBar;
    this.takePhotoButton = takePhotoButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Any BaseDocumentPhotosViewModel subtype can be passed, since the binding reads only what the
   * base type declares.
   */
  public abstract void setViewmodel(@Nullable BaseDocumentPhotosViewModel viewmodel);

  @Nullable
  public BaseDocumentPhotosViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ContentDocumentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDocumentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide whether the new view is attached immediately.
    return ViewDataBinding.<ContentDocumentPhotosBinding>inflateInternal(inflater, R.layout.content_document_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDocumentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDocumentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is unattached and carries no parent layout
    // params.
    return ViewDataBinding.<ContentDocumentPhotosBinding>inflateInternal(inflater, R.layout.content_document_photos, null, false, component);
  }

  public static ContentDocumentPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDocumentPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a content_document_photos layout for this cast to succeed.
    return (ContentDocumentPhotosBinding)bind(component, view, R.layout.content_document_photos);
  }
}
