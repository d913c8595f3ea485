/*
 * Binds a read-only document row, rooted at a ConstraintLayout, to typed references for a document
 * icon and a document name. Unlike the edit-selection row, it has no buttons. bind checks for the
 * icon first and then the name, and throws NullPointerException naming the first id that is
 * absent.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

/**
 * A view binding class for (list_item_document_selection.xml).
 */
public final class ListItemDocumentSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the same R.id.document_icon_image constant as ListItemDocumentSelectionBinding's edit
     * variant, since ids are app-wide integers.
     */
    @NonNull
    public final ImageView documentIconImage;

    @NonNull
    public final TextView documentNameTextView;

    /**
     * Private constructor.
     * @param rootView this component's root View
     * @param documentIconImage a View with an id on root View
     * @param documentNameTextView a View with an id on root View
     */
    private ListItemDocumentSelectionBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView documentIconImage, @NonNull TextView documentNameTextView) {
        this.rootView = rootView;
        this.documentIconImage = documentIconImage;
        this.documentNameTextView = documentNameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives a detached row without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the row as the returned view; attaching through addView requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_item_document_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDocumentSelectionBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. If both views are absent, the icon is checked first, so
        // the message names com.torsarel.r2w:id/document_icon_image.
        missingId: {
            id = R.id.document_icon_image;
            ImageView documentIconImage = ViewBindings.findChildViewById(rootView, id);
            if (documentIconImage == null) {
                break missingId;
            }

            id = R.id.document_name_text_view;
            TextView documentNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (documentNameTextView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and runs after both views were found.
            return new ListItemDocumentSelectionBinding((ConstraintLayout) rootView,
                documentIconImage, documentNameTextView);
        }
        // Only a break reaches this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
