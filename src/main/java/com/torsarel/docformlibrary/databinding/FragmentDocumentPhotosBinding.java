/*
 * Gives typed access to the fragment_document_photos views and its viewmodel variable, and routes
 * every inflate and bind overload to the ViewDataBinding runtime with that layout's id. The forms
 * without a component fill in DataBindingUtil's default one, and the deprecated forms take it
 * explicitly. A concrete subclass supplies setViewmodel and the rebinding itself.
 */
package com.torsarel.docformlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsarel.docformlibrary.R;
import com.torsarel.docformlibrary.viewmodels.BaseDocumentPhotosViewModel;

/**
 * Fragment-level binding of fragment_document_photos; its content comes from the included
 * content_document_photos binding, which receives the same viewmodel.
 */
public abstract class FragmentDocumentPhotosBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the included layout's binding.
   */
  @NonNull
  public final ContentDocumentPhotosBinding contentDocumentPhotos;

  @Bindable
  protected BaseDocumentPhotosViewModel mViewmodel;

  /**
   * _localFieldCount tells the base how many observable slots to track.
   */
  protected FragmentDocumentPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentDocumentPhotosBinding contentDocumentPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDocumentPhotos = contentDocumentPhotos;
  }

  /**
   * Implementations store the value, forward it to contentDocumentPhotos and request a rebind.
   */
  public abstract void setViewmodel(@Nullable BaseDocumentPhotosViewModel viewmodel);

  @Nullable
  public BaseDocumentPhotosViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDocumentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return ViewDataBinding.<FragmentDocumentPhotosBinding>inflateInternal(inflater, R.layout.fragment_document_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout params until it is added to a container.
    return ViewDataBinding.<FragmentDocumentPhotosBinding>inflateInternal(inflater, R.layout.fragment_document_photos, null, false, component);
  }

  public static FragmentDocumentPhotosBinding bind(@NonNull View view) {
    // Maps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_document_photos; the result is cast to
    // this type.
    return (FragmentDocumentPhotosBinding)bind(component, view, R.layout.fragment_document_photos);
  }
}
