/*
 * View binding for the fragment_required_checks layout, rooted at a CoordinatorLayout. It exposes
 * a toolbar, a tab layout and a nested binding for the included content_required_checks view.
 * Every inflate call ends in bind, which resolves the include first and wraps it with
 * ContentRequiredChecksBinding.bind. It then looks up the toolbar and the tabs, throwing on the
 * first id it cannot find.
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
import com.google.android.material.tabs.TabLayout;
import com.torsarel.r2w.R;

public final class FragmentRequiredChecksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included layout, so that layout's children are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final ContentRequiredChecksBinding contentRequiredChecks;

  @NonNull
  public final MaterialToolbar requiredChecksToolbar;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentRequiredChecksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentRequiredChecksBinding contentRequiredChecks,
      @NonNull MaterialToolbar requiredChecksToolbar, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.contentRequiredChecks = contentRequiredChecks;
    this.requiredChecksToolbar = requiredChecksToolbar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequiredChecksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequiredChecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching is done by hand. Parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_required_checks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequiredChecksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_required_checks;
      // The include is fetched as a plain View, because its own binding class, not this one,
      // resolves its children.
      View contentRequiredChecks = ViewBindings.findChildViewById(rootView, id);
      if (contentRequiredChecks == null) {
        break missingId;
      }
      // Runs before the toolbar and tab lookups, so whatever ContentRequiredChecksBinding.bind
      // does happens even if a later id turns out to be missing.
      ContentRequiredChecksBinding binding_contentRequiredChecks = ContentRequiredChecksBinding.bind(contentRequiredChecks);

      id = R.id.required_checks_toolbar;
      MaterialToolbar requiredChecksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (requiredChecksToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentRequiredChecksBinding((CoordinatorLayout) rootView,
          binding_contentRequiredChecks, requiredChecksToolbar, tabLayout);
    }
    // id holds whichever lookup failed, for example R.id.tab_layout when only the tabs are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
