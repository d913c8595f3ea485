/*
 * Implements the attestation binding. It enables or disables the three buttons from the view
 * model's loading LiveData, which is its only observed source. setViewmodel, invalidateAll and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * every bit at once under the lock and applies the result. The buttons are enabled exactly when
 * loading is not true, so a null model or null value leaves them enabled.
 */
package com.torsarel.r2w.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;

public class ContentAttestationBindingImpl extends ContentAttestationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no expressions get slots 4 to 7 of the bindings array. Slots 0 to 3
    // hold the root and the three buttons, which are found by tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.attestation_image_view, 4);
    sViewsWithIds.put(R.id.attestation_text, 5);
    sViewsWithIds.put(R.id.bottomBar, 6);
    sViewsWithIds.put(R.id.extra_info_text_view, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ContentAttestationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills an 8-slot array, one view per slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ContentAttestationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observed field 0 for viewmodel.loading. The array order of
    // the buttons is the reverse of the parameter order: positive is slot 1, not-applicable slot 2
    // and negative slot 3.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (com.google.android.material.appbar.AppBarLayout) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.Button) bindings[3]
      , (android.widget.Button) bindings[2]
      , (android.widget.Button) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.negativeButton.setTag(null);
    this.notApplicableButton.setTag(null);
    this.positiveButton.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings pass applies the initial button state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The 0x4 value still passes the 0x7 mask in executeBindings, so
        // a full pass runs.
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
    // Only variable id 4 maps to the view model here. Any other id returns false and changes
    // nothing.
    if (4 == variableId) {
      setViewmodel((com.torsarel.r2w.features.documents.creation.viewmodels.AttestationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.torsarel.r2w.features.documents.creation.viewmodels.AttestationViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x2 marks the model as changed, so the next pass re-reads its loading LiveData and
      // moves the observer.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLoading, int fieldId) {
    // Only fieldId 0 counts as a value change. Any other id reports no change.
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
      // The flags are copied and zeroed under the lock. Changes that arrive during this pass then
      // set fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torsarel.r2w.features.documents.creation.viewmodels.AttestationViewModel viewmodel = mViewmodel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingValueViewmodelLoadingValue = false;
    java.lang.Boolean viewmodelLoadingValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.getLoading();
                }
                // Registering on every pass moves the observer to the current model's LiveData. It
                // drops the observer when the model or its loading LiveData is null.
                updateLiveDataRegistration(0, viewmodelLoading);


                if (viewmodelLoading != null) {
                    // read viewmodel.loading.getValue()
                    viewmodelLoadingValue = viewmodelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingValueViewmodelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingValueViewmodelLoadingValue = !androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingValueViewmodelLoadingValue;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.negativeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingValueViewmodelLoadingValue);
      this.notApplicableButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingValueViewmodelLoadingValue);
      this.positiveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingValueViewmodelLoadingValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.loading
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
