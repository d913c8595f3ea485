/*
 * Abstract binding for the edit check details form. It holds the form's scroll container,
 * candidate photo views, text inputs with the start date wrapper, and container layouts as final
 * view references, all assigned once in the constructor. A @Bindable EditCheckDetailsViewModel
 * waits for a subclass setter to fill it. The static inflate methods create
 * R.layout.content_edit_check_details and bind attaches to an existing root; both return the
 * concrete binding that data binding selects for that layout.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel;

public abstract class ContentEditCheckDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout candidatePhotoContent;

  @NonNull
  public final ImageView candidatePhotoStatusIcon;

  @NonNull
  public final TextView candidatePhotoSubtitle;

  @NonNull
  public final TextView candidatePhotoTitle;

  @NonNull
  public final ScrollView checkDetailsForm;

  @NonNull
  public final LinearLayout documentCategoryWrapper;

  @NonNull
  public final TextInputEditText employmentStartDateField;

  @NonNull
  public final TextInputLayout employmentStartDateWrapper;

  @NonNull
  public final TextInputEditText inputFirstName;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputEditText inputReference;

  @NonNull
  public final LinearLayout newCheckFieldLayout;

  @Bindable
  protected EditCheckDetailsViewModel mViewmodel;

  /**
   * Several parameters share a type: three LinearLayouts, four TextInputEditTexts and two
   * TextViews. A subclass that swaps two arguments of the same type still compiles, but each field
   * then points at the wrong view. The view arguments must follow this parameter order exactly.
   */
  protected ContentEditCheckDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout candidatePhotoContent, ImageView candidatePhotoStatusIcon,
      TextView candidatePhotoSubtitle, TextView candidatePhotoTitle, ScrollView checkDetailsForm,
      LinearLayout documentCategoryWrapper, TextInputEditText employmentStartDateField,
      TextInputLayout employmentStartDateWrapper, TextInputEditText inputFirstName,
      TextInputEditText inputLastName, TextInputEditText inputReference,
      LinearLayout newCheckFieldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candidatePhotoContent = candidatePhotoContent;
    this.candidatePhotoStatusIcon = candidatePhotoStatusIcon;
    this.candidatePhotoSubtitle = candidatePhotoSubtitle;
    this.candidatePhotoTitle = candidatePhotoTitle;
    this.checkDetailsForm = checkDetailsForm;
    this.documentCategoryWrapper = documentCategoryWrapper;
    this.employmentStartDateField = employmentStartDateField;
    this.employmentStartDateWrapper = employmentStartDateWrapper;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputReference = inputReference;
    this.newCheckFieldLayout = newCheckFieldLayout;
  }

  /**
   * Abstract so the concrete binding decides whether a new model sets dirty flags and requests a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable EditCheckDetailsViewModel viewmodel);

  @Nullable
  public EditCheckDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToParent true, the inflated root
   * is added to parent, as LayoutInflater does.
   */
  @NonNull
  public static ContentEditCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEditCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ContentEditCheckDetailsBinding>inflateInternal(inflater, R.layout.content_edit_check_details, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ContentEditCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEditCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentEditCheckDetailsBinding>inflateInternal(inflater, R.layout.content_edit_check_details, null, false, component);
  }

  /**
   * Attaches to a root that is already inflated, using the default component.
   */
  @NonNull
  public static ContentEditCheckDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding's static bind returns the base type for the layout
   * id given.
   */
  @NonNull
  @Deprecated
  public static ContentEditCheckDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentEditCheckDetailsBinding)bind(component, view, R.layout.content_edit_check_details);
  }
}
