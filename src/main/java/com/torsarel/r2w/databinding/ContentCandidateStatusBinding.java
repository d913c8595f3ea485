/*
 * Defines the typed binding for the candidate status layout. It holds final references to the
 * header card, image wrapper, portrait image, progress indicator, grant actions list, and the
 * name, reference and title text views, plus a bindable CandidateStatusViewModel. Every inflate
 * and bind overload resolves to ViewDataBinding with R.layout.content_candidate_status, falling
 * back to the default DataBindingComponent when none is passed. setModel is left abstract, for a
 * subclass that maps the model onto these views.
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
import com.torsarel.r2w.features.candidate.viewmodels.CandidateStatusViewModel;

public abstract class ContentCandidateStatusBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView grantActionsRecyclerView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView headerView;
    @NonNull
    public final android.widget.RelativeLayout imageWrapper;
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final android.widget.ImageView portraitImageView;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    public final android.widget.TextView referenceTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    /**
     * Returned by getModel, so callers see null until a model has been set.
     */
    @Bindable
    protected CandidateStatusViewModel mModel;

    /**
     * Views arrive already found and cast by the subclass and are stored as given in final fields,
     * so a binding always refers to the same view instances. _localFieldCount is the number of
     * observable slots the subclass uses.
     */
    protected ContentCandidateStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView grantActionsRecyclerView
        , com.google.android.material.card.MaterialCardView headerView
        , android.widget.RelativeLayout imageWrapper
        , android.widget.TextView nameTextView
        , android.widget.ImageView portraitImageView
        , com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
        , android.widget.TextView referenceTextView
        , android.widget.TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grantActionsRecyclerView = grantActionsRecyclerView;
        this.headerView = headerView;
        this.imageWrapper = imageWrapper;
        this.nameTextView = nameTextView;
        this.portraitImageView = portraitImageView;
        this.progressIndicator = progressIndicator;
        this.referenceTextView = referenceTextView;
        this.titleTextView = titleTextView;
    }

    public abstract void setModel(@Nullable CandidateStatusViewModel model);

    @Nullable
    public CandidateStatusViewModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root supplies only
     * layout parameters.
     */
    @NonNull
    public static ContentCandidateStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed on untyped. Callers without a custom component use the overload
     * above.
     */
    @NonNull
    @Deprecated
    public static ContentCandidateStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentCandidateStatusBinding>inflateInternal(inflater, R.layout.content_candidate_status, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static ContentCandidateStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentCandidateStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentCandidateStatusBinding>inflateInternal(inflater, R.layout.content_candidate_status, null, false, component);
    }
    /**
     * Wraps an existing view of this layout rather than inflating a new one.
     */
    @NonNull
    public static ContentCandidateStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentCandidateStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentCandidateStatusBinding)bind(component, view, R.layout.content_candidate_status);
    }
}
