/*
 * setVariable routes variable id 1 to setItem, which stores the item, sets flag 0x1, notifies
 * listeners and asks for a rebind. executeBindings later takes and clears the flags under the
 * lock. If the item or invalidate-all bit is set, it sets the button's visibility from the item.
 * The card and button come from a two-slot array, with the card as the root in slot 0.
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * dashboard_card binding: the adapter fills the card's texts; the action button shows only when
 * the item has an action.
 */
public class DashboardCardBindingImpl extends DashboardCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DashboardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DashboardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is slot 0, the root itself, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Both tags are cleared once mapBindings has located the views.
        this.actionButton.setTag(null);
        this.lookupCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller the variable was not taken.
        boolean variableSet = true;
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            setItem((com.torsarel.r2w.features.dashboard.model.DashboardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.torsarel.r2w.features.dashboard.model.DashboardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits already pending: an invalidate-all 0x2 plus an item change gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the id of the "item" variable
        notifyPropertyChanged(1);
        // The pass is scheduled rather than run now, so the views change on a later frame unless
        // executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setItem during this pass raises flags
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsarel.r2w.features.dashboard.model.DashboardItem item = mItem;
        boolean itemHasAction = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemHasAction false, so the button is GONE.
            if (item != null) {
                itemHasAction = item.getHasAction();
            }
            // @{item.hasAction ? View.VISIBLE : View.GONE}
            this.actionButton.setVisibility(itemHasAction ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
