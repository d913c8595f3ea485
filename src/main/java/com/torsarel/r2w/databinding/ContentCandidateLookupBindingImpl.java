/*
 * Keeps the candidate lookup form in step with a CandidateLookupViewModel in both directions.
 * Changes on the model side arrive through LiveData observers that executeBindings registers. Each
 * change sets one bit in mDirtyFlags through onFieldChange, and a later executeBindings pass
 * pushes only the affected values into the views. Edits to the surname and date-of-birth fields
 * flow back through two InverseBindingListener instances, which write the typed text into the
 * model's MutableLiveData. Bits 0x1 to 0x10 stand for observed slots 0 to 4, 0x20 for a new model
 * and 0x40 for a full refresh.
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsarel.r2w.R;

public class ContentCandidateLookupBindingImpl extends ContentCandidateLookupBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the title and description text views are found
     * by id and placed at slots 6 and 7, after the slots the constructor reads for the other
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 6);
        sViewsWithIds.put(R.id.description_text_view, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener dobFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the inverse side of the date-of-birth text binding. On each text change it reads
        // the field's current string and stores it in model.dob. If no model is set, or getDob()
        // returns null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.dob.getValue()
            //         is model.dob.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dobField);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel model = mModel;
            // model.dob != null
            boolean modelDobJavaLangObjectNull = false;
            // model.dob.setValue((java.lang.String) callbackArg_0)
            java.lang.String modelDobSetValueCallbackArg_0 = null;
            // model.dob
            androidx.lifecycle.MutableLiveData<java.lang.String> modelDob = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelDob = model.getDob();

                modelDobJavaLangObjectNull = (modelDob) != (null);
                if (modelDobJavaLangObjectNull) {


                    modelDobSetValueCallbackArg_0 = callbackArg_0;
                    // This write also notifies the observer registered on slot 1, which marks bit
                    // 0x2, so a rebind follows and the field's text is set from the model again.
                    modelDob.setValue(modelDobSetValueCallbackArg_0);
                }
            }
        }
    };
    /**
     * Same inverse path for the surname field into model.surname. The edit is dropped in the same
     * way when the model or its surname LiveData is null.
     */
    private androidx.databinding.InverseBindingListener surnameFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.surname.getValue()
            //         is model.surname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(surnameField);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel model = mModel;
            // model.surname != null
            boolean modelSurnameJavaLangObjectNull = false;
            // model.surname
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSurname = null;
            // model.surname.setValue((java.lang.String) callbackArg_0)
            java.lang.String modelSurnameSetValueCallbackArg_0 = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelSurname = model.getSurname();

                modelSurnameJavaLangObjectNull = (modelSurname) != (null);
                if (modelSurnameJavaLangObjectNull) {


                    modelSurnameSetValueCallbackArg_0 = callbackArg_0;
                    modelSurname.setValue(modelSurnameSetValueCallbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 8-slot array, finding views by binding tag or
     * by the ids in sViewsWithIds.
     */
    public ContentCandidateLookupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed here is the local field count, one per LiveData slot observed in
     * executeBindings. Each array slot is cast to the field it fills, so a layout whose view types
     * differ fails here with a ClassCastException.
     */
    private ContentCandidateLookupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the mapped views. setRootTag then links the root to this
        // binding, and invalidateAll queues the first full bind.
        this.dobField.setTag(null);
        this.dobFieldWrapper.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.surnameField.setTag(null);
        this.surnameTextInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than OR-ing it in. Every update mask in executeBindings
     * includes 0x40, so all values are re-read and the text watchers are installed. The field
     * holds all ones only until the constructor calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from a change notification until the executeBindings pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the id setModel announces through notifyPropertyChanged, is accepted.
     * Any other id returns false and leaves the binding unchanged. A value of the wrong type for
     * id 2 throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every update mask. A new model, including null, therefore makes
     * executeBindings re-read all five LiveData and move each observer to the new model's
     * instances.
     */
    @Override
    public void setModel(@Nullable com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is dobFieldError, 1 dob, 2
     * loading, 3 surname and 4 surnameError. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDobFieldError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelSurnameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData value as a whole changed. Only in that case is the
     * matching bit set and true returned, so a rebind is scheduled. The four handlers below follow
     * the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeModelDobFieldError(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDobFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDob(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSurname(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSurnameError(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSurnameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock. A change that arrives while the views
     * are being updated then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDobFieldErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSurnameError = null;
        java.lang.String modelSurnameErrorGetValue = null;
        boolean modelLoadingValueNot = false;
        java.lang.String modelDobGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoading = null;
        java.lang.String modelSurnameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDobFieldError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDob = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSurname = null;
        java.lang.Boolean modelLoadingValue = null;
        com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingValueNot = false;

        // 0x7f is the union of all seven bits. Each inner mask is one LiveData bit plus 0x20 and
        // 0x40; for example, 0x61 is used for dobFieldError.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.dobFieldError
                        modelDobFieldError = model.getDobFieldError();
                    }
                    // Runs even when the model is null, so that the observer for slot 0 always
                    // tracks the current model's LiveData instance.
                    updateLiveDataRegistration(0, modelDobFieldError);


                    if (modelDobFieldError != null) {
                        // read model.dobFieldError.getValue()
                        modelDobFieldErrorGetValue = modelDobFieldError.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.dob
                        modelDob = model.getDob();
                    }
                    updateLiveDataRegistration(1, modelDob);


                    if (modelDob != null) {
                        // read model.dob.getValue()
                        modelDobGetValue = modelDob.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so with no model or no value the controls
            // are treated as not loading. For example, loading true gives !true = false, which
            // disables the date wrapper, the next button and the surname layout. Loading null or
            // false leaves all three enabled.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.getLoading();
                    }
                    updateLiveDataRegistration(2, modelLoading);


                    if (modelLoading != null) {
                        // read model.loading.getValue()
                        modelLoadingValue = modelLoading.getValue();
                    }


                    // read !model.loading.getValue()
                    modelLoadingValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingValue);



                    // read androidx.databinding.ViewDataBinding.safeUnbox(!model.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelLoadingValueNot = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingValueNot);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.surname
                        modelSurname = model.getSurname();
                    }
                    updateLiveDataRegistration(3, modelSurname);


                    if (modelSurname != null) {
                        // read model.surname.getValue()
                        modelSurnameGetValue = modelSurname.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.surnameError
                        modelSurnameError = model.getSurnameError();
                    }
                    updateLiveDataRegistration(4, modelSurnameError);


                    if (modelSurnameError != null) {
                        // read model.surnameError.getValue()
                        modelSurnameErrorGetValue = modelSurnameError.getValue();
                    }
            }
        }
        // In this write phase, each view update is guarded by the same mask as the read that fed
        // it. A surname-only change (0x8), for example, touches only the surnameField text.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dobField, modelDobGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The error text is set on the edit text itself, and a null value clears any error
            // shown.
            this.dobField.setError(modelDobFieldErrorGetValue);
        }
        // Watchers are attached only on a full refresh (0x40), which the constructor requests, and
        // a later setModel does not re-attach them. The listeners read mModel each time they run,
        // so they still follow a new model.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dobField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dobFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surnameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // All three controls share one value, so they are enabled and disabled together.
            this.dobFieldWrapper.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelLoadingValueNot);
            this.nextButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelLoadingValueNot);
            this.surnameTextInputLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelLoadingValueNot);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surnameField, modelSurnameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.surnameField.setError(modelSurnameErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
