/*
 * Binds a grant-requirement list item, rooted at a ConstraintLayout, to a typed reference for its
 * single card view. Apart from the layout it inflates, it mirrors ListItemClientActionBinding,
 * including the card id. bind throws NullPointerException naming the card's id if the card is
 * absent.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torsarel.r2w.R;

/**
 * A view binding class for (list_item_grant_requirement.xml).
 */
public final class ListItemGrantRequirementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found through R.id.client_action_card, the id constant shared with the client-action and
     * grant-action rows.
     */
    @NonNull
    public final MaterialCardView clientActionCard;

    /**
     * Private constructor.
     * @param rootView this component's root View
     * @param clientActionCard a View with an id on root View
     */
    private ListItemGrantRequirementBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialCardView clientActionCard) {
        this.rootView = rootView;
        this.clientActionCard = clientActionCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemGrantRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemGrantRequirementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the item root; attaching happens through addView, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.list_item_grant_requirement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemGrantRequirementBinding bind(@NonNull View rootView) {
        int id;
        // A single throw site below serves the lookup; break leaves id holding the card id.
        missingId: {
            id = R.id.client_action_card;
            MaterialCardView clientActionCard = ViewBindings.findChildViewById(rootView, id);
            if (clientActionCard == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; another type throws
            // ClassCastException.
            return new ListItemGrantRequirementBinding((ConstraintLayout) rootView,
                clientActionCard);
        }
        // The message names com.torsarel.r2w:id/client_action_card when the card is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
