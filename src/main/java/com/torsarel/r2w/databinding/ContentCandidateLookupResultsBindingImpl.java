/*
 * Drives the candidate lookup results screen from a CandidateLookupResultsViewModel by observing
 * two LiveData values. queryingCandidates decides whether the in-progress layout is shown, and
 * candidates decides between the results list and the empty-state layout. Observer callbacks set
 * dirty bits: 0x1 for querying, 0x2 for candidates, 0x4 for a new model and 0x8 for a full
 * refresh. executeBindings later converts the values to visibilities and applies them. The
 * progress layout is computed apart from the list and empty pair, so both can be visible at once.
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsarel.r2w.R;

public class ContentCandidateLookupResultsBindingImpl extends ContentCandidateLookupResultsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 hold the title text view and the cancel and return buttons, which are found by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.return_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 7-slot array. Slot 0 is the root ConstraintLayout, and slots 1 to 3 are
     * the list, the progress layout and the empty-state layout.
     */
    public ContentCandidateLookupResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentCandidateLookupResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed LiveData slots. Arguments follow the
        // superclass constructor's order, not slot order; cancelButton, for example, comes from
        // slot 5.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.lookupInProgressLayout.setTag(null);
        this.lookupResultsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noLookupResultsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of both update masks, 0xd and 0xe. A full refresh therefore re-reads both
     * LiveData values and resets all three visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 2 is the id that setModel passes to notifyPropertyChanged. Other ids are rejected with
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is also in both masks, so swapping the model, even to null, re-registers both observers
     * and recomputes every visibility.
     */
    @Override
    public void setModel(@Nullable com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupResultsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 0 is queryingCandidates and slot 1 is candidates, matching updateLiveDataRegistration.
     * Only fieldId 0 sets a bit and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelQueryingCandidates((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCandidates((androidx.lifecycle.MutableLiveData<com.torsarel.r2w.features.candidate.model.CandidatePagedResults>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelQueryingCandidates(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelQueryingCandidates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCandidates(androidx.lifecycle.MutableLiveData<com.torsarel.r2w.features.candidate.model.CandidatePagedResults> ModelCandidates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. A change that arrives during the pass then
     * schedules a new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupResultsViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelQueryingCandidates = null;
        java.lang.Boolean modelQueryingCandidatesValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelQueryingCandidatesValue = false;
        int lookupInProgressVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.torsarel.r2w.features.candidate.model.CandidatePagedResults> modelCandidates = null;
        com.torsarel.r2w.features.candidate.model.CandidatePagedResults modelCandidatesGetValue = null;
        boolean modelCandidatesGetValueNotNull = false;
        java.util.List<com.torsarel.r2w.features.candidate.model.CandidateDTO> modelCandidatesGetValueContent = null;
        int modelCandidatesGetValueContentSize = 0;
        boolean hasResults = false;
        boolean hasNoResults = false;
        int resultsVisibility = 0;
        int noResultsVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.queryingCandidates
                        modelQueryingCandidates = model.getQueryingCandidates();
                    }
                    updateLiveDataRegistration(0, modelQueryingCandidates);


                    // A null or false querying value unboxes to false and gives GONE. Only true
                    // gives VISIBLE.
                    if (modelQueryingCandidates != null) {
                        // read model.queryingCandidates.getValue()
                        modelQueryingCandidatesValue = modelQueryingCandidates.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.queryingCandidates.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelQueryingCandidatesValue = androidx.databinding.ViewDataBinding.safeUnbox(modelQueryingCandidatesValue);
                if((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxModelQueryingCandidatesValue ? 0x800L : 0x400L;
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.queryingCandidates.getValue()) ? View.VISIBLE : View.GONE
                    lookupInProgressVisibility = ((androidxDatabindingViewDataBindingSafeUnboxModelQueryingCandidatesValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.candidates
                        modelCandidates = model.getCandidates();
                    }
                    updateLiveDataRegistration(1, modelCandidates);


                    if (modelCandidates != null) {
                        // read model.candidates.getValue()
                        modelCandidatesGetValue = modelCandidates.getValue();
                    }


                    // read (model.candidates.getValue()) != (null)
                    modelCandidatesGetValueNotNull = (modelCandidatesGetValue) != (null);
                // The local copy of dirtyFlags also carries branch bits. A result page sets 0x20
                // and 0x2000, and no page sets 0x10 and 0x1000. The size block below runs only in
                // the first case.
                if((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= modelCandidatesGetValueNotNull ? 0x2020L : 0x1010L;
                }
            }
        }
        // Null content leaves the size at 0, so a page without a list counts as empty. For
        // example, 3 candidates give hasResults true and hasNoResults false. Zero candidates or
        // null content give hasNoResults true.
        if ((dirtyFlags & 0x2020L) != 0) {

                if (modelCandidatesGetValue != null) {
                    // read model.candidates.getValue().content
                    modelCandidatesGetValueContent = modelCandidatesGetValue.getContent();
                }


                if (modelCandidatesGetValueContent != null) {
                    // read model.candidates.getValue().content.size()
                    modelCandidatesGetValueContentSize = modelCandidatesGetValueContent.size();
                }


                // read (model.candidates.getValue().content.size()) == (0)
                hasNoResults = (dirtyFlags & 0x2000L) != 0 && modelCandidatesGetValueContentSize == 0;
                // read (model.candidates.getValue().content.size()) > (0)
                hasResults = (dirtyFlags & 0x20L) != 0 && modelCandidatesGetValueContentSize > 0;
        }
        // Because hasResults and hasNoResults cannot both be true, at most one of the list and the
        // empty layout becomes VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

                // without a result page neither the list nor the empty state is shown
                if (!modelCandidatesGetValueNotNull) {
                    hasResults = false;
                    hasNoResults = false;
                }
            if((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= hasResults ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= hasNoResults ? 0x200L : 0x100L;
            }


                resultsVisibility = ((hasResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                noResultsVisibility = ((hasNoResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applied only under the querying, model or refresh bits, so a change to candidates alone
        // leaves the progress layout as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            this.lookupInProgressLayout.setVisibility(lookupInProgressVisibility);
        }
        // The list and the empty layout are always updated together from the same mask, so their
        // visibilities never drift apart.
        if ((dirtyFlags & 0xeL) != 0) {

            this.lookupResultsRecyclerView.setVisibility(resultsVisibility);
            this.noLookupResultsLayout.setVisibility(noResultsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
