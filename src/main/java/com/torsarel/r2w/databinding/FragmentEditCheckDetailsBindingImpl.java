/*
 * Implements the edit-check-details binding and keeps the progress bar and the included content in
 * step with the view model. The constructor maps the view tree into a five-slot array, links the
 * included binding, and calls invalidateAll to schedule a first pass. setViewmodel, changes to the
 * loading LiveData and changes in the included binding each set a bit in mDirtyFlags and lead to a
 * rebind; executeBindings then takes and clears the bits under the lock and updates only what they
 * cover. Bit 0x1 means loading changed, 0x2 means the included binding changed, 0x4 means the view
 * model was replaced, and 0x8 means a full invalidate.
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditCheckDetailsBindingImpl extends FragmentEditCheckDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the progress bar, 2 the included layout, 3 the app bar and
        // 4 the toolbar, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root, and its binding is placed in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"content_edit_check_details"},
            new int[] {2},
            new int[] {com.torsarel.r2w.R.layout.content_edit_check_details});
        // The app bar and toolbar have no expressions, so they are listed by id and given slots 3
        // and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsarel.r2w.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.torsarel.r2w.R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditCheckDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditCheckDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for viewmodel.loading and 1 for the
        // included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.torsarel.r2w.databinding.ContentEditCheckDetailsBinding) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.contentEditCheckDetails);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root's tag, so it can be looked up from the view later.
        setRootTag(root);
        // Sets the flags to the full-invalidate bit, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside both masks that executeBindings tests
                // (0xd and 0xc), so this bit alone makes every expression run.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        contentEditCheckDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (contentEditCheckDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id accepted, the same id that setViewmodel passes to
        // notifyPropertyChanged; any other id returns false and the value is dropped.
        if (4 == variableId) {
            setViewmodel((com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 falls inside both masks, so a new model makes loading be read again and is also
            // passed to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData is observed on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentEditCheckDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading LiveData that executeBindings registers.
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContentEditCheckDetails((com.torsarel.r2w.databinding.ContentEditCheckDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning false for any other id means no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentEditCheckDetails(com.torsarel.r2w.databinding.ContentEditCheckDetailsBinding ContentEditCheckDetails, int fieldId) {
        // 0x2 is in neither mask, so this change by itself updates nothing here except letting
        // executeBindingsOn run the included binding.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoading = null;
        com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue = false;

        // 0xd is 0x1 | 0x4 | 0x8: loading changed, a new model, or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.getLoading();
                }
                // Observes the current loading LiveData as field 0; with a null model the argument
                // is null and any earlier observation is dropped.
                updateLiveDataRegistration(0, viewmodelLoading);


                // safeUnbox below turns a missing model, a missing LiveData or a null value into
                // false.
                if (viewmodelLoading != null) {
                    // read viewmodel.loading.getValue()
                    viewmodelLoadingGetValue = viewmodelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0xc is a new model or a full invalidate; a plain loading change does not send the model
        // to the included binding again.
        if ((dirtyFlags & 0xcL) != 0) {

                this.contentEditCheckDetails.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: loading true gives VISIBLE, while false or null gives INVISIBLE, which
            // hides the bar but keeps its space in the layout.
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        // Runs the included binding's pending work now, after its model was set above.
        executeBindingsOn(contentEditCheckDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
