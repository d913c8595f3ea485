/*
 * Drives the photos layout from the view model's loading LiveData. While loading is true, the
 * progress bar is VISIBLE and both the instruction and take-photo buttons are disabled. Otherwise
 * the bar is INVISIBLE and both buttons are enabled. mDirtyFlags uses 0x1 for the loading
 * LiveData, 0x2 for the view model reference and 0x4 for a full invalidation. Every one of these
 * bits lies inside the 0x7 mask, so any change recomputes and rewrites all three views together.
 */
package com.torsarel.docformlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsarel.docformlibrary.BR;
import com.torsarel.docformlibrary.R;

public class ContentDocumentPhotosBindingImpl extends ContentDocumentPhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take bindings slots 4 to 7. Slots 0 to 3 hold the
        // root, the progress bar, the instruction button and the take-photo button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.photos_content_container, 5);
        sViewsWithIds.put(R.id.document_image_grid_view, 6);
        sViewsWithIds.put(R.id.fragment_camera_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentDocumentPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, matching the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentDocumentPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the loading LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.instructionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.takePhotoButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x7 mask, so the next pass recomputes everything.
                mDirtyFlags = 0x4L;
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
        // Only the viewmodel id is handled; other ids return false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.torsarel.docformlibrary.viewmodels.BaseDocumentPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.torsarel.docformlibrary.viewmodels.BaseDocumentPhotosViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Setting 0x2 makes the next pass fetch loading from the new view model and
            // re-register slot 0, dropping any previous LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel_Loading, int fieldId) {
        // A full value change from the LiveData sets 0x1, and returning true lets the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically, so a change that arrives mid-pass leads to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsarel.docformlibrary.viewmodels.BaseDocumentPhotosViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoading = null;
        java.lang.Boolean viewmodelLoadingGetValue = null;
        int viewmodelLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean viewmodelLoadingGetValue1 = false;
        boolean viewmodelLoadingGetValueN = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.getLoading();
                    }
                    // Registering null when there is no view model removes the observer held in
                    // slot 0.
                    updateLiveDataRegistration(0, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        // read viewmodel.loading.getValue()
                        viewmodelLoadingGetValue = viewmodelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                    viewmodelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewmodelLoadingGetValue1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoading) ? View.VISIBLE : View.INVISIBLE
                    viewmodelLoadingViewINVISIBLEViewVISIBLE = ((viewmodelLoadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoading)
                viewmodelLoadingGetValueN = !viewmodelLoadingGetValue1;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoading))
                    viewmodelLoadingGetValueN = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValueN);
            }
        }
        // Example: loading becomes true. The bar is set to VISIBLE and both buttons are disabled,
        // so the user cannot start another photo action until loading returns to false.
        if ((dirtyFlags & 0x7L) != 0) {

            this.instructionButton.setEnabled(viewmodelLoadingGetValueN);
            this.progressBar.setVisibility(viewmodelLoadingViewINVISIBLEViewVISIBLE);
            this.takePhotoButton.setEnabled(viewmodelLoadingGetValueN);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
