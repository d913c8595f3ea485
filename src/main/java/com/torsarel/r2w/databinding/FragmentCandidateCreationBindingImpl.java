/*
 * Binds a candidate-creation form to a CandidateCreationViewModel in both directions. Each of the
 * seventeen LiveData properties read from the model owns one bit in mDirtyFlags. Its observer sets
 * that bit through onFieldChange, and executeBindings later takes and clears the bits, reads only
 * the affected values and pushes them into the views. Text watchers installed on a full rebind
 * copy user edits from seven text fields back into the matching model LiveData. Two more bits,
 * 0x20000 set by setModel and 0x40000 set by invalidateAll, appear in every per-field mask, so
 * either one refreshes the whole form.
 */
package com.torsarel.r2w.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torsarel.r2w.R;
import com.torsarel.r2w.features.candidate.precheck.viewmodels.CandidateCreationViewModel;

/**
 * Holds the view references and the observer bookkeeping for one inflated form; all rebinding goes
 * through the dirty bits rather than direct view updates from callers.
 */
public class FragmentCandidateCreationBindingImpl extends FragmentCandidateCreationBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expressions are found by their id and placed in slots 16 to
        // 18 of the bindings array, after the tagged slots 0 to 15, so the constructor can hand
        // them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.title_text_view, 17);
        sViewsWithIds.put(R.id.description_text_view, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener autocompleteGroupsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on the group field, once per
        // text change, and writes the new text into model.getGroup().
        @Override
        public void onChange() {
            String modelGroupGetValue = TextViewBindingAdapter.getTextString(autocompleteGroups);
            // Reads mModel once into a local so the null check and the use see the same object
            // even if setModel runs on another thread meanwhile.
            CandidateCreationViewModel model = mModel;
            // With no model, or a model whose getter returns null, the edit stays only in the view
            // and is not stored anywhere.
            if (model != null) {
                MutableLiveData<String> modelGroup = model.getGroup();
                if (modelGroup != null) {
                    // LiveData.setValue must be called on the main thread, which is where text
                    // watchers fire. The observer on this LiveData then sets bit 0x400 and a
                    // rebind writes the same text back, which TextViewBindingAdapter.setText skips
                    // when the contents are unchanged, so the cycle ends there.
                    modelGroup.setValue(modelGroupGetValue);
                }
            }
        }
    };
    /**
     * Same pattern for the email field: the text goes into model.getEmail(), whose observer marks
     * bit 0x800.
     */
    private InverseBindingListener editTextContentEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelEmailGetValue = TextViewBindingAdapter.getTextString(editTextContentEmail);
            CandidateCreationViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelEmail = model.getEmail();
                if (modelEmail != null) {
                    modelEmail.setValue(modelEmailGetValue);
                }
            }
        }
    };
    /**
     * Same pattern for the first-name field: the text goes into model.getFirstName(), whose
     * observer marks bit 0x8.
     */
    private InverseBindingListener editTextContentFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelFirstNameGetValue = TextViewBindingAdapter.getTextString(editTextContentFirstName);
            CandidateCreationViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelFirstName = model.getFirstName();
                if (modelFirstName != null) {
                    modelFirstName.setValue(modelFirstNameGetValue);
                }
            }
        }
    };
    /**
     * Same pattern for the last-name field: the text goes into model.getLastName(), whose observer
     * marks bit 0x100.
     */
    private InverseBindingListener editTextContentLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelLastNameGetValue = TextViewBindingAdapter.getTextString(editTextContentLastName);
            CandidateCreationViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelLastName = model.getLastName();
                if (modelLastName != null) {
                    modelLastName.setValue(modelLastNameGetValue);
                }
            }
        }
    };
    /**
     * Same pattern for the phone field: the text goes into model.getPhone(), whose observer marks
     * bit 0x1000.
     */
    private InverseBindingListener editTextContentPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelPhoneGetValue = TextViewBindingAdapter.getTextString(editTextContentPhone);
            CandidateCreationViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelPhone = model.getPhone();
                if (modelPhone != null) {
                    modelPhone.setValue(modelPhoneGetValue);
                }
            }
        }
    };
    /**
     * Same pattern for the reference field: the text goes into model.getReference(), whose
     * observer marks bit 0x2000.
     */
    private InverseBindingListener editTextContentReferenceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelReferenceGetValue = TextViewBindingAdapter.getTextString(editTextContentReference);
            CandidateCreationViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelReference = model.getReference();
                if (modelReference != null) {
                    modelReference.setValue(modelReferenceGetValue);
                }
            }
        }
    };
    /**
     * Same pattern for the employment start date field: the text goes into
     * model.getEmploymentStartDate(), whose observer marks bit 0x80.
     */
    private InverseBindingListener employmentStartDateFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelEmploymentStartDateGetValue = TextViewBindingAdapter.getTextString(employmentStartDateField);
            CandidateCreationViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelEmploymentStartDate = model.getEmploymentStartDate();
                if (modelEmploymentStartDate != null) {
                    modelEmploymentStartDate.setValue(modelEmploymentStartDateGetValue);
                }
            }
        }
    };
    /**
     * Pending-work bits, read and written only under synchronized(this). Bits 0x1 to 0x10000 each
     * stand for one model LiveData, 0x20000 for the model reference and 0x40000 for a full rebind.
     * The all-ones start value is replaced by invalidateAll at the end of construction.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 19-slot array. Tagged views land
     * at their tag index 0 to 15, and the three id-mapped views land at 16, 17 and 18.
     */
    public FragmentCandidateCreationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to super is the number of observer slots (0 to 16) that
     * updateLiveDataRegistration and onFieldChange use. The casts assume the layout places these
     * exact view types at these indices; a mismatch throws ClassCastException here.
     */
    private FragmentCandidateCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (Button) bindings[15]
            , (AutoCompleteTextView) bindings[14]
            , (TextView) bindings[18]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (LinearProgressIndicator) bindings[16]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free for other code.
        this.actionButton.setTag(null);
        this.autocompleteGroups.setTag(null);
        this.editTextContentEmail.setTag(null);
        this.editTextContentFirstName.setTag(null);
        this.editTextContentLastName.setTag(null);
        this.editTextContentPhone.setTag(null);
        this.editTextContentReference.setTag(null);
        this.employmentStartDateField.setTag(null);
        this.employmentStartDateWrapper.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only in this class because the
        // superclass constructor takes no parameter for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textInputGroups.setTag(null);
        this.textInputLayoutEmail.setTag(null);
        this.textInputLayoutFirstName.setTag(null);
        this.textInputLayoutLastName.setTag(null);
        this.textInputLayoutPhone.setTag(null);
        this.textInputLayoutReference.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from the view alone.
        setRootTag(root);
        // Schedules the first full bind. No LiveData is observed until that executeBindings runs,
        // because registration happens only inside it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((CandidateCreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CandidateCreationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhoneError((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelLastNameError((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelReferenceHint((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeModelFirstName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeModelEmploymentStartDateError((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeModelGroupError((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeModelEmploymentStartDate((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeModelLastName((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeModelEmailError((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeModelGroup((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeModelEmail((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeModelPhone((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeModelReference((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeModelEmailPrompt((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeModelFirstNameError((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeModelReferenceError((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report fieldId 0, so only that case marks bit 0x1, which makes the next
     * bind re-read the phone error. Other field ids leave the bits alone and return false.
     */
    private boolean onChangeModelPhoneError(MutableLiveData<String> ModelPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 so the last-name error is re-read; any other field id is ignored.
     */
    private boolean onChangeModelLastNameError(MutableLiveData<String> ModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 so the reference hint on textInputLayoutReference is re-read.
     */
    private boolean onChangeModelReferenceHint(MutableLiveData<String> ModelReferenceHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8 so the first-name text is re-read and pushed into editTextContentFirstName.
     */
    private boolean onChangeModelFirstName(MutableLiveData<String> ModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10 so the employment start date error is re-read.
     */
    private boolean onChangeModelEmploymentStartDateError(MutableLiveData<String> ModelEmploymentStartDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which on the next bind re-evaluates the enabled state of the button and all six
     * input layouts.
     */
    private boolean onChangeModelLoading(MutableLiveData<Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40 so the error on autocompleteGroups is re-read.
     */
    private boolean onChangeModelGroupError(MutableLiveData<String> ModelGroupError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80 so the employment start date text is re-read.
     */
    private boolean onChangeModelEmploymentStartDate(MutableLiveData<String> ModelEmploymentStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x100 so the last-name text is re-read.
     */
    private boolean onChangeModelLastName(MutableLiveData<String> ModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x200 so the email error is re-read.
     */
    private boolean onChangeModelEmailError(MutableLiveData<String> ModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x400 so the group text in autocompleteGroups is re-read.
     */
    private boolean onChangeModelGroup(MutableLiveData<String> ModelGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x800 so the email text is re-read.
     */
    private boolean onChangeModelEmail(MutableLiveData<String> ModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x1000 so the phone text is re-read.
     */
    private boolean onChangeModelPhone(MutableLiveData<String> ModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2000 so the reference text is re-read.
     */
    private boolean onChangeModelReference(MutableLiveData<String> ModelReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4000 so the email hint on textInputLayoutEmail is re-read.
     */
    private boolean onChangeModelEmailPrompt(MutableLiveData<String> ModelEmailPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8000 so the first-name error is re-read.
     */
    private boolean onChangeModelFirstNameError(MutableLiveData<String> ModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10000 so the reference error is re-read.
     */
    private boolean onChangeModelReferenceError(MutableLiveData<String> ModelReferenceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them in one locked step, so a change that arrives during this
        // bind sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelPhoneErrorGetValue = null;
        MutableLiveData<String> modelPhoneError = null;
        String modelLastNameErrorGetValue = null;
        MutableLiveData<String> modelLastNameError = null;
        String modelReferenceHintGetValue = null;
        MutableLiveData<String> modelReferenceHint = null;
        MutableLiveData<String> modelFirstName = null;
        String modelEmploymentStartDateErrorGetValue = null;
        MutableLiveData<String> modelEmploymentStartDateError = null;
        MutableLiveData<Boolean> modelLoading = null;
        Boolean modelLoadingGetValue = null;
        String modelGroupErrorGetValue = null;
        MutableLiveData<String> modelGroupError = null;
        String modelEmploymentStartDateGetValue = null;
        MutableLiveData<String> modelEmploymentStartDate = null;
        String modelLastNameGetValue = null;
        MutableLiveData<String> modelLastName = null;
        String modelEmailErrorGetValue = null;
        MutableLiveData<String> modelEmailError = null;
        String modelGroupGetValue = null;
        MutableLiveData<String> modelGroup = null;
        CandidateCreationViewModel model = mModel;
        String modelEmailGetValue = null;
        MutableLiveData<String> modelEmail = null;
        String modelPhoneGetValue = null;
        MutableLiveData<String> modelPhone = null;
        String modelReferenceGetValue = null;
        MutableLiveData<String> modelReference = null;
        String modelEmailPromptGetValue = null;
        MutableLiveData<String> modelEmailPrompt = null;
        String modelFirstNameErrorGetValue = null;
        MutableLiveData<String> modelFirstNameError = null;
        String modelFirstNameGetValue = null;
        String modelReferenceErrorGetValue = null;
        MutableLiveData<String> modelReferenceError = null;
        boolean modelLoadingGetValueBooleanFalseNot = false;

        // 0x7ffff covers all 19 bits. With an empty snapshot, no getter is called and every local
        // stays null, but none of the view writes below runs either, since each needs a bit.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask is one field bit plus 0x20000 and 0x40000: 0x60001 means the phone error
            // changed, the model was replaced, or a full rebind was asked for.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (model != null) {
                        // read model.PhoneError
                        modelPhoneError = model.getPhoneError();
                    }
                    // Moves observer slot 0 to whatever LiveData the model now returns, dropping
                    // the observer on any earlier object. A null argument leaves the slot
                    // unobserved.
                    updateLiveDataRegistration(0, modelPhoneError);


                    // A null LiveData leaves the value null, which later clears the phone field's
                    // error.
                    if (modelPhoneError != null) {
                        // read model.PhoneError.getValue()
                        modelPhoneErrorGetValue = modelPhoneError.getValue();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (model != null) {
                        // read model.LastNameError
                        modelLastNameError = model.getLastNameError();
                    }
                    updateLiveDataRegistration(1, modelLastNameError);


                    if (modelLastNameError != null) {
                        // read model.LastNameError.getValue()
                        modelLastNameErrorGetValue = modelLastNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (model != null) {
                        // read model.ReferenceHint
                        modelReferenceHint = model.getReferenceHint();
                    }
                    updateLiveDataRegistration(2, modelReferenceHint);


                    if (modelReferenceHint != null) {
                        // read model.ReferenceHint.getValue()
                        modelReferenceHintGetValue = modelReferenceHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (model != null) {
                        // read model.FirstName
                        modelFirstName = model.getFirstName();
                    }
                    updateLiveDataRegistration(3, modelFirstName);


                    if (modelFirstName != null) {
                        // read model.FirstName.getValue()
                        modelFirstNameGetValue = modelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (model != null) {
                        // read model.EmploymentStartDateError
                        modelEmploymentStartDateError = model.getEmploymentStartDateError();
                    }
                    updateLiveDataRegistration(4, modelEmploymentStartDateError);


                    if (modelEmploymentStartDateError != null) {
                        // read model.EmploymentStartDateError.getValue()
                        modelEmploymentStartDateErrorGetValue = modelEmploymentStartDateError.getValue();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (model != null) {
                        // read model.Loading
                        modelLoading = model.getLoading();
                    }
                    updateLiveDataRegistration(5, modelLoading);


                    // safeUnbox turns a null Boolean into false, so a missing or unset loading
                    // value leaves the form enabled. For example, true gives enabled=false for the
                    // button and all six layouts.
                    if (modelLoading != null) {
                        // read model.Loading.getValue()
                        modelLoadingGetValue = modelLoading.getValue();
                    }


                    // read !model.Loading.getValue()
                    modelLoadingGetValueBooleanFalseNot = !ViewDataBinding.safeUnbox(modelLoadingGetValue);
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (model != null) {
                        // read model.GroupError
                        modelGroupError = model.getGroupError();
                    }
                    updateLiveDataRegistration(6, modelGroupError);


                    if (modelGroupError != null) {
                        // read model.GroupError.getValue()
                        modelGroupErrorGetValue = modelGroupError.getValue();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (model != null) {
                        // read model.EmploymentStartDate
                        modelEmploymentStartDate = model.getEmploymentStartDate();
                    }
                    updateLiveDataRegistration(7, modelEmploymentStartDate);


                    if (modelEmploymentStartDate != null) {
                        // read model.EmploymentStartDate.getValue()
                        modelEmploymentStartDateGetValue = modelEmploymentStartDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (model != null) {
                        // read model.LastName
                        modelLastName = model.getLastName();
                    }
                    updateLiveDataRegistration(8, modelLastName);


                    if (modelLastName != null) {
                        // read model.LastName.getValue()
                        modelLastNameGetValue = modelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (model != null) {
                        // read model.EmailError
                        modelEmailError = model.getEmailError();
                    }
                    updateLiveDataRegistration(9, modelEmailError);


                    if (modelEmailError != null) {
                        // read model.EmailError.getValue()
                        modelEmailErrorGetValue = modelEmailError.getValue();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (model != null) {
                        // read model.Group
                        modelGroup = model.getGroup();
                    }
                    updateLiveDataRegistration(10, modelGroup);


                    if (modelGroup != null) {
                        // read model.Group.getValue()
                        modelGroupGetValue = modelGroup.getValue();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (model != null) {
                        // read model.Email
                        modelEmail = model.getEmail();
                    }
                    updateLiveDataRegistration(11, modelEmail);


                    if (modelEmail != null) {
                        // read model.Email.getValue()
                        modelEmailGetValue = modelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (model != null) {
                        // read model.Phone
                        modelPhone = model.getPhone();
                    }
                    updateLiveDataRegistration(12, modelPhone);


                    if (modelPhone != null) {
                        // read model.Phone.getValue()
                        modelPhoneGetValue = modelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (model != null) {
                        // read model.Reference
                        modelReference = model.getReference();
                    }
                    updateLiveDataRegistration(13, modelReference);


                    if (modelReference != null) {
                        // read model.Reference.getValue()
                        modelReferenceGetValue = modelReference.getValue();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (model != null) {
                        // read model.EmailPrompt
                        modelEmailPrompt = model.getEmailPrompt();
                    }
                    updateLiveDataRegistration(14, modelEmailPrompt);


                    if (modelEmailPrompt != null) {
                        // read model.EmailPrompt.getValue()
                        modelEmailPromptGetValue = modelEmailPrompt.getValue();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (model != null) {
                        // read model.FirstNameError
                        modelFirstNameError = model.getFirstNameError();
                    }
                    updateLiveDataRegistration(15, modelFirstNameError);


                    if (modelFirstNameError != null) {
                        // read model.FirstNameError.getValue()
                        modelFirstNameErrorGetValue = modelFirstNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (model != null) {
                        // read model.ReferenceError
                        modelReferenceError = model.getReferenceError();
                    }
                    updateLiveDataRegistration(16, modelReferenceError);


                    if (modelReferenceError != null) {
                        // read model.ReferenceError.getValue()
                        modelReferenceErrorGetValue = modelReferenceError.getValue();
                    }
            }
        }
        // Only the button and the wrapping layouts are toggled here. The progress bar in slot 16
        // has no binding in this method.
        if ((dirtyFlags & 0x60020L) != 0) {

            this.actionButton.setEnabled(modelLoadingGetValueBooleanFalseNot);
            this.employmentStartDateWrapper.setEnabled(modelLoadingGetValueBooleanFalseNot);
            this.textInputGroups.setEnabled(modelLoadingGetValueBooleanFalseNot);
            this.textInputLayoutEmail.setEnabled(modelLoadingGetValueBooleanFalseNot);
            this.textInputLayoutFirstName.setEnabled(modelLoadingGetValueBooleanFalseNot);
            this.textInputLayoutLastName.setEnabled(modelLoadingGetValueBooleanFalseNot);
            this.textInputLayoutPhone.setEnabled(modelLoadingGetValueBooleanFalseNot);
            this.textInputLayoutReference.setEnabled(modelLoadingGetValueBooleanFalseNot);
        }
        // TextViewBindingAdapter.setText compares with the current text and skips equal contents,
        // which keeps the cursor in place when the watcher's own write comes back as a rebind.
        if ((dirtyFlags & 0x60400L) != 0) {

            TextViewBindingAdapter.setText(this.autocompleteGroups, modelGroupGetValue);
        }
        // TextView.setError shows an inline error on the autocomplete field itself, and a null
        // value removes it.
        if ((dirtyFlags & 0x60040L) != 0) {

            this.autocompleteGroups.setError(modelGroupErrorGetValue);
        }
        // Watchers are installed only when 0x40000 is set, which in practice means the first bind
        // after construction. Setting a new model does not reinstall them, and it does not need
        // to, because each listener reads mModel at the moment of the edit.
        if ((dirtyFlags & 0x40000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.autocompleteGroups, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, autocompleteGroupsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextContentEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextContentEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextContentFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextContentFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextContentLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextContentLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextContentPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextContentPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextContentReference, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextContentReferenceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.employmentStartDateField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, employmentStartDateFieldandroidTextAttrChanged);
        }
        // Same compare-then-set write as the group field, for the email text.
        if ((dirtyFlags & 0x60800L) != 0) {

            TextViewBindingAdapter.setText(this.editTextContentEmail, modelEmailGetValue);
        }
        // The error is set on the edit text, not on textInputLayoutEmail, so it appears as the
        // edit text's own error.
        if ((dirtyFlags & 0x60200L) != 0) {

            this.editTextContentEmail.setError(modelEmailErrorGetValue);
        }
        // Writes the first-name text; a null value from a missing model or LiveData clears the
        // field.
        if ((dirtyFlags & 0x60008L) != 0) {

            TextViewBindingAdapter.setText(this.editTextContentFirstName, modelFirstNameGetValue);
        }
        // 0x68000 pairs the first-name error bit 0x8000 with the model and full-rebind bits.
        if ((dirtyFlags & 0x68000L) != 0) {

            this.editTextContentFirstName.setError(modelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            TextViewBindingAdapter.setText(this.editTextContentLastName, modelLastNameGetValue);
        }
        // The last-name error uses bit 0x2, while the last-name text uses 0x100; the two are
        // independent and either may change alone.
        if ((dirtyFlags & 0x60002L) != 0) {

            this.editTextContentLastName.setError(modelLastNameErrorGetValue);
        }
        // Writes the phone text under bit 0x1000.
        if ((dirtyFlags & 0x61000L) != 0) {

            TextViewBindingAdapter.setText(this.editTextContentPhone, modelPhoneGetValue);
        }
        // The phone error uses bit 0x1, the lowest slot.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.editTextContentPhone.setError(modelPhoneErrorGetValue);
        }
        // Writes the reference text under bit 0x2000.
        if ((dirtyFlags & 0x62000L) != 0) {

            TextViewBindingAdapter.setText(this.editTextContentReference, modelReferenceGetValue);
        }
        // 0x70000 pairs the reference error bit 0x10000 with the model and full-rebind bits.
        if ((dirtyFlags & 0x70000L) != 0) {

            this.editTextContentReference.setError(modelReferenceErrorGetValue);
        }
        // Writes the employment start date as plain text. Any formatting or parsing of the date is
        // left to the model's string value.
        if ((dirtyFlags & 0x60080L) != 0) {

            TextViewBindingAdapter.setText(this.employmentStartDateField, modelEmploymentStartDateGetValue);
        }
        // The error goes on employmentStartDateField itself, while employmentStartDateWrapper is
        // only enabled or disabled by the loading flag.
        if ((dirtyFlags & 0x60010L) != 0) {

            this.employmentStartDateField.setError(modelEmploymentStartDateErrorGetValue);
        }
        // The hint goes on the TextInputLayout rather than on the edit text, and its text comes
        // from getEmailPrompt().
        if ((dirtyFlags & 0x64000L) != 0) {

            this.textInputLayoutEmail.setHint(modelEmailPromptGetValue);
        }
        // The reference hint comes from getReferenceHint() and is observed in slot 2, so it can
        // change at runtime independently of the reference text.
        if ((dirtyFlags & 0x60004L) != 0) {

            this.textInputLayoutReference.setHint(modelReferenceHintGetValue);
        }
    }
}
//     flag mapping
//         flag 0 (0x1L): model.PhoneError
//         flag 1 (0x2L): model.LastNameError
//         flag 2 (0x4L): model.ReferenceHint
//         flag 3 (0x8L): model.FirstName
//         flag 4 (0x10L): model.EmploymentStartDateError
//         flag 5 (0x20L): model.Loading
//         flag 6 (0x40L): model.GroupError
//         flag 7 (0x80L): model.EmploymentStartDate
//         flag 8 (0x100L): model.LastName
//         flag 9 (0x200L): model.EmailError
//         flag 10 (0x400L): model.Group
//         flag 11 (0x800L): model.Email
//         flag 12 (0x1000L): model.Phone
//         flag 13 (0x2000L): model.Reference
//         flag 14 (0x4000L): model.EmailPrompt
//         flag 15 (0x8000L): model.FirstNameError
//         flag 16 (0x10000L): model.ReferenceError
//         flag 17 (0x20000L): model
//         flag 18 (0x40000L): null
// flag mapping end
