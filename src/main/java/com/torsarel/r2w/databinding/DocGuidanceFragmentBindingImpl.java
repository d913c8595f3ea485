/*
 * Concrete binding for doc_guidance_fragment that keeps two buttons and a progress bar in step
 * with the view model's loading LiveData. Three triggers set a bit in mDirtyFlags and request a
 * rebind: setting the view model, calling invalidateAll, or a change of the observed LiveData.
 * executeBindings later takes and clears those bits, re-reads loading and applies it. While
 * loading is true both buttons are disabled and the progress bar is visible; when it is false or
 * null the buttons are enabled and the bar is invisible. The methods below change mDirtyFlags only
 * while holding the lock on this.
 */
package com.torsarel.r2w.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;

public class DocGuidanceFragmentBindingImpl extends DocGuidanceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to fixed slots 4 to 8 of the bindings
        // array. Slots 1 to 3 hold the expression-bound views and slot 0 holds the root, so there
        // are 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.content_text_view_1, 5);
        sViewsWithIds.put(R.id.sample_image_view, 6);
        sViewsWithIds.put(R.id.content_text_view_2, 7);
        sViewsWithIds.put(R.id.content_text_view_3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DocGuidanceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 9-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DocGuidanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, id 0, which executeBindings uses for the loading
        // LiveData. The slot indices cast here must match those that mapBindings assigned.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the expression-bound views and the root.
        this.ctaButton.setTag(null);
        this.enlargeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules a first full bind so the views get their starting state even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because bit 0x4 alone already makes executeBindings
                // recompute every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the viewmodel variable
        if (4 == variableId) {
            setViewmodel((com.torsarel.r2w.features.selection.viewmodels.DocGuidanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // A false result tells the caller that this layout declares no variable with that id.
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torsarel.r2w.features.selection.viewmodels.DocGuidanceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed; it falls inside the 0x7 mask that
            // executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable viewmodel property, id 4, before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; any other id is not
                // watched and yields false.
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLoading, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class request a rebind for bit 0x1.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change flagged during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsarel.r2w.features.selection.viewmodels.DocGuidanceViewModel viewmodel = mViewmodel;
        boolean viewmodelLoadingGetValueLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValueProgressBarAndroidViewViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewmodelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValueLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, viewmodelLoading stays null, and the registration below
                // drops any LiveData watched before.
                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.getLoading();
                }
                // Observes the current LiveData in slot 0 so that its changes reach onFieldChange;
                // a different LiveData replaces the earlier one.
                updateLiveDataRegistration(0, viewmodelLoading);


                // safeUnbox below turns a missing LiveData or a null value into false, so an unset
                // loading behaves like not loading.
                if (viewmodelLoading != null) {
                    // read viewmodel.loading.getValue()
                    viewmodelLoadingGetValue = viewmodelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                viewmodelLoadingGetValueLoading = !androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue;
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue()))
            androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValueLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValueLoading);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValueProgressBarAndroidViewViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if loading holds true, safeUnbox gives true and its negation false, so both
            // buttons are disabled; with null or false they are enabled.
            this.ctaButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValueLoading);
            this.enlargeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValueLoading);
            // The bar is VISIBLE while loading and INVISIBLE otherwise, so it keeps its layout
            // space either way.
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValueProgressBarAndroidViewViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.loading
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
