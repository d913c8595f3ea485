/*
 * Wraps the root of the overlay_td1 layout in a ViewBinding that holds no child views. inflate
 * creates the tree and hands it to bind, which rejects a null root and casts it to
 * ConstraintLayout, so any other root type throws ClassCastException.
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

public final class OverlayTd1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OverlayTd1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayTd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayTd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_td1, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView;
    // the one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayTd1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverlayTd1Binding((ConstraintLayout) rootView);
  }
}
