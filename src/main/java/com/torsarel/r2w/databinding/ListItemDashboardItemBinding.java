/*
 * Binds a dashboard list row, rooted at a RelativeLayout, to typed references for a candidate
 * name, a status text and an icon image. bind finds the name, then takes the root as container,
 * then finds the icon and the status. It throws NullPointerException with the resource name of the
 * first view it cannot find. container and getRoot return the same object.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

/**
 * A view binding class for (list_item_dashboard_item.xml).
 */
public final class ListItemDashboardItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView candidateNameTextView;

    /**
     * Same RelativeLayout instance as rootView, cast once in bind.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView statusTextView;

    /**
     * Private constructor.
     * @param rootView this component's root View
     * @param candidateNameTextView a View with an id on root View
     * @param container the root View itself
     * @param iconImageView a View with an id on root View
     * @param statusTextView a View with an id on root View
     */
    private ListItemDashboardItemBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView candidateNameTextView, @NonNull RelativeLayout container,
        @NonNull ImageView iconImageView, @NonNull TextView statusTextView) {
        this.rootView = rootView;
        this.candidateNameTextView = candidateNameTextView;
        this.container = container;
        this.iconImageView = iconImageView;
        this.statusTextView = statusTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the row itself; attaching through addView requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.list_item_dashboard_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDashboardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This layout names its ids in camelCase, so a failure message reads like
            // com.torsarel.r2w:id/candidateNameTextView.
            id = R.id.candidateNameTextView;
            TextView candidateNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (candidateNameTextView == null) {
                break missingId;
            }

            // The cast sits between lookups. A missing candidate name throws NullPointerException
            // first. With the name present, a root that is not a RelativeLayout throws
            // ClassCastException before the icon and the status are checked.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            // rootView is cast a second time here; both arguments end up as the same object.
            return new ListItemDashboardItemBinding((RelativeLayout) rootView,
                candidateNameTextView, container, iconImageView, statusTextView);
        }
        // id still holds whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
