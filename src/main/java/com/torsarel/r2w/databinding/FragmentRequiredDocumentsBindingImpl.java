/*
 * Concrete binding for the required-documents layout that drives two visibilities from the view
 * model's LiveData. The progress bar shows while loading is true, and mboundView2 appears only
 * when loading is false and the document list is null or empty. setViewmodel and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, points its observers at the current LiveData objects, and sets only the visibilities the
 * bits call for.
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsarel.r2w.R;

public class FragmentRequiredDocumentsBindingImpl extends FragmentRequiredDocumentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only these four views are found by id. Slots 1 and 2, the progress bar and mboundView2,
        // are not listed here; they are the two views whose tags the constructor resets after
        // capture.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.description_text_view, 4);
        sViewsWithIds.put(R.id.required_document_recycler_view, 5);
        sViewsWithIds.put(R.id.fragment_camera_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentRequiredDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 and 2 are the views this class updates, and 3 to 6 are the ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRequiredDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the LiveData registrations in executeBindings: id 0 for loading
        // and id 1 for requiredDocuments.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the 0x8 flag so the first rebind evaluates every expression, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xf and 0xd masks in executeBindings, so both
                // visibilities are recomputed.
                mDirtyFlags = 0x8L;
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
        // Only id 4 sets the view model; other ids return false.
        if (4 == variableId) {
            setViewmodel((com.torsarel.r2w.features.documents.required.viewmodel.RequiredDocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torsarel.r2w.features.documents.required.viewmodel.RequiredDocumentsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 marks the view model itself as changed. Because 0x4 lies inside both 0xd and
            // 0xf, both visibilities are recomputed on the next rebind.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding under the same id 4 that setVariable accepts, then
        // asks for a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for loading and 1 for
        // requiredDocuments. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelRequiredDocuments((androidx.lifecycle.MutableLiveData<java.util.List<com.torsarel.rtw.model.documents.DocumentDescriptor>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLoading, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true after setting 0x1 lets
        // the base schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRequiredDocuments(androidx.lifecycle.MutableLiveData<java.util.List<com.torsarel.rtw.model.documents.DocumentDescriptor>> ViewmodelRequiredDocuments, int fieldId) {
        // Sets 0x2 on a list change. 0x2 lies outside 0xd, so only mboundView2's visibility is
        // recomputed, not the progress bar's.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so changes that arrive during
            // evaluation set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsarel.r2w.features.documents.required.viewmodel.RequiredDocumentsViewModel viewmodel = mViewmodel;
        java.util.List<com.torsarel.rtw.model.documents.DocumentDescriptor> viewmodelRequiredDocumentsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoading1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torsarel.rtw.model.documents.DocumentDescriptor>> viewmodelRequiredDocuments = null;
        boolean viewmodelLoading = false;
        boolean notViewmodelLoading = false;
        boolean viewmodelRequiredDocumentsEmpty = false;
        boolean showEmptyView = false;
        int viewmodelLoadingViewVISIBLEViewINVISIBLE = 0;
        int showEmptyViewViewVISIBLEViewGONE = 0;

        // 0xf covers all four input bits, so any change re-reads loading.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewmodel != null) {
                // read viewmodel.loading
                viewmodelLoading1 = viewmodel.getLoading();
            }
            // Points observer slot 0 at the current loading LiveData, which is null when no view
            // model is set.
            updateLiveDataRegistration(0, viewmodelLoading1);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
            viewmodelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoading1 != null ? viewmodelLoading1.getValue() : null);
        // 0xd is 0x1|0x4|0x8, so only a loading change, a new view model or invalidate-all reach
        // the progress bar. By this point loading is unboxed, and a null value or an absent
        // LiveData has become false.
        if((dirtyFlags & 0xdL) != 0) {
            if(viewmodelLoading) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // read !viewmodel.loading
            notViewmodelLoading = !viewmodelLoading;
        // Bit 0x20 marks "not loading" and gates reading the document list below; 0x10 marks
        // loading.
        if((dirtyFlags & 0xfL) != 0) {
            if(notViewmodelLoading) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            if ((dirtyFlags & 0xdL) != 0) {
                // read viewmodel.loading ? View.VISIBLE : View.INVISIBLE
                viewmodelLoadingViewVISIBLEViewINVISIBLE = ((viewmodelLoading) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // the document list is only read while not loading
        if ((dirtyFlags & 0x20L) != 0) {

                // With no view model, the list LiveData stays null and slot 1 is pointed at null.
                if (viewmodel != null) {
                    // read viewmodel.requiredDocuments
                    viewmodelRequiredDocuments = viewmodel.getRequiredDocuments();
                }
                // Slot 1 is re-pointed only while loading is false. During loading, the
                // registration from the last non-loading pass is left as it was.
                updateLiveDataRegistration(1, viewmodelRequiredDocuments);


                if (viewmodelRequiredDocuments != null) {
                    // read viewmodel.requiredDocuments.getValue()
                    viewmodelRequiredDocumentsGetValue = viewmodelRequiredDocuments.getValue();
                }


                // read viewmodel.requiredDocuments.getValue().size() == 0, a missing list counting as empty
                viewmodelRequiredDocumentsEmpty = viewmodelRequiredDocumentsGetValue == null || viewmodelRequiredDocumentsGetValue.size() == 0;
        }

        // Worked case: loading false and an empty or null list give showEmptyView true, hence
        // VISIBLE. Loading true gives false without reading the list, hence GONE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read !viewmodel.loading && viewmodel.requiredDocuments.getValue().size() == 0
                showEmptyView = ((notViewmodelLoading) ? (viewmodelRequiredDocumentsEmpty) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(showEmptyView) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // A GONE view takes no layout space. The progress bar instead uses INVISIBLE,
                // which keeps its space.
                showEmptyViewViewVISIBLEViewGONE = ((showEmptyView) ? (View.VISIBLE) : (View.GONE));
        }
        // Applied for any dirty bit, since every input can change whether the empty view shows.
        if ((0xfL & dirtyFlags) != 0) {
            // api target 1

            this.mboundView2.setVisibility(showEmptyViewViewVISIBLEViewGONE);
        }
        // Skipped when only the list changed (flags 0x2), which leaves the progress bar as it was.
        if ((0xdL & dirtyFlags) != 0) {
            // api target 1

            this.progressBar.setVisibility(viewmodelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.loading
        flag 1 (0x2L): viewmodel.requiredDocuments
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
