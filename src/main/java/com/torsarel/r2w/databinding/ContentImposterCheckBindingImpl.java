/*
 * Drives the imposter-check screen from an ImposterCheckViewModel. The action button, the
 * declaration title and body, and the zoomable image are visible only while the model's
 * imposter-check session LiveData holds a value, and invisible otherwise. setModel and changes to
 * that observed LiveData set bits in mDirtyFlags and request a rebind; executeBindings clears the
 * bits, re-reads the session and applies one visibility value to all four views.
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsarel.r2w.R;

/**
 * Uses dirty bits 0x1 (session LiveData), 0x2 (model) and 0x4 (full refresh) to decide when the
 * session-dependent views are re-evaluated.
 */
public class ContentImposterCheckBindingImpl extends ContentImposterCheckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 hold the title, the description and the cancel button, which carry no
        // binding expressions. Slots 0 to 4 are the tagged root, image, declaration title,
        // declaration body and action button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 5);
        sViewsWithIds.put(R.id.description_text_view, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ContentImposterCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array with indices 0 to 7, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentImposterCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: only the session LiveData, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.torsarel.r2w.camera.features.photo.ZoomableImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the views that executeBindings writes to, plus the root, have their tags reset.
        this.ctaButton.setTag(null);
        this.declarationBody.setTag(null);
        this.declarationTitle.setTag(null);
        this.imposterCheckImageView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass evaluates the session and sets all four visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value; 0x4 alone falls inside the 0x7 mask.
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

    /**
     * Variable id 2 is the model; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.torsarel.r2w.features.imposter.viewmodels.ImposterCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting bit 0x2 makes the next pass read the session from the new model and re-register the
     * observer; a null model hides all four views.
     */
    public void setModel(@Nullable com.torsarel.r2w.features.imposter.viewmodels.ImposterCheckViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the session LiveData registered in executeBindings.
                return onChangeModelImposterCheckSession((androidx.lifecycle.MutableLiveData<com.torsarel.r2w.features.imposter.model.ImposterCheckSessionDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImposterCheckSession(androidx.lifecycle.MutableLiveData<com.torsarel.r2w.features.imposter.model.ImposterCheckSessionDTO> ModelImposterCheckSession, int fieldId) {
        // Only a change of the whole value (fieldId 0) marks bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every trigger bit lies in 0x7, so any pending change re-evaluates the single condition and
     * rewrites all four visibilities together.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelImposterCheckSessionBooleanViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.torsarel.r2w.features.imposter.model.ImposterCheckSessionDTO> modelImposterCheckSession = null;
        com.torsarel.r2w.features.imposter.model.ImposterCheckSessionDTO modelImposterCheckSessionValue = null;
        com.torsarel.r2w.features.imposter.viewmodels.ImposterCheckViewModel model = mModel;
        boolean modelImposterCheckSessionBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.imposterCheckSession
                    modelImposterCheckSession = model.getImposterCheckSession();
                }
                // Re-registers slot 0 on every pass, including with null when there is no model,
                // so the observer follows model swaps.
                updateLiveDataRegistration(0, modelImposterCheckSession);


                if (modelImposterCheckSession != null) {
                    // read model.imposterCheckSession.getValue()
                    modelImposterCheckSessionValue = modelImposterCheckSession.getValue();
                }


                // read model.imposterCheckSession.getValue() != null
                modelImposterCheckSessionBoolean = (modelImposterCheckSessionValue) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelImposterCheckSessionBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.imposterCheckSession.getValue() != null ? View.VISIBLE : View.INVISIBLE
                modelImposterCheckSessionBooleanViewVISIBLEViewINVISIBLE = ((modelImposterCheckSessionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when the session LiveData holds null, the condition is false and all four
            // views become INVISIBLE, keeping their space in the layout. Once a session object is
            // set, bit 0x1 triggers a pass that makes them VISIBLE. The title, the description and
            // the cancel button are never changed here.
            this.ctaButton.setVisibility(modelImposterCheckSessionBooleanViewVISIBLEViewINVISIBLE);
            this.declarationBody.setVisibility(modelImposterCheckSessionBooleanViewVISIBLEViewINVISIBLE);
            this.declarationTitle.setVisibility(modelImposterCheckSessionBooleanViewVISIBLEViewINVISIBLE);
            this.imposterCheckImageView.setVisibility(modelImposterCheckSessionBooleanViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.imposterCheckSession
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.imposterCheckSession.getValue() != null ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): model.imposterCheckSession.getValue() != null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
