/*
 * Binds the submitted-checks fragment layout, rooted at a CoordinatorLayout, to typed references
 * for its toolbar and its included content section. Callers either inflate the layout here or hand
 * an already inflated root to bind. bind looks up the required children by id and throws as soon
 * as one is absent, naming that id. The included section gets its own
 * ContentSubmittedChecksBinding, which resolves that layout's children itself.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torsarel.r2w.R;

/**
 * A view binding class for (fragment_submitted_checks.xml).
 */
public final class FragmentSubmittedChecksBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Wraps the included layout's root view. That binding's own bind has already checked the
     * included layout's required children.
     */
    @NonNull
    public final ContentSubmittedChecksBinding contentSubmittedChecks;

    @NonNull
    public final MaterialToolbar submittedChecksToolbar;

    /**
     * Private constructor.
     * @param rootView this component's root View
     * @param contentSubmittedChecks an included component on root View
     * @param submittedChecksToolbar a View with an id on root View
     */
    private FragmentSubmittedChecksBinding(@NonNull CoordinatorLayout rootView,
        @NonNull ContentSubmittedChecksBinding contentSubmittedChecks,
        @NonNull MaterialToolbar submittedChecksToolbar) {
        this.rootView = rootView;
        this.contentSubmittedChecks = contentSubmittedChecks;
        this.submittedChecksToolbar = submittedChecksToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubmittedChecksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubmittedChecksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the call returns the layout's own root rather than
        // the parent. A non-null parent still supplies layout params. The addView below does the
        // attaching, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_submitted_checks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubmittedChecksBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id currently being looked up. Whether control breaks out early or falls out
        // because the content view is absent, the throw below names the view that was not found.
        missingId: {
            id = R.id.content_submitted_checks;
            View contentSubmittedChecks = ViewBindings.findChildViewById(rootView, id);
            if (contentSubmittedChecks != null) {
                // Binding the included view can throw on its own if the content layout lacks one
                // of its required children.
                ContentSubmittedChecksBinding binding_contentSubmittedChecks = ContentSubmittedChecksBinding.bind(contentSubmittedChecks);
                id = R.id.submitted_checks_toolbar;
                MaterialToolbar submittedChecksToolbar = ViewBindings.findChildViewById(rootView, id);
                if (submittedChecksToolbar != null) {
                    // The cast assumes the layout root is a CoordinatorLayout; another root type
                    // throws ClassCastException here.
                    return new FragmentSubmittedChecksBinding((CoordinatorLayout) rootView, binding_contentSubmittedChecks, submittedChecksToolbar);
                }
                break missingId;
            }
        }
        // getResourceName returns package:type/entry, for example
        // com.torsarel.r2w:id/submitted_checks_toolbar when the toolbar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
