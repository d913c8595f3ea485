/*
 * Holds typed references to the views of the fragment_candidate_creation layout together with a
 * CandidateCreationViewModel, so a fragment can reach its form fields, buttons and text views
 * without looking them up. An instance comes from one of the static inflate methods, which build
 * the view tree from that layout, or from bind, which wraps a view that was already inflated.
 * Every path passes through the ViewDataBinding helpers with either the default or a given binding
 * component. The view fields are set once in the constructor, while the model lives in mModel and
 * changes only through the abstract setModel.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.candidate.precheck.viewmodels.CandidateCreationViewModel;

/**
 * Abstract: it fixes the set of view references and the factory methods, and leaves setModel and
 * the actual binding work to a concrete subclass.
 */
public abstract class FragmentCandidateCreationBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final AutoCompleteTextView autocompleteGroups;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextInputEditText editTextContentEmail;

  @NonNull
  public final TextInputEditText editTextContentFirstName;

  @NonNull
  public final TextInputEditText editTextContentLastName;

  @NonNull
  public final TextInputEditText editTextContentPhone;

  @NonNull
  public final TextInputEditText editTextContentReference;

  @NonNull
  public final TextInputEditText employmentStartDateField;

  @NonNull
  public final TextInputLayout employmentStartDateWrapper;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextInputLayout textInputGroups;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextInputLayout textInputLayoutReference;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected CandidateCreationViewModel mModel;

  /**
   * Only stores the views it is handed, so the caller must already have found them in the inflated
   * tree; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentCandidateCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, AutoCompleteTextView autocompleteGroups,
      TextView descriptionTextView, TextInputEditText editTextContentEmail,
      TextInputEditText editTextContentFirstName, TextInputEditText editTextContentLastName,
      TextInputEditText editTextContentPhone, TextInputEditText editTextContentReference,
      TextInputEditText employmentStartDateField, TextInputLayout employmentStartDateWrapper,
      LinearProgressIndicator progressBar, TextInputLayout textInputGroups,
      TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutFirstName,
      TextInputLayout textInputLayoutLastName, TextInputLayout textInputLayoutPhone,
      TextInputLayout textInputLayoutReference, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.autocompleteGroups = autocompleteGroups;
    this.descriptionTextView = descriptionTextView;
    this.editTextContentEmail = editTextContentEmail;
    this.editTextContentFirstName = editTextContentFirstName;
    this.editTextContentLastName = editTextContentLastName;
    this.editTextContentPhone = editTextContentPhone;
    this.editTextContentReference = editTextContentReference;
    this.employmentStartDateField = employmentStartDateField;
    this.employmentStartDateWrapper = employmentStartDateWrapper;
    this.progressBar = progressBar;
    this.textInputGroups = textInputGroups;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textInputLayoutReference = textInputLayoutReference;
    this.titleTextView = titleTextView;
  }

  /**
   * With attachToRoot false, the tree gets layout params from root but is not added to it.
   */
  @NonNull
  public static FragmentCandidateCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCandidateCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_candidate_creation and returns the binding for its root,
    // typed as this class.
    return ViewDataBinding.<FragmentCandidateCreationBinding>inflateInternal(inflater, R.layout.fragment_candidate_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCandidateCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is not attached and its layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCandidateCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCandidateCreationBinding>inflateInternal(inflater, R.layout.fragment_candidate_creation, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_candidate_creation.
   */
  public static FragmentCandidateCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCandidateCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCandidateCreationBinding)bind(component, view, R.layout.fragment_candidate_creation);
  }

  @Nullable
  public CandidateCreationViewModel getModel() {
    return mModel;
  }

  /**
   * getModel reports whatever a concrete override stores in mModel.
   */
  public abstract void setModel(@Nullable CandidateCreationViewModel model);
}
