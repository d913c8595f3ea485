/*
 * Gives typed access to the message fragment layout: a toolbar and an included content layout. It
 * works like the other fragment bindings. Either inflate overload inflates the layout and calls
 * bind. bind fails fast with the missing view's resource name when the content or the toolbar is
 * absent, and otherwise stores both with the CoordinatorLayout root.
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
 * Holder for fragment_message; content_message is bound as a nested layout.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentMessageBinding contentMessage;

  @NonNull
  public final MaterialToolbar messageToolbar;

  private FragmentMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMessageBinding contentMessage, @NonNull MaterialToolbar messageToolbar) {
    this.rootView = rootView;
    this.contentMessage = contentMessage;
    this.messageToolbar = messageToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater uses the parent only for layout params. When the flag
    // is true, the explicit addView below performs the attachment.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one throw. id keeps the last id tried,
    // so the error names exactly the view that was missing.
    missingId: {
      id = R.id.content_message;
      View contentMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentMessage == null) {
        break missingId;
      }
      // The content view is wrapped in its own ContentMessageBinding, so its children are reached
      // through contentMessage.
      ContentMessageBinding binding_contentMessage = ContentMessageBinding.bind(contentMessage);

      id = R.id.message_toolbar;
      MaterialToolbar messageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageToolbar == null) {
        break missingId;
      }

      return new FragmentMessageBinding((CoordinatorLayout) rootView, binding_contentMessage,
          messageToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception shows
    // a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
