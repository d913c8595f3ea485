/*
 * Wraps the root of the overlay_td3 layout in a ViewBinding with no child references. inflate
 * creates the tree, attaches it to parent on request, and hands it to bind, which rejects a null
 * root and casts it to ConstraintLayout.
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

public final class OverlayTd3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OverlayTd3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayTd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayTd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_td3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayTd3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot later returns exactly this cast object, so a wrong root type surfaces as
    // ClassCastException at bind time, not at first use.
    return new OverlayTd3Binding((ConstraintLayout) rootView);
  }
}
