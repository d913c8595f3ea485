/*
 * Connects a candidate status screen's views to a CandidateStatusViewModel. The name and reference
 * texts follow two LiveData strings. A circular progress indicator shows only while the candidate
 * value has a portrait check image and the candidate image LiveData holds no value. Each LiveData
 * change, and each new model, sets a bit in mDirtyFlags through onFieldChange or setModel and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, reads only
 * the inputs whose bits are set, re-registers those LiveData in their slots, and writes only the
 * affected views.
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsarel.r2w.R;

public class ContentCandidateStatusBindingImpl extends ContentCandidateStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are mapped to slots 4 to 8 of the bindings array.
        // mapBindings fills slot 0 with the root and slots 1 to 3 with the bound views, so these
        // indexes must stay clear of 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.header_view, 5);
        sViewsWithIds.put(R.id.image_wrapper, 6);
        sViewsWithIds.put(R.id.portrait_image_view, 7);
        sViewsWithIds.put(R.id.grant_actions_recycler_view, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ContentCandidateStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array, one slot for each index 0 to 8 used
        // below, so the count must exceed the highest index in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentCandidateStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange
        // and the updateLiveDataRegistration calls. Each cast picks the slot its view was mapped
        // to; for example, bindings[1] is the progress indicator, as the setTag calls below
        // confirm.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the markers mapBindings used to locate the bound views, so no binding tag is left
        // on them.
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.progressIndicator.setTag(null);
        this.referenceTextView.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the instance from the root
        // view later.
        setRootTag(root);
        // Queues a first pass so the views show the model's state before any LiveData fires.
        invalidateAll();
    }

    /**
     * 0x20 is the full-rebind bit and lies inside every mask in executeBindings (0x33, 0x34, 0x38,
     * 0x3f), so the next pass rewrites all three bound views; assigning instead of OR-ing loses
     * nothing because 0x20 already covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. The field starts with all bits set and the constructor
     * replaces that with 0x20, so a new instance stays pending until its first executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, which it routes to setModel. Any other id returns false so the
     * caller knows this layout has no such variable. A value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.torsarel.r2w.features.candidate.viewmodels.CandidateStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 sits in masks 0x33, 0x34 and 0x38, so a new model re-reads all three LiveData in
     * the next pass. A null model is allowed: both texts are set to null and the indicator becomes
     * GONE. notifyPropertyChanged(2) tells observers of this binding's model property.
     */
    public void setModel(@Nullable com.torsarel.r2w.features.candidate.viewmodels.CandidateStatusViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot the LiveData was registered under in executeBindings (0 candidate,
     * 1 candidate image, 2 name, 3 reference). Each handler sets its bit and returns true, which
     * makes the framework request a rebind; an unknown slot returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCandidate((androidx.lifecycle.MutableLiveData<com.torsarel.r2w.features.candidate.model.CandidateDTO>) object, fieldId);
            case 1 :
                return onChangeModelCandidateImage((androidx.lifecycle.MutableLiveData<byte[]>) object, fieldId);
            case 2 :
                return onChangeModelCandidateName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCandidateReference((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCandidate(androidx.lifecycle.MutableLiveData<com.torsarel.r2w.features.candidate.model.CandidateDTO> ModelCandidate, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCandidateImage(androidx.lifecycle.MutableLiveData<byte[]> ModelCandidateImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCandidateName(androidx.lifecycle.LiveData<java.lang.String> ModelCandidateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCandidateReference(androidx.lifecycle.LiveData<java.lang.String> ModelCandidateReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelCandidatePortraitCheckImageNotNull = false;
        java.lang.String modelCandidateNameValue = null;
        java.lang.String modelCandidateReferenceValue = null;
        int progressIndicatorVisibility = 0;
        com.torsarel.r2w.features.candidate.viewmodels.CandidateStatusViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.torsarel.r2w.features.candidate.model.CandidateDTO> modelCandidate = null;
        com.torsarel.r2w.features.candidate.model.CandidateDTO modelCandidateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelCandidateName = null;
        androidx.lifecycle.LiveData<java.lang.String> modelCandidateReference = null;
        androidx.lifecycle.MutableLiveData<byte[]> modelCandidateImage = null;
        byte[] modelCandidateImageValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x33 covers candidate, candidate image, model and full rebind. The candidate is
            // re-read even when only the image changed, because the final visibility needs the
            // portrait check from the candidate value.
            if((dirtyFlags & 0x33L) != 0) {

                if (model != null) {
                    // read model.candidate
                    modelCandidate = model.getCandidate();
                }
                // Re-registering slot 0 on every pass moves the observer to whatever LiveData the
                // current model returns, or to none when the model is null.
                updateLiveDataRegistration(0, modelCandidate);


                if (modelCandidate != null) {
                    // read model.candidate.getValue()
                    modelCandidateValue = modelCandidate.getValue();
                }

                // read (model.candidate.getValue().getPortraitCheckImage()) != (null)
                modelCandidatePortraitCheckImageNotNull = modelCandidateValue != null && modelCandidateValue.getPortraitCheckImage() != null;
                // The 0x200 and 0x100 bits live only in this pass's local copy, never in
                // mDirtyFlags; 0x200 sends control into the candidate image branch below. The
                // visibility set here is provisional: GONE without a portrait, otherwise VISIBLE
                // until that branch refines it.
                if(modelCandidatePortraitCheckImageNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                    // read (model.candidate.getValue().getPortraitCheckImage()) != (null) ? View.VISIBLE : View.GONE
                    progressIndicatorVisibility = ((modelCandidatePortraitCheckImageNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x34 covers name, model and full rebind; 0x38 below does the same for the reference.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.candidateName
                        modelCandidateName = model.getCandidateName();
                    }
                    updateLiveDataRegistration(2, modelCandidateName);


                    if (modelCandidateName != null) {
                        // read model.candidateName.getValue()
                        modelCandidateNameValue = modelCandidateName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.candidateReference
                        modelCandidateReference = model.getCandidateReference();
                    }
                    updateLiveDataRegistration(3, modelCandidateReference);


                    if (modelCandidateReference != null) {
                        // read model.candidateReference.getValue()
                        modelCandidateReferenceValue = modelCandidateReference.getValue();
                    }
            }
        }

            // Runs only when this pass found a portrait check image. Example: with the portrait
            // present and the image null, the result is VISIBLE. A later image value fires slot 1
            // and sets 0x2; the 0x33 branch re-derives 0x200, and this branch yields GONE.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (model != null) {
                        // read model.candidateImage
                        modelCandidateImage = model.getCandidateImage();
                    }
                    // Slot 1 is registered only on this path, so the image LiveData is observed
                    // only after a pass has seen a portrait check image.
                    updateLiveDataRegistration(1, modelCandidateImage);


                    if (modelCandidateImage != null) {
                        // read model.candidateImage.getValue()
                        modelCandidateImageValue = modelCandidateImage.getValue();
                    }


                    // read (model.candidateImage.getValue()) == (null)
                    boolean modelCandidateImageValueJavaLangObjectNull = (modelCandidateImageValue) == (null);


                    // read ((model.candidate.getValue().getPortraitCheckImage()) != (null)) ? (((model.candidateImage.getValue()) == (null)) ? View.VISIBLE : View.GONE) : View.GONE
                    progressIndicatorVisibility = ((modelCandidatePortraitCheckImageNotNull) ? (((modelCandidateImageValueJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE))) : (View.GONE));
            }
        // Each view is written only when its own mask matched, so a change to one LiveData leaves
        // the other views untouched.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, modelCandidateNameValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.progressIndicator.setVisibility(progressIndicatorVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceTextView, modelCandidateReferenceValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model.candidate
        0x2L: model.candidateImage
        0x4L: model.candidateName
        0x8L: model.candidateReference
        0x10L: model
        0x20L: full rebind
        0x100L: (model.candidate.getValue().getPortraitCheckImage()) == (null)
        0x200L: (model.candidate.getValue().getPortraitCheckImage()) != (null)
    flag mapping end*/
}
