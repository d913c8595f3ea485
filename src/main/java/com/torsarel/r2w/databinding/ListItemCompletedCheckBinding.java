/*
 * Binds a completed-check list row to typed references for a title, two subtitles, a meta text and
 * a circular portrait image. The row is either inflated here or bound from an existing root. bind
 * looks the five views up in the order meta, portrait, subtitle1, subtitle2, title. It stops at
 * the first one missing and throws with that view's resource name. A successful bind yields an
 * object whose final fields hold the found views.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for (list_item_completed_check.xml).
 */
public final class ListItemCompletedCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView metaTextView;

    /**
     * The lookup result is cast to CircleImageView on assignment, so a different view class under
     * portrait_image_view throws ClassCastException in bind.
     */
    @NonNull
    public final CircleImageView portraitImageView;

    @NonNull
    public final TextView subtitle1TextView;

    @NonNull
    public final TextView subtitle2TextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Private constructor.
     * @param rootView this component's root View
     * @param metaTextView a View with an id on root View
     * @param portraitImageView a View with an id on root View
     * @param subtitle1TextView a View with an id on root View
     * @param subtitle2TextView a View with an id on root View
     * @param titleTextView a View with an id on root View
     */
    private ListItemCompletedCheckBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView metaTextView, @NonNull CircleImageView portraitImageView,
        @NonNull TextView subtitle1TextView, @NonNull TextView subtitle2TextView,
        @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.metaTextView = metaTextView;
        this.portraitImageView = portraitImageView;
        this.subtitle1TextView = subtitle1TextView;
        this.subtitle2TextView = subtitle2TextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCompletedCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCompletedCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row root; attaching happens through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_completed_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCompletedCheckBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which id is reported. If subtitle1_text_view and
        // title_text_view were both absent, the break after subtitle1 fires first. The message
        // then names only com.torsarel.r2w:id/subtitle1_text_view.
        missingId: {
            id = R.id.meta_text_view;
            TextView metaTextView = ViewBindings.findChildViewById(rootView, id);
            if (metaTextView == null) {
                break missingId;
            }

            id = R.id.portrait_image_view;
            CircleImageView portraitImageView = ViewBindings.findChildViewById(rootView, id);
            if (portraitImageView == null) {
                break missingId;
            }

            id = R.id.subtitle1_text_view;
            TextView subtitle1TextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitle1TextView == null) {
                break missingId;
            }

            id = R.id.subtitle2_text_view;
            TextView subtitle2TextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitle2TextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast runs only after all five views were found, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException here rather than as the missing-view
            // error.
            return new ListItemCompletedCheckBinding((ConstraintLayout) rootView, metaTextView,
                portraitImageView, subtitle1TextView, subtitle2TextView, titleTextView);
        }
        // Reached only through a break; id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
