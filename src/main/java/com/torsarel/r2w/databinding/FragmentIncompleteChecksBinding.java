/*
 * Wraps the views of the incomplete-checks fragment layout so callers reach the toolbar and the
 * nested content layout through typed fields instead of looking them up by id. Both inflate
 * overloads end in bind, which looks up each required child, wraps the content child in its own
 * ContentIncompleteChecksBinding, and only then builds the holder. If either view is absent, bind
 * throws with the missing resource's name. getRoot returns the CoordinatorLayout that the fragment
 * uses as its view.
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
 * Holder for fragment_incomplete_checks; content_incomplete_checks is bound as a nested layout.
 */
public final class FragmentIncompleteChecksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentIncompleteChecksBinding contentIncompleteChecks;

  @NonNull
  public final MaterialToolbar incompleteChecksToolbar;

  private FragmentIncompleteChecksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentIncompleteChecksBinding contentIncompleteChecks,
      @NonNull MaterialToolbar incompleteChecksToolbar) {
    this.rootView = rootView;
    this.contentIncompleteChecks = contentIncompleteChecks;
    this.incompleteChecksToolbar = incompleteChecksToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncompleteChecksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncompleteChecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but false keeps the
    // inflater from attaching it. Only attachToParent decides that, through the addView below.
    View root = inflater.inflate(R.layout.fragment_incomplete_checks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncompleteChecksBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view being looked up. Breaking out of this block therefore
    // leaves id naming the view that was not found, and the message below reports that view.
    missingId: {
      id = R.id.content_incomplete_checks;
      View contentIncompleteChecks = ViewBindings.findChildViewById(rootView, id);
      if (contentIncompleteChecks == null) {
        break missingId;
      }
      // The included layout's root is bound through its own binding class, so its children are
      // reached as contentIncompleteChecks.<field> rather than directly on this holder.
      ContentIncompleteChecksBinding binding_contentIncompleteChecks = ContentIncompleteChecksBinding.bind(contentIncompleteChecks);

      id = R.id.incomplete_checks_toolbar;
      MaterialToolbar incompleteChecksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incompleteChecksToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root
      // fails here with a ClassCastException.
      return new FragmentIncompleteChecksBinding((CoordinatorLayout) rootView,
          binding_contentIncompleteChecks, incompleteChecksToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
