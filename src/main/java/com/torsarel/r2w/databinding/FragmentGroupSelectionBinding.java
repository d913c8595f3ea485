/*
 * Gives typed access to the fragment_group_selection views: the text input, the RecyclerView and
 * the progress view, under a LinearLayout root. Instances are built only inside bind, which looks
 * up the three children in a fixed order and fails on the first one absent. inflate calls bind
 * after inflating and, if asked, attaching.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torsarel.r2w.R;

/**
 * Holder for fragment_group_selection: the search field, the group list and the progress view.
 */
public final class FragmentGroupSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText groupNameSearch;

  @NonNull
  public final RecyclerView groupsListVew;

  /**
   * Typed as plain View, so any view class under progress_bar satisfies the lookup, and callers
   * get only View methods on it.
   */
  @NonNull
  public final View progressBar;

  private FragmentGroupSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText groupNameSearch, @NonNull RecyclerView groupsListVew,
      @NonNull View progressBar) {
    this.rootView = rootView;
    this.groupNameSearch = groupNameSearch;
    this.groupsListVew = groupsListVew;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so layout params come from parent while the root is still returned.
    // Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order search field, list, progress view, and only the first missing id is
    // reported. For example, if both the list and the progress view are absent, only
    // groups_list_vew is named.
    missingId: {
      id = R.id.group_name_search;
      TextInputEditText groupNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupNameSearch == null) {
        break missingId;
      }

      id = R.id.groups_list_vew;
      RecyclerView groupsListVew = ViewBindings.findChildViewById(rootView, id);
      if (groupsListVew == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout.
      return new FragmentGroupSelectionBinding((LinearLayout) rootView, groupNameSearch,
          groupsListVew, progressBar);
    }
    // getResourceName gives the full package:type/name form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
