/*
 * Binds the document-category layout to typed fields. bind finds the content container, the
 * header, title, subtitle and footer text views, and the status icon under a LinearLayout root,
 * and the private constructor stores them. inflate either leaves the view detached or adds it to a
 * parent before binding. Any missing child makes bind throw, naming the first absent id in lookup
 * order.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

public final class FragmentDocumentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout found by id, so it is a separate view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final LinearLayout categoryContent;

  @NonNull
  public final TextView categoryFooter;

  @NonNull
  public final TextView categoryHeader;

  /**
   * The only child that is not text; bind assigns it to an ImageView, so the view with this id
   * must be an ImageView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView categoryStatusIcon;

  @NonNull
  public final TextView categorySubtitle;

  @NonNull
  public final TextView categoryTitle;

  private FragmentDocumentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryContent, @NonNull TextView categoryFooter,
      @NonNull TextView categoryHeader, @NonNull ImageView categoryStatusIcon,
      @NonNull TextView categorySubtitle, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryContent = categoryContent;
    this.categoryFooter = categoryFooter;
    this.categoryHeader = categoryHeader;
    this.categoryStatusIcon = categoryStatusIcon;
    this.categorySubtitle = categorySubtitle;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_document_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several views are missing: content
      // is checked first and title last.
      id = R.id.category_content;
      LinearLayout categoryContent = ViewBindings.findChildViewById(rootView, id);
      if (categoryContent == null) {
        break missingId;
      }

      id = R.id.category_footer;
      TextView categoryFooter = ViewBindings.findChildViewById(rootView, id);
      if (categoryFooter == null) {
        break missingId;
      }

      id = R.id.category_header;
      TextView categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      id = R.id.category_status_icon;
      ImageView categoryStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryStatusIcon == null) {
        break missingId;
      }

      id = R.id.category_subtitle;
      TextView categorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (categorySubtitle == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentDocumentCategoryBinding((LinearLayout) rootView, categoryContent,
          categoryFooter, categoryHeader, categoryStatusIcon, categorySubtitle, categoryTitle);
    }
    // Produces the package:id/name form; for example, it ends in id/category_footer when the
    // footer was the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
