/*
 * Connects the edit-check-details form to an EditCheckDetailsViewModel. It fills four text inputs
 * with the candidate's forename, surname, reference and employment start date, shows a start-date
 * error and a reference hint, and writes the user's edits back into the candidate details item. A
 * change arrives either through setViewmodel or through one of three observed LiveData fields;
 * each one sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, re-reads only the viewmodel paths whose bits are set, and applies them to the views.
 * Four inverse listeners, attached only after a full invalidation, carry typed text in the
 * opposite direction.
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsarel.r2w.R;

/**
 * Holds the dirty-bit state and the three LiveData observation slots for the edit-check-details
 * layout, and passes the views it finds up to the parent binding, which exposes them as fields.
 */
public class ContentEditCheckDetailsBindingImpl extends ContentEditCheckDetailsBinding  {

    /**
     * Null here, so mapBindings resolves no included layouts through this table; the progress bar
     * view in slot 6 is bound separately in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 7 to 14 of the
     * bindings array. The tagged views sit in slots 0 to 6, and mapBindings uses this table to
     * place the rest.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must agree with the index the constructor casts. For example, slot 10
        // is read back as the candidate photo LinearLayout and slot 13 as its status ImageView, so
        // changing a number here without changing the cast breaks the view mapping.
        sViewsWithIds.put(R.id.check_details_form, 7);
        sViewsWithIds.put(R.id.new_check_field_layout, 8);
        sViewsWithIds.put(R.id.employment_start_date_wrapper, 9);
        sViewsWithIds.put(R.id.candidate_photo_content, 10);
        sViewsWithIds.put(R.id.candidate_photo_title, 11);
        sViewsWithIds.put(R.id.candidate_photo_subtitle, 12);
        sViewsWithIds.put(R.id.candidate_photo_status_icon, 13);
        sViewsWithIds.put(R.id.document_category_wrapper, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    /**
     * Binding for the progress bar view in slot 6. It is null when that slot holds no view, and
     * executeBindings never writes to it.
     */
    @Nullable
    private final com.torsarel.r2w.databinding.ProgressBarBinding mboundView0;
    /**
     * The TextInputLayout from slot 3; its hint follows viewmodel.candidateReferenceHint.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;

    /**
     * mapBindings walks the root view and returns a 15-slot array, one slot for each tagged or
     * id-listed view (indices 0 to 14), which the private constructor then unpacks by index.
     */
    public ContentEditCheckDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentEditCheckDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 3 is the number of local observed fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange; the remaining arguments are the id-listed
        // and bound views cast from their slots.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ScrollView) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                );
        // Resets the tags of the views this binding writes to, once mapBindings has found them in
        // the bindings array.
        this.employmentStartDateField.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputReference.setTag(null);
        // Slot 6 is handed to ProgressBarBinding.bind only when a view is present; a missing view
        // leaves mboundView0 null instead of failing.
        this.mboundView0 = bindings[6] != null ? com.torsarel.r2w.databinding.ProgressBarBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Associates this binding with the root view so the binding can be found again from that
        // view.
        setRootTag(root);
        // Sets only bit 0x10. Every mask in executeBindings includes that bit, so the first pass
        // reads every viewmodel path and also attaches the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which overwrites the all-ones
                // starting value. This is enough, because 0x10 is contained in 0x19, 0x1a, 0x1c
                // and 0x10 and therefore selects every block.
                mDirtyFlags = 0x10L;
        }
        // Schedules a binding pass; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the viewmodel. Any other id is reported as not handled by returning false,
     * and a value of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewmodel((com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new viewmodel before marking bit 0x8, which all three read masks contain, so the
     * next pass re-reads and re-registers every LiveData from the new object. Passing null leaves
     * every chain empty, so the four texts, the error and the hint all receive null.
     */
    public void setViewmodel(@Nullable com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds when it copies and
            // clears the flags, so it cannot fall between that read and the reset.
            mDirtyFlags |= 0x8L;
        }
        // Reports that variable 4 changed to property listeners, then asks for a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 for checkDetails, 1 for employmentStartDateError, 2 for
     * candidateReferenceHint. Returning true signals that a rebind is needed, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCheckDetails((androidx.lifecycle.MutableLiveData<kotlin.Pair<com.torsarel.rtw.RightcheckLibrary, com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails>>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmploymentStartDateError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCandidateReferenceHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCheckDetails(androidx.lifecycle.MutableLiveData<kotlin.Pair<com.torsarel.rtw.RightcheckLibrary, com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails>> ViewmodelCheckDetails, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmploymentStartDateError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmploymentStartDateError, int fieldId) {
        // Same rule, recording bit 0x2, which only the error mask 0x1a selects apart from the
        // viewmodel and full-refresh bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCandidateReferenceHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCandidateReferenceHint, int fieldId) {
        // Same rule, recording bit 0x4, which only the hint mask 0x1c selects apart from the
        // viewmodel and full-refresh bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group of reads is guarded by a mask made of its own LiveData bit plus 0x8 (viewmodel)
     * and 0x10 (full refresh). For example, a hint change sets 0x4: 0x4 & 0x19 and 0x4 & 0x1a are
     * 0, while 0x4 & 0x1c is 0x4. So only the hint is rewritten, and the text fields and the error
     * are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated then sets a fresh bit and triggers another pass, instead of being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so whichever link of a chain is missing, the views receive
        // null rather than data left from an earlier pass.
        java.lang.String viewmodelCheckDetailsCandidateDetailsEmploymentStartDate = null;
        java.lang.String viewmodelCandidateReferenceHint = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<com.torsarel.rtw.RightcheckLibrary, com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails>> viewmodelCheckDetails = null;
        kotlin.Pair<com.torsarel.rtw.RightcheckLibrary, com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails> viewmodelCheckDetailsValue = null;
        java.lang.String viewmodelEmploymentStartDateError = null;
        java.lang.String viewmodelCheckDetailsCandidateDetailsSurname = null;
        java.lang.String viewmodelCheckDetailsCandidateDetailsCandidateReference = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmploymentStartDateError1 = null;
        com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CandidateDetailsItem viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCandidateReferenceHint1 = null;
        com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails viewmodelCheckDetailsSecond = null;
        // Reads the viewmodel field once, so the whole pass works against one object even if
        // setViewmodel runs meanwhile.
        com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCheckDetailsCandidateDetailsForename = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read and every write
        // block below is skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.checkDetails
                            viewmodelCheckDetails = viewmodel.getCheckDetails();
                        }
                        // Re-registers slot 0 each time this block runs, so after a viewmodel swap
                        // the binding observes the new checkDetails LiveData. The call is made
                        // with null when there is no viewmodel.
                        updateLiveDataRegistration(0, viewmodelCheckDetails);


                        if (viewmodelCheckDetails != null) {
                            // read viewmodel.checkDetails.getValue()
                            viewmodelCheckDetailsValue = viewmodelCheckDetails.getValue();
                        }


                        // The LiveData holds a pair. Only its second element, the CheckDetails,
                        // feeds the form; the first element is not read.
                        if (viewmodelCheckDetailsValue != null) {
                            // read viewmodel.checkDetails.getValue().getSecond()
                            viewmodelCheckDetailsSecond = viewmodelCheckDetailsValue.getSecond();
                        }


                        if (viewmodelCheckDetailsSecond != null) {
                            // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem()
                        viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem = viewmodelCheckDetailsSecond.getCandidateDetailsItem();
                        }


                        // All four strings come from the same CandidateDetailsItem. If the item or
                        // any earlier link is null, all four stay null.
                        if (viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem != null) {
                            // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem().getForename()
                            viewmodelCheckDetailsCandidateDetailsForename = viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem.getForename();
                            // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem().getSurname()
                            viewmodelCheckDetailsCandidateDetailsSurname = viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem.getSurname();
                            // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem().getCandidateReference()
                            viewmodelCheckDetailsCandidateDetailsCandidateReference = viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem.getCandidateReference();
                            // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem().getEmploymentStartDate()
                            viewmodelCheckDetailsCandidateDetailsEmploymentStartDate = viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem.getEmploymentStartDate();
                        }
                }


                // 0x1a is the error bit 0x2 plus 0x8 and 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewmodel != null) {
                            // read viewmodel.employmentStartDateError
                            viewmodelEmploymentStartDateError1 = viewmodel.getEmploymentStartDateError();
                        }
                        // Re-registers slot 1 on the error LiveData, with null when there is no
                        // viewmodel.
                        updateLiveDataRegistration(1, viewmodelEmploymentStartDateError1);


                        if (viewmodelEmploymentStartDateError1 != null) {
                            // read viewmodel.employmentStartDateError.getValue()
                            viewmodelEmploymentStartDateError = viewmodelEmploymentStartDateError1.getValue();
                        }
                }


                // 0x1c is the hint bit 0x4 plus 0x8 and 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewmodel != null) {
                            // read viewmodel.candidateReferenceHint
                            viewmodelCandidateReferenceHint1 = viewmodel.getCandidateReferenceHint();
                        }
                        // Re-registers slot 2 on the hint LiveData, with null when there is no
                        // viewmodel.
                        updateLiveDataRegistration(2, viewmodelCandidateReferenceHint1);


                        if (viewmodelCandidateReferenceHint1 != null) {
                            // read viewmodel.candidateReferenceHint.getValue()
                            viewmodelCandidateReferenceHint = viewmodelCandidateReferenceHint1.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under the same mask as the reads. When only the error or the hint changed,
            // these four fields keep whatever the user has typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employmentStartDateField, viewmodelCheckDetailsCandidateDetailsEmploymentStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirstName, viewmodelCheckDetailsCandidateDetailsForename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, viewmodelCheckDetailsCandidateDetailsSurname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputReference, viewmodelCheckDetailsCandidateDetailsCandidateReference);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The error is set on the start-date edit text itself, not on its wrapper layout; a
            // null value clears it.
            this.employmentStartDateField.setError(viewmodelEmploymentStartDateError);
        }
        // Bit 0x10 comes only from invalidateAll. The text watchers are therefore attached on the
        // first pass and again after each full invalidation, never after a viewmodel or LiveData
        // change alone.
        if ((dirtyFlags & 0x10L) != 0) {

            // Within one pass the setText calls above run first, so on the first pass the initial
            // values are written before any inverse listener is attached. Only the after-change
            // callback is wired; the before and during callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employmentStartDateField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, employmentStartDateFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputReference, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputReferenceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when the viewmodel, the hint LiveData or its value is missing.
            this.mboundView3.setHint(viewmodelCandidateReferenceHint);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener employmentStartDateFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the start-date text changes. It reads the current text as a String and writes
        // it straight into the current CandidateDetailsItem through setEmploymentStartDate,
        // walking the same chain that executeBindings reads. It sets no dirty bit and posts to no
        // LiveData, so this write does not itself schedule a rebind.
        @Override
        public void onChange() {
            // Inverse of viewmodel.checkDetails.Second.CandidateDetailsItem.employmentStartDate
            //         is viewmodel.checkDetails.Second.CandidateDetailsItem.setEmploymentStartDate(( (value) ))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employmentStartDateField);
            // localize variables for thread safety
            // viewmodel != null
            com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel viewmodel = mViewmodel;
            // viewmodel.checkDetails != null
            androidx.lifecycle.MutableLiveData<kotlin.Pair<com.torsarel.rtw.RightcheckLibrary, com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails>> viewmodelCheckDetails = null;
            // viewmodel.checkDetails.getValue()
            kotlin.Pair<com.torsarel.rtw.RightcheckLibrary, com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails> viewmodelCheckDetailsValue = null;
            // viewmodel.checkDetails.getValue().getSecond()
            com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails viewmodelCheckDetailsSecond = null;
            // viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem()
            com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CandidateDetailsItem viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem = null;



            // Each level is checked before the next getter is called. A missing viewmodel,
            // LiveData, value, pair element or item ends the walk, and the typed text is dropped
            // without error.
            if (viewmodel != null) {
                // read viewmodel.checkDetails
                viewmodelCheckDetails = viewmodel.getCheckDetails();



                if (viewmodelCheckDetails != null) {
                    // read viewmodel.checkDetails.getValue()
                    viewmodelCheckDetailsValue = viewmodelCheckDetails.getValue();


                    if (viewmodelCheckDetailsValue != null) {
                        // read viewmodel.checkDetails.getValue().getSecond()
                        viewmodelCheckDetailsSecond = viewmodelCheckDetailsValue.getSecond();


                        if (viewmodelCheckDetailsSecond != null) {
                            // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem()
                            viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem = viewmodelCheckDetailsSecond.getCandidateDetailsItem();


                            if (viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem != null) {
                                // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem().setEmploymentStartDate(callbackArg_0)
                                viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem.setEmploymentStartDate(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk as the start-date listener, but it writes the first-name field's text through
     * setForename.
     */
    private androidx.databinding.InverseBindingListener inputFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.checkDetails.Second.CandidateDetailsItem.forename
            //         is viewmodel.checkDetails.Second.CandidateDetailsItem.setForename(( (value) ))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFirstName);
            // localize variables for thread safety
            // viewmodel != null
            com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel viewmodel = mViewmodel;
            // viewmodel.checkDetails != null
            androidx.lifecycle.MutableLiveData<kotlin.Pair<com.torsarel.rtw.RightcheckLibrary, com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails>> viewmodelCheckDetails = null;
            // viewmodel.checkDetails.getValue()
            kotlin.Pair<com.torsarel.rtw.RightcheckLibrary, com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails> viewmodelCheckDetailsValue = null;
            // viewmodel.checkDetails.getValue().getSecond()
            com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails viewmodelCheckDetailsSecond = null;
            // viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem()
            com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CandidateDetailsItem viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem = null;



            if (viewmodel != null) {
                // read viewmodel.checkDetails
                viewmodelCheckDetails = viewmodel.getCheckDetails();



                if (viewmodelCheckDetails != null) {
                    // read viewmodel.checkDetails.getValue()
                    viewmodelCheckDetailsValue = viewmodelCheckDetails.getValue();


                    if (viewmodelCheckDetailsValue != null) {
                        // read viewmodel.checkDetails.getValue().getSecond()
                        viewmodelCheckDetailsSecond = viewmodelCheckDetailsValue.getSecond();


                        if (viewmodelCheckDetailsSecond != null) {
                            // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem()
                            viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem = viewmodelCheckDetailsSecond.getCandidateDetailsItem();


                            if (viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem != null) {
                                // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem().setForename(callbackArg_0)
                                viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem.setForename(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk, writing the last-name field's text through setSurname.
     */
    private androidx.databinding.InverseBindingListener inputLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.checkDetails.Second.CandidateDetailsItem.surname
            //         is viewmodel.checkDetails.Second.CandidateDetailsItem.setSurname(( (value) ))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLastName);
            // localize variables for thread safety
            // viewmodel != null
            com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel viewmodel = mViewmodel;
            // viewmodel.checkDetails != null
            androidx.lifecycle.MutableLiveData<kotlin.Pair<com.torsarel.rtw.RightcheckLibrary, com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails>> viewmodelCheckDetails = null;
            // viewmodel.checkDetails.getValue()
            kotlin.Pair<com.torsarel.rtw.RightcheckLibrary, com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails> viewmodelCheckDetailsValue = null;
            // viewmodel.checkDetails.getValue().getSecond()
            com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails viewmodelCheckDetailsSecond = null;
            // viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem()
            com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CandidateDetailsItem viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem = null;



            if (viewmodel != null) {
                // read viewmodel.checkDetails
                viewmodelCheckDetails = viewmodel.getCheckDetails();



                if (viewmodelCheckDetails != null) {
                    // read viewmodel.checkDetails.getValue()
                    viewmodelCheckDetailsValue = viewmodelCheckDetails.getValue();


                    if (viewmodelCheckDetailsValue != null) {
                        // read viewmodel.checkDetails.getValue().getSecond()
                        viewmodelCheckDetailsSecond = viewmodelCheckDetailsValue.getSecond();


                        if (viewmodelCheckDetailsSecond != null) {
                            // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem()
                            viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem = viewmodelCheckDetailsSecond.getCandidateDetailsItem();


                            if (viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem != null) {
                                // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem().setSurname(callbackArg_0)
                                viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem.setSurname(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk, writing the reference field's text through setCandidateReference.
     */
    private androidx.databinding.InverseBindingListener inputReferenceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.checkDetails.Second.CandidateDetailsItem.candidateReference
            //         is viewmodel.checkDetails.Second.CandidateDetailsItem.setCandidateReference(( (value) ))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputReference);
            // localize variables for thread safety
            // viewmodel != null
            com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel viewmodel = mViewmodel;
            // viewmodel.checkDetails != null
            androidx.lifecycle.MutableLiveData<kotlin.Pair<com.torsarel.rtw.RightcheckLibrary, com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails>> viewmodelCheckDetails = null;
            // viewmodel.checkDetails.getValue()
            kotlin.Pair<com.torsarel.rtw.RightcheckLibrary, com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails> viewmodelCheckDetailsValue = null;
            // viewmodel.checkDetails.getValue().getSecond()
            com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CheckDetails viewmodelCheckDetailsSecond = null;
            // viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem()
            com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel.CandidateDetailsItem viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem = null;



            if (viewmodel != null) {
                // read viewmodel.checkDetails
                viewmodelCheckDetails = viewmodel.getCheckDetails();



                if (viewmodelCheckDetails != null) {
                    // read viewmodel.checkDetails.getValue()
                    viewmodelCheckDetailsValue = viewmodelCheckDetails.getValue();


                    if (viewmodelCheckDetailsValue != null) {
                        // read viewmodel.checkDetails.getValue().getSecond()
                        viewmodelCheckDetailsSecond = viewmodelCheckDetailsValue.getSecond();


                        if (viewmodelCheckDetailsSecond != null) {
                            // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem()
                            viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem = viewmodelCheckDetailsSecond.getCandidateDetailsItem();


                            if (viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem != null) {
                                // read viewmodel.checkDetails.getValue().getSecond().getCandidateDetailsItem().setCandidateReference(callbackArg_0)
                                viewmodelCheckDetailsCandidateDetailsECandidateDetailsItem.setCandidateReference(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.checkDetails
        flag 1 (0x2L): viewmodel.employmentStartDateError
        flag 2 (0x4L): viewmodel.candidateReferenceHint
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
