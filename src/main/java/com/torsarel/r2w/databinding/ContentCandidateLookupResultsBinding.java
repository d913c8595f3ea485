/*
 * Defines the typed binding for the candidate lookup results layout. It holds final references to
 * the layout's cancel and return buttons, its progress and empty-state layouts, the results list
 * and the title, plus the bindable results view model. Every static inflate and bind method
 * resolves to ViewDataBinding with R.layout.content_candidate_lookup_results, using the default
 * component when none is given. setModel is left to a subclass such as
 * ContentCandidateLookupResultsBindingImpl.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.R;
import com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupResultsViewModel;

public abstract class ContentCandidateLookupResultsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.LinearLayout lookupInProgressLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lookupResultsRecyclerView;
    @NonNull
    public final android.widget.LinearLayout noLookupResultsLayout;
    @NonNull
    public final android.widget.Button returnButton;
    @NonNull
    public final android.widget.TextView titleTextView;
    /**
     * Assigned in the subclass's setModel, which also marks the binding dirty and requests a
     * rebind.
     */
    @Bindable
    protected CandidateLookupResultsViewModel mModel;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes. The view arguments
     * are stored as given in final fields, so the binding refers to the same views for its whole
     * life.
     */
    protected ContentCandidateLookupResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.LinearLayout lookupInProgressLayout
        , androidx.recyclerview.widget.RecyclerView lookupResultsRecyclerView
        , android.widget.LinearLayout noLookupResultsLayout
        , android.widget.Button returnButton
        , android.widget.TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.lookupInProgressLayout = lookupInProgressLayout;
        this.lookupResultsRecyclerView = lookupResultsRecyclerView;
        this.noLookupResultsLayout = noLookupResultsLayout;
        this.returnButton = returnButton;
        this.titleTextView = titleTextView;
    }

    public abstract void setModel(@Nullable CandidateLookupResultsViewModel model);

    @Nullable
    public CandidateLookupResultsViewModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false, the parent supplies only layout parameters, and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static ContentCandidateLookupResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentCandidateLookupResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentCandidateLookupResultsBinding>inflateInternal(inflater, R.layout.content_candidate_lookup_results, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is detached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static ContentCandidateLookupResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentCandidateLookupResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentCandidateLookupResultsBinding>inflateInternal(inflater, R.layout.content_candidate_lookup_results, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ContentCandidateLookupResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentCandidateLookupResultsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentCandidateLookupResultsBinding)bind(component, view, R.layout.content_candidate_lookup_results);
    }
}
