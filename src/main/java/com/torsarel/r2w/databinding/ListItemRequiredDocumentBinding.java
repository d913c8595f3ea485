/*
 * Binds the list_item_required_document layout, a RelativeLayout root holding one title TextView.
 * inflate builds the row and passes it to bind, which finds document_title_text_view under the
 * root or throws, so a returned binding always has a non-null documentTitleTextView.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

public final class ListItemRequiredDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView documentTitleTextView;

  private ListItemRequiredDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView documentTitleTextView) {
    this.rootView = rootView;
    this.documentTitleTextView = documentTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRequiredDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRequiredDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself; parent only supplies layout params,
    // and must be non-null if attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_required_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRequiredDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.document_title_text_view;
      TextView documentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentTitleTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new ListItemRequiredDocumentBinding((RelativeLayout) rootView, documentTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
