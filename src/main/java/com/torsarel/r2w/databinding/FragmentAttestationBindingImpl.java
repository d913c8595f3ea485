/*
 * Wires fragment_attestation's views into the binding and keeps the included attestation content
 * in step with it. The constructor maps the view tree into three slots: the root, the included
 * binding and the progress bar. It then registers the included binding as observed local field 0
 * and marks everything dirty. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * passed on to the included binding. executeBindings only clears this binding's flags before
 * running the included one's pending work. Every method touches mDirtyFlags only inside
 * synchronized(this).
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;

/**
 * fragment_attestation binding. It has no variable; the included binding keeps its own.
 */
public class FragmentAttestationBindingImpl extends FragmentAttestationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; setIncludes(0, ...) says the include sits inside the view in slot 0,
        // the root layout, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_attestation"},
            new int[] {1},
            new int[] {R.layout.content_attestation});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has an id but no bound expression, so this map is what places it in
        // slot 2.
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAttestationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array that the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAttestationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (com.torsarel.r2w.databinding.ContentAttestationBinding) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            );
        // Once registered, a change reported by the included binding arrives in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.contentAttestation);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all flag and schedules the first pass, so the included binding is
        // bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning instead of OR-ing drops bit 0x1, which
                // invalidate-all already covers.
                mDirtyFlags = 0x2L;
        }
        contentAttestation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so this reports idle only when both
        // are idle.
        if (contentAttestation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentAttestation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentAttestation((com.torsarel.r2w.databinding.ContentAttestationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentAttestation(com.torsarel.r2w.databinding.ContentAttestationBinding ContentAttestation, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other id is ignored and returns
        // false.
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
        // Runs the included binding's pending bindings in the same pass, so its views update
        // together with this one.
        executeBindingsOn(contentAttestation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentAttestation
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
