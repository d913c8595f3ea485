/*
 * Binds a completed-check document row, rooted at a LinearLayout, to typed references for a
 * document name and a document number. bind checks for the name first and then the number, and
 * throws NullPointerException naming the first id that is absent. The root is exposed twice:
 * through getRoot and through the container field.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

/**
 * A view binding class for (list_item_completed_check_document.xml).
 */
public final class ListItemCompletedCheckDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView completedDocumentNameTextView;

    @NonNull
    public final TextView completedDocumentNumberTextView;

    /**
     * Refers to the same LinearLayout object that getRoot returns, not to a separate child view.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Private constructor.
     * @param rootView this component's root View
     * @param completedDocumentNameTextView a View with an id on root View
     * @param completedDocumentNumberTextView a View with an id on root View
     * @param container the root View itself
     */
    private ListItemCompletedCheckDocumentBinding(@NonNull LinearLayout rootView,
        @NonNull TextView completedDocumentNameTextView,
        @NonNull TextView completedDocumentNumberTextView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.completedDocumentNameTextView = completedDocumentNameTextView;
        this.completedDocumentNumberTextView = completedDocumentNumberTextView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCompletedCheckDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching: the row comes back detached, without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCompletedCheckDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the row root; the addView below attaches it and
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.list_item_completed_check_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCompletedCheckDocumentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves its id in id before breaking. For example, a missing number
        // view produces a message naming com.torsarel.r2w:id/completed_document_number_text_view.
        missingId: {
            id = R.id.completed_document_name_text_view;
            TextView completedDocumentNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (completedDocumentNameTextView == null) {
                break missingId;
            }

            id = R.id.completed_document_number_text_view;
            TextView completedDocumentNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (completedDocumentNumberTextView == null) {
                break missingId;
            }

            // This cast runs only after both text views are found. A non-LinearLayout root
            // therefore throws ClassCastException instead of the missing-view error.
            LinearLayout container = (LinearLayout) rootView;

            // rootView is cast again here, so the rootView and container arguments are the same
            // object.
            return new ListItemCompletedCheckDocumentBinding((LinearLayout) rootView,
                completedDocumentNameTextView, completedDocumentNumberTextView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
