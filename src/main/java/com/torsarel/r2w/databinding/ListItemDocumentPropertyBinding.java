/*
 * Binds a property row, rooted at a RelativeLayout, to typed references for a property label and
 * its value. bind casts the root first and then looks up the label and the value. It throws
 * NullPointerException with the resource name of the first one absent. container and getRoot
 * expose the same object.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

/**
 * A view binding class for (list_item_document_property.xml).
 */
public final class ListItemDocumentPropertyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Identical to rootView; it is the same cast root passed in twice.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView property;

    @NonNull
    public final TextView propertyValue;

    /**
     * Private constructor.
     * @param rootView this component's root View
     * @param container the root View itself
     * @param property a View with an id on root View
     * @param propertyValue a View with an id on root View
     */
    private ListItemDocumentPropertyBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout container, @NonNull TextView property,
        @NonNull TextView propertyValue) {
        this.rootView = rootView;
        this.container = container;
        this.property = property;
        this.propertyValue = propertyValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDocumentPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the row unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDocumentPropertyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the row root; addView below attaches it and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.list_item_document_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDocumentPropertyBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup. A root that is not a RelativeLayout throws
        // ClassCastException even if both text views are present.
        RelativeLayout container = (RelativeLayout) rootView;

        int id;
        missingId: {
            // Breaking from this block keeps id at the lookup that failed. A missing value view
            // yields com.torsarel.r2w:id/property_value in the message.
            id = R.id.property;
            TextView property = ViewBindings.findChildViewById(rootView, id);
            if (property == null) {
                break missingId;
            }

            id = R.id.property_value;
            TextView propertyValue = ViewBindings.findChildViewById(rootView, id);
            if (propertyValue == null) {
                break missingId;
            }

            return new ListItemDocumentPropertyBinding((RelativeLayout) rootView, container,
                property, propertyValue);
        }
        // Reached only by a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
