/*
 * Concrete binding for fragment_candidate_lookup that maps the root CoordinatorLayout and an
 * included content layout, then keeps the included binding in step with this one. Dirty bits in
 * mDirtyFlags, read and written while synchronized on this, record what changed. setModel and
 * invalidateAll set bits and request a rebind, and a full change reported by the included binding
 * sets another bit. executeBindings clears the bits before handing the model to contents and
 * running its pending bindings. Invalidation, the lifecycle owner and pending-binding checks are
 * forwarded to contents as well.
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;

public class FragmentCandidateLookupBindingImpl extends FragmentCandidateLookupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the included content_candidate_lookup layout; nothing is
        // mapped by plain id, hence the null sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_candidate_lookup"},
            new int[] {1},
            new int[] {R.layout.content_candidate_lookup});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCandidateLookupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCandidateLookupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torsarel.r2w.databinding.ContentCandidateLookupBinding) bindings[1]
            );
        setContainedBinding(this.contents);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x4 alone makes executeBindings pass the model down, since
                // 0x4 & 0x6 is nonzero.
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
            setModel((com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel Model) {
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
        contents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContents((com.torsarel.r2w.databinding.ContentCandidateLookupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContents(com.torsarel.r2w.databinding.ContentCandidateLookupBinding Contents, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For this bit alone, executeBindings skips setModel on contents but still
                    // runs its bindings.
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
            // Read and clear in one locked step, so a bit set from another thread meanwhile
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel model = mModel;

        // Mask 0x6 is model plus invalidate-all. After setModel the flags are 0x2, and 0x2 & 0x6 =
        // 0x2, so the model is passed on; a contents-only 0x1 gives 0 and skips it.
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
