/*
 * Concrete binding for fragment_candidate_lookup_results: it maps a root CoordinatorLayout and one
 * included content layout, and drives that nested binding from here. Changes are tracked as bits
 * in mDirtyFlags under a lock on this. setModel sets the model bit, invalidateAll resets the flags
 * to the invalidate-all bit, and a full change in contents sets the contents bit. executeBindings
 * then takes and clears the bits, passes the model to contents if the model or everything changed,
 * and always runs the nested bindings.
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;

public class FragmentCandidateLookupResultsBindingImpl extends FragmentCandidateLookupResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root and 1 for the included content_candidate_lookup_results
        // layout; no views are mapped by plain id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_candidate_lookup_results"},
            new int[] {1},
            new int[] {R.layout.content_candidate_lookup_results});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCandidateLookupResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCandidateLookupResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the contents binding, which onFieldChange sees as local id 0.
        super(bindingComponent, root, 1
            , (com.torsarel.r2w.databinding.ContentCandidateLookupResultsBinding) bindings[1]
            );
        setContainedBinding(this.contents);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any earlier bits are covered, since 0x4 already makes
                // executeBindings pass the model on.
                mDirtyFlags = 0x4L;
        }
        contents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupResultsViewModel) variable);
        }
        else {
            // Unknown ids are left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupResultsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner.
        contents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContents((com.torsarel.r2w.databinding.ContentCandidateLookupResultsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContents(com.torsarel.r2w.databinding.ContentCandidateLookupResultsBinding Contents, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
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
            // Taking and zeroing the flags under one lock keeps a bit set concurrently for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupResultsViewModel model = mModel;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so the model is passed on even
        // if setModel was never called, which then sends null.
        if ((dirtyFlags & 0x6L) != 0) {
            contents.setModel(model);
        }
        executeBindingsOn(contents);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contents
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
