/*
 * Connects fragment_dashboard's views to the binding and passes the DashboardViewModel on to the
 * included content_dashboard binding. The constructor maps the tree into six slots, registers the
 * included binding as observed local field 0 and marks everything dirty. setViewmodel stores the
 * model, sets bit 0x2 and schedules a pass. executeBindings copies the model into the include when
 * bit 0x2 or the invalidate-all bit 0x4 is set, then always runs the include's pending work.
 * Invalidation, pending checks and lifecycle owner changes are forwarded to the include, and every
 * method touches mDirtyFlags only inside synchronized(this).
 */
package com.torsarel.r2w.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;

/**
 * fragment_dashboard binding: the view model is handed on to the included content_dashboard.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root drawer, 1 the included binding, 2 the fab, 3 the navigation view,
        // 4 the toolbar, 5 the view holding the include; setIncludes(5, ...) places the include
        // under slot 5 with its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(5, 
            new String[] {"content_dashboard"},
            new int[] {1},
            new int[] {R.layout.content_dashboard});
        // These three views have ids but no bound expressions, so this map gives them their slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_fab, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 here must match the slot count declared for sIncludes, or the casts by index in
        // the private constructor fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (com.torsarel.r2w.databinding.ContentDashboardBinding) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Clears the tags that mapBindings used to find the root and the include's container.
        this.drawerLayout.setTag(null);
        ((View) bindings[5]).setTag(null);
        // Registers the include as local field 0, so its callbacks reach onFieldChange.
        setContainedBinding(this.contentDashboard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also passes the 0x6 test in executeBindings, so the model is pushed into the
                // include again on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so it redraws even if this binding's model stays the
        // same.
        contentDashboard.invalidateAll();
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
        if (contentDashboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "viewmodel" variable
        if (4 == variableId) {
            // Any other id returns false; a value of the wrong type throws ClassCastException at
            // this cast.
            setViewmodel((com.torsarel.r2w.features.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.torsarel.r2w.features.dashboard.viewmodel.DashboardViewModel Viewmodel) {
        // A null model is accepted and later handed to the include as null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 is the viewmodel variable id, the same one setVariable checks.
        notifyPropertyChanged(4);
        // Schedules a pass instead of binding now, so repeated calls collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentDashboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the included binding registered in the constructor; other ids
                // return false.
                return onChangeContentDashboard((com.torsarel.r2w.databinding.ContentDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentDashboard(com.torsarel.r2w.databinding.ContentDashboardBinding ContentDashboard, int fieldId) {
        // Bit 0x1 is outside the 0x6 mask, so a change reported by the include triggers a pass
        // that runs the include but does not copy the model again.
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
        com.torsarel.r2w.features.dashboard.viewmodel.DashboardViewModel viewmodel = mViewmodel;

        // Example: setViewmodel leaves 0x2, and 0x2 & 0x6 = 0x2, so the model is copied; the first
        // pass after construction holds 0x4, which also copies it.
        if ((dirtyFlags & 0x6L) != 0) {
            contentDashboard.setViewmodel(viewmodel);
        }
        // Flushes the include on every pass, whether or not its model changed.
        executeBindingsOn(contentDashboard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentDashboard
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
