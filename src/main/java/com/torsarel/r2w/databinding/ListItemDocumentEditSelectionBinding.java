/*
 * Binds an editable document row, rooted at a ConstraintLayout, to typed references for a document
 * icon, a document name and separate delete and edit buttons. bind resolves the four views in the
 * order delete button, icon, name, edit button. It throws NullPointerException with the resource
 * name of the first absent view. The found views are handed to the private constructor and kept in
 * final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

/**
 * A view binding class for (list_item_document_edit_selection.xml).
 */
public final class ListItemDocumentEditSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup result is cast to Button on assignment; a view under delete_document_button that
     * is not a Button throws ClassCastException in bind.
     */
    @NonNull
    public final Button deleteDocumentButton;

    @NonNull
    public final ImageView documentIconImage;

    @NonNull
    public final TextView documentNameTextView;

    @NonNull
    public final Button editDocumentButton;

    /**
     * Private constructor.
     * @param rootView this component's root View
     * @param deleteDocumentButton a View with an id on root View
     * @param documentIconImage a View with an id on root View
     * @param documentNameTextView a View with an id on root View
     * @param editDocumentButton a View with an id on root View
     */
    private ListItemDocumentEditSelectionBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button deleteDocumentButton, @NonNull ImageView documentIconImage,
        @NonNull TextView documentNameTextView, @NonNull Button editDocumentButton) {
        this.rootView = rootView;
        this.deleteDocumentButton = deleteDocumentButton;
        this.documentIconImage = documentIconImage;
        this.documentNameTextView = documentNameTextView;
        this.editDocumentButton = editDocumentButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDocumentEditSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDocumentEditSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this row; the addView below attaches it when
        // asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_document_edit_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDocumentEditSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides the reported id. With both buttons missing, the delete button is
        // checked first, so the message names com.torsarel.r2w:id/delete_document_button, not the
        // edit button.
        missingId: {
            id = R.id.delete_document_button;
            Button deleteDocumentButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteDocumentButton == null) {
                break missingId;
            }

            id = R.id.document_icon_image;
            ImageView documentIconImage = ViewBindings.findChildViewById(rootView, id);
            if (documentIconImage == null) {
                break missingId;
            }

            // document_icon_image and document_name_text_view are also looked up by
            // ListItemDocumentSelectionBinding. R.id constants are shared across the app, so both
            // bindings search for the same integers.
            id = R.id.document_name_text_view;
            TextView documentNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (documentNameTextView == null) {
                break missingId;
            }

            id = R.id.edit_document_button;
            Button editDocumentButton = ViewBindings.findChildViewById(rootView, id);
            if (editDocumentButton == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. It runs only after the four lookups
            // succeed.
            return new ListItemDocumentEditSelectionBinding((ConstraintLayout) rootView,
                deleteDocumentButton, documentIconImage, documentNameTextView, editDocumentButton);
        }
        // Only a break reaches here, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
