/*
 * Builds a holder for fragment_app_details, whose root is a LinearLayout. inflate() inflates
 * unattached, adds the root to the parent when asked, and calls bind(). bind() looks up the name
 * text, the toolbar and the version text by id in that order. The first one missing stops the
 * search, and a NullPointerException carries its resource name.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torsarel.r2w.R;

/**
 * Holder for fragment_app_details: the toolbar and the name and version texts.
 */
public final class FragmentAppDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView versionTextView;

  private FragmentAppDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTextView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.toolbar = toolbar;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated on its own and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result the layout's root, which bind() then casts.
    View root = inflater.inflate(R.layout.fragment_app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppDetailsBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this block with id still naming the failed lookup, for example R.id.toolbar
    // when the toolbar is absent.
    missingId: {
      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_text_view;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new FragmentAppDetailsBinding((LinearLayout) rootView, nameTextView, toolbar,
          versionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
