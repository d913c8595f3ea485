/*
 * View binding for the fragment_signature_capture layout, rooted at a ConstraintLayout. It exposes
 * an app bar, a toolbar, a content TextView and the RelativeLayout signatureLayout. The inflate
 * overloads end in bind, which checks the four required children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torsarel.r2w.R;

public final class FragmentSignatureCaptureBinding implements ViewBinding {
  /**
   * Root kept private and returned by getRoot; the public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RelativeLayout signatureLayout;

  @NonNull
  public final MaterialToolbar signatureToolbar;

  private FragmentSignatureCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView contentTextView,
      @NonNull RelativeLayout signatureLayout, @NonNull MaterialToolbar signatureToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentTextView = contentTextView;
    this.signatureLayout = signatureLayout;
    this.signatureToolbar = signatureToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so parent only supplies layout params.
    // Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signature_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order app_bar_layout, content_text_view, signature_layout,
    // signature_toolbar. id is updated before each lookup, so a break leaves the missing view's id
    // for the message.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.signature_layout;
      RelativeLayout signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.signature_toolbar;
      MaterialToolbar signatureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signatureToolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSignatureCaptureBinding((ConstraintLayout) rootView, appBarLayout,
          contentTextView, signatureLayout, signatureToolbar);
    }
    // Reached only through a break, so a partly filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
