/*
 * Keeps the details layout in step with the view model's loading and requiresEVisa LiveData. The
 * capture button is VISIBLE only when requiresEVisa is true and enabled only while loading is
 * false. The progress bar is VISIBLE only while loading is true. Each input owns a bit in
 * mDirtyFlags: 0x1 loading, 0x2 requiresEVisa, 0x4 the view model reference, 0x8 a full
 * invalidation. setViewmodel and the LiveData callbacks set bits and request a rebind.
 * executeBindings later takes the bits, recomputes only the values whose inputs changed and writes
 * them to the views.
 */
package com.torsarel.docformlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsarel.docformlibrary.BR;
import com.torsarel.docformlibrary.R;

public class ContentDocumentDetailsBindingImpl extends ContentDocumentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get bindings slots 3 and 4. The root, progress
        // bar and capture button fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.field_recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentDocumentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentDocumentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: one observed LiveData for loading (localFieldId 0) and one
        // for requiresEVisa (localFieldId 1).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on views that are now held in fields.
        this.captureEvisaButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets every dirty bit needed so that the first pass writes all view values, even before a
        // view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set by no other path, and it sits inside the 0xf, 0xd and 0xe masks, so
                // the next pass recomputes and applies every view value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.torsarel.docformlibrary.viewmodels.DocumentDetailsFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.torsarel.docformlibrary.viewmodels.DocumentDetailsFormViewModel Viewmodel) {
        // Bit 0x4 belongs to both the 0xd and the 0xe masks, so a new or null view model re-reads
        // both LiveData values and moves both observer registrations on the next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers match the slots passed to updateLiveDataRegistration in
                // executeBindings: 0 for loading, 1 for requiresEVisa.
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelRequiresEVisa((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel_Loading, int fieldId) {
        // Only BR._all, a whole LiveData value change, marks the flag. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRequiresEVisa(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel_RequiresEVisa, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelLoading = false;
        java.lang.Boolean viewmodelRequiresEVisaGetValue = null;
        int viewmodelLoadingGetValueIntViewmodelRequiresEVisaViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoading1 = null;
        java.lang.Boolean viewmodelLoadingGetValue = null;
        int viewmodelLoadingViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelRequiresEVisa = null;
        boolean viewmodelLoadingGetValueN = false;
        com.torsarel.docformlibrary.viewmodels.DocumentDetailsFormViewModel viewmodel = mViewmodel;
        boolean viewmodelRequiresEVisaGetValueBoxingSafeUnboxViewmodelRequiresEVisaGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the loading LiveData, the view model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading1 = viewmodel.getLoading();
                    }
                    // Registering the current object, even null, replaces whatever slot 0 observed
                    // before, so a replaced view model's LiveData stops driving this layout.
                    updateLiveDataRegistration(0, viewmodelLoading1);


                    if (viewmodelLoading1 != null) {
                        // read viewmodel.loading.getValue()
                        viewmodelLoadingGetValue = viewmodelLoading1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                    viewmodelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoading) ? View.VISIBLE : View.INVISIBLE
                    viewmodelLoadingViewINVISIBLEViewVISIBLE = ((viewmodelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoading)
                viewmodelLoadingGetValueN = !viewmodelLoading;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoading))
                    viewmodelLoadingGetValueN = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValueN);
            }
            // 0xe is 0x2 | 0x4 | 0x8: the requiresEVisa LiveData, the view model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.requiresEVisa
                        viewmodelRequiresEVisa = viewmodel.getRequiresEVisa();
                    }
                    updateLiveDataRegistration(1, viewmodelRequiresEVisa);


                    if (viewmodelRequiresEVisa != null) {
                        // read viewmodel.requiresEVisa.getValue()
                        viewmodelRequiresEVisaGetValue = viewmodelRequiresEVisa.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.requiresEVisa.getValue())
                    viewmodelRequiresEVisaGetValueBoxingSafeUnboxViewmodelRequiresEVisaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRequiresEVisaGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelRequiresEVisaGetValueBoxingSafeUnboxViewmodelRequiresEVisaGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRequiresEVisa) ? View.VISIBLE : View.GONE
                    viewmodelLoadingGetValueIntViewmodelRequiresEVisaViewVISIBLEViewGONE = ((viewmodelRequiresEVisaGetValueBoxingSafeUnboxViewmodelRequiresEVisaGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: when only loading changed, dirtyFlags is 0x1. This block is skipped and the
        // button keeps its visibility, while the block below updates its enabled state and the
        // progress bar.
        if ((dirtyFlags & 0xeL) != 0) {

            this.captureEvisaButton.setVisibility(viewmodelLoadingGetValueIntViewmodelRequiresEVisaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.captureEvisaButton.setEnabled(viewmodelLoadingGetValueN);
            this.progressBar.setVisibility(viewmodelLoadingViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
