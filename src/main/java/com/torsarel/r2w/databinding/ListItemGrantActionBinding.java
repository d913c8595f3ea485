/*
 * Binds a grant-action card row, rooted at a ConstraintLayout, to typed references for the card,
 * its title, its description and a material button. bind resolves the card, button, description
 * and title in that order. It throws NullPointerException with the resource name of the first view
 * it cannot find. The found views are held in final fields for the row's lifetime.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torsarel.r2w.R;

/**
 * A view binding class for (list_item_grant_action.xml).
 */
public final class ListItemGrantActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up with R.id.client_action_card, the same id constant ListItemClientActionBinding and
     * ListItemGrantRequirementBinding use for their cards.
     */
    @NonNull
    public final MaterialCardView clientActionCard;

    /**
     * The lookup result is cast to MaterialButton on assignment; a plain view under
     * grant_action_button throws ClassCastException in bind.
     */
    @NonNull
    public final MaterialButton grantActionButton;

    @NonNull
    public final TextView grantActionDescription;

    @NonNull
    public final TextView grantActionTitle;

    /**
     * Private constructor.
     * @param rootView this component's root View
     * @param clientActionCard a View with an id on root View
     * @param grantActionButton a View with an id on root View
     * @param grantActionDescription a View with an id on root View
     * @param grantActionTitle a View with an id on root View
     */
    private ListItemGrantActionBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialCardView clientActionCard, @NonNull MaterialButton grantActionButton,
        @NonNull TextView grantActionDescription, @NonNull TextView grantActionTitle) {
        this.rootView = rootView;
        this.clientActionCard = clientActionCard;
        this.grantActionButton = grantActionButton;
        this.grantActionDescription = grantActionDescription;
        this.grantActionTitle = grantActionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemGrantActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemGrantActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the row; the addView below attaches it and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.list_item_grant_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemGrantActionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the throw names the failing view. With the card
        // present but the button missing, the message names
        // com.torsarel.r2w:id/grant_action_button.
        missingId: {
            id = R.id.client_action_card;
            MaterialCardView clientActionCard = ViewBindings.findChildViewById(rootView, id);
            if (clientActionCard == null) {
                break missingId;
            }

            id = R.id.grant_action_button;
            MaterialButton grantActionButton = ViewBindings.findChildViewById(rootView, id);
            if (grantActionButton == null) {
                break missingId;
            }

            id = R.id.grant_action_description;
            TextView grantActionDescription = ViewBindings.findChildViewById(rootView, id);
            if (grantActionDescription == null) {
                break missingId;
            }

            id = R.id.grant_action_title;
            TextView grantActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (grantActionTitle == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root and is reached only after all four lookups
            // succeed.
            return new ListItemGrantActionBinding((ConstraintLayout) rootView, clientActionCard,
                grantActionButton, grantActionDescription, grantActionTitle);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
