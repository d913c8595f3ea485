/*
 * Binds fragment_candidate_status, whose only bound content is an included
 * content_candidate_status layout, and pushes the CandidateStatusViewModel down to it. setModel
 * stores the model, sets dirty bit 0x2 and schedules a rebind. executeBindings then copies the
 * model into the included binding when bit 0x2 or the invalidate-all bit 0x4 is set, and always
 * runs the included binding's pending work. The included binding is also observed as local field
 * 0. invalidateAll, hasPendingBindings and setLifecycleOwner each reach it too.
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;

/**
 * fragment_candidate_status binding: the model is handed on to the included contents.
 */
public class FragmentCandidateStatusBindingImpl extends FragmentCandidateStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root CoordinatorLayout and slot 1 receives the binding of the
        // include found inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_candidate_status"},
            new int[] {1},
            new int[] {R.layout.content_candidate_status});
        // No plain view with an id needs a slot of its own.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCandidateStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCandidateStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (com.torsarel.r2w.databinding.ContentCandidateStatusBinding) bindings[1]
            );
        // Registers contents as local field 0, so its change callbacks reach onFieldChange.
        setContainedBinding(this.contents);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, which hands the current model,
        // still null here, to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also passes the 0x6 test in executeBindings, so the model is pushed into the
                // include again on the next pass.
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
        // Pending work in the include counts too, so this reports idle only when both are idle.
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
            // Any other id returns false; a value of the wrong type throws ClassCastException at
            // this cast.
            setModel((com.torsarel.r2w.features.candidate.viewmodels.CandidateStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torsarel.r2w.features.candidate.viewmodels.CandidateStatusViewModel Model) {
        // A null model is stored like any other and later handed to the include as null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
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
                return onChangeContents((com.torsarel.r2w.databinding.ContentCandidateStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContents(com.torsarel.r2w.databinding.ContentCandidateStatusBinding Contents, int fieldId) {
        // Only fieldId 0 counts, and it sets bit 0x1, which executeBindings does not test; the
        // model is not re-pushed, but the include still runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsarel.r2w.features.candidate.viewmodels.CandidateStatusViewModel model = mModel;

        // Example: after setModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the model is copied;
        // after only a change in contents they are 0x1, and 0x1 & 0x6 = 0, so the copy is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            contents.setModel(model);
        }
        // Runs even when no bit matched, so the include's own pending work is flushed on every
        // pass.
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
