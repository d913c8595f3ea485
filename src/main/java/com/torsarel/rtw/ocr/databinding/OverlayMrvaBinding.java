/*
 * Wraps the root of the overlay_mrva layout in a ViewBinding that holds no child references, only
 * the root. inflate builds the layout with parent used for layout params but not attached, adds it
 * to parent when attachToParent is true, and passes the result to bind. bind rejects a null root
 * with a NullPointerException and casts it to ConstraintLayout, which throws ClassCastException
 * for any other root type.
 */
package com.torsarel.rtw.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarel.rtw.ocr.R;

public final class OverlayMrvaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OverlayMrvaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayMrvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayMrvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_mrva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayMrvaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverlayMrvaBinding((ConstraintLayout) rootView);
  }
}
