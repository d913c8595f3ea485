/*
 * Binds fragment_document_photos, whose root ConstraintLayout includes content_document_photos;
 * the only data flow is handing the viewmodel down to that included binding. mDirtyFlags, guarded
 * by synchronized(this), carries the state: setters and invalidateAll set bits, and
 * executeBindings takes and clears them. It then pushes the viewmodel when 0x2 or 0x4 is set and
 * runs the child's bindings. invalidateAll and the lifecycle owner are forwarded to the child so
 * both refresh together.
 */
package com.torsarel.docformlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsarel.docformlibrary.BR;
import com.torsarel.docformlibrary.R;

public class FragmentDocumentPhotosBindingImpl extends FragmentDocumentPhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout root (slot 0) includes content_document_photos, whose binding goes to slot
        // 1; two slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Parallel arrays with one entry per include: tag name, binding slot and layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"content_document_photos"},
            new int[] {1},
            new int[] {R.layout.content_document_photos});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDocumentPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a two-slot array, and slot 1 holds the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which onFieldChange maps to the included binding.
        super(bindingComponent, root, 1
            , (com.torsarel.docformlibrary.databinding.ContentDocumentPhotosBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the child's rebind requests go through this binding, so one pass covers both.
        setContainedBinding(this.contentDocumentPhotos);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 alone is enough, since the 0x6 mask in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        contentDocumentPhotos.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentDocumentPhotos.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the owner too, for any LiveData its own expressions observe.
        contentDocumentPhotos.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentDocumentPhotos((com.torsarel.docformlibrary.databinding.ContentDocumentPhotosBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentDocumentPhotos(com.torsarel.docformlibrary.databinding.ContentDocumentPhotosBinding ContentDocumentPhotos, int fieldId) {
        // Only a whole-binding change sets 0x1. That bit is outside the 0x6 mask: with flags 0x1,
        // 0x1 & 0x6 = 0, so the viewmodel is not re-sent, yet executeBindingsOn still runs the
        // child.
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
            // Read and cleared under one lock, so a bit a setter sets during this pass waits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsarel.docformlibrary.viewmodels.BaseDocumentPhotosViewModel viewmodel = mViewmodel;

        // After the constructor's invalidateAll, 0x4 & 0x6 = 0x4, so the child receives the
        // viewmodel even while it is null.
        if ((dirtyFlags & 0x6L) != 0) {

                this.contentDocumentPhotos.setViewmodel(viewmodel);
        }
        executeBindingsOn(contentDocumentPhotos);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentDocumentPhotos
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
