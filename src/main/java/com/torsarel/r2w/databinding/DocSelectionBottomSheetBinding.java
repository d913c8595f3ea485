/*
 * Binds the doc_selection_bottom_sheet layout. bind finds six required child views of a
 * CoordinatorLayout root by id and keeps them with the root. Both inflate methods build the tree
 * and pass its root to bind. If the layout lacks any of the views, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

/**
 * The fields are final and set once in the private constructor, so every instance holds all six
 * views.
 */
public final class DocSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button createDocument;

  @NonNull
  public final Button deleteDocument;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView documentSelectionList;

  @NonNull
  public final Button editDocuments;

  private DocSelectionBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull Button createDocument,
      @NonNull Button deleteDocument, @NonNull View divider,
      @NonNull RecyclerView documentSelectionList, @NonNull Button editDocuments) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.createDocument = createDocument;
    this.deleteDocument = deleteDocument;
    this.divider = divider;
    this.documentSelectionList = documentSelectionList;
    this.editDocuments = editDocuments;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the view is added by hand below only when asked.
    View root = inflater.inflate(R.layout.doc_selection_bottom_sheet, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so on the first null the
    // exception reports that view and later views are not checked.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.create_document;
      Button createDocument = ViewBindings.findChildViewById(rootView, id);
      if (createDocument == null) {
        break missingId;
      }

      id = R.id.delete_document;
      Button deleteDocument = ViewBindings.findChildViewById(rootView, id);
      if (deleteDocument == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View, so a view of any type with that id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.document_selection_list;
      RecyclerView documentSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (documentSelectionList == null) {
        break missingId;
      }

      id = R.id.edit_documents;
      Button editDocuments = ViewBindings.findChildViewById(rootView, id);
      if (editDocuments == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new DocSelectionBottomSheetBinding((CoordinatorLayout) rootView, buttonsContainer,
          createDocument, deleteDocument, divider, documentSelectionList, editDocuments);
    }
    // getResourceName gives the package, type and entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
