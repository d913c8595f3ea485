/*
 * Wraps the root of the overlay_mrvb layout in a ViewBinding that keeps only that root. Both
 * inflate overloads build the layout, optionally attach it to parent, and pass the root to bind,
 * which checks it for null and casts it to ConstraintLayout for getRoot.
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

public final class OverlayMrvbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OverlayMrvbBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayMrvbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayMrvbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_mrvb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayMrvbBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView instead of letting null reach the constructor; the cast
    // below would not catch it, because casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverlayMrvbBinding((ConstraintLayout) rootView);
  }
}
