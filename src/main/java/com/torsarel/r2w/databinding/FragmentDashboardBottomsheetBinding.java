/*
 * Binds the dashboard bottom-sheet layout to typed references. inflate builds the view tree from
 * R.layout.fragment_dashboard_bottomsheet and hands it to bind, which looks up seven
 * RelativeLayout children by id and passes them, with the root, to the private constructor. All
 * references are found once and then held in final fields, so callers read views directly instead
 * of searching the tree each time. A binding exists only if every child was found; otherwise bind
 * throws, so no field is ever null. The root must be a LinearLayout for the cast in bind to
 * succeed.
 */
package com.torsarel.r2w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsarel.r2w.R;

public final class FragmentDashboardBottomsheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the view it receives to
   * that type; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the seven public RelativeLayout fields holds the child that bind found under its
   * matching R.id, so callers can attach listeners or change visibility without searching again.
   */
  @NonNull
  public final RelativeLayout fragmentDashboardBottomsheetCompletedChecks;

  @NonNull
  public final RelativeLayout fragmentDashboardBottomsheetIncompleteChecks;

  @NonNull
  public final RelativeLayout fragmentDashboardBottomsheetNewCandidateAppCheck;

  @NonNull
  public final RelativeLayout fragmentDashboardBottomsheetNewCheck;

  @NonNull
  public final RelativeLayout fragmentDashboardBottomsheetNewImposterCheck;

  @NonNull
  public final RelativeLayout fragmentDashboardBottomsheetRequiredChecks;

  @NonNull
  public final RelativeLayout fragmentDashboardBottomsheetSubmittedChecks;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentDashboardBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fragmentDashboardBottomsheetCompletedChecks,
      @NonNull RelativeLayout fragmentDashboardBottomsheetIncompleteChecks,
      @NonNull RelativeLayout fragmentDashboardBottomsheetNewCandidateAppCheck,
      @NonNull RelativeLayout fragmentDashboardBottomsheetNewCheck,
      @NonNull RelativeLayout fragmentDashboardBottomsheetNewImposterCheck,
      @NonNull RelativeLayout fragmentDashboardBottomsheetRequiredChecks,
      @NonNull RelativeLayout fragmentDashboardBottomsheetSubmittedChecks) {
    this.rootView = rootView;
    this.fragmentDashboardBottomsheetCompletedChecks = fragmentDashboardBottomsheetCompletedChecks;
    this.fragmentDashboardBottomsheetIncompleteChecks = fragmentDashboardBottomsheetIncompleteChecks;
    this.fragmentDashboardBottomsheetNewCandidateAppCheck = fragmentDashboardBottomsheetNewCandidateAppCheck;
    this.fragmentDashboardBottomsheetNewCheck = fragmentDashboardBottomsheetNewCheck;
    this.fragmentDashboardBottomsheetNewImposterCheck = fragmentDashboardBottomsheetNewImposterCheck;
    this.fragmentDashboardBottomsheetRequiredChecks = fragmentDashboardBottomsheetRequiredChecks;
    this.fragmentDashboardBottomsheetSubmittedChecks = fragmentDashboardBottomsheetSubmittedChecks;
  }

  /**
   * Returns the LinearLayout itself, the top of the tree that callers place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentDashboardBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent supplies only layout params and the
    // view is added by hand on the next lines; attachToParent true with a null parent therefore
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object covers the same view that is now in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order; if both the completed and incomplete rows were missing, only
      // the completed one would be reported, because the first null leaves the block.
      id = R.id.fragment_dashboard_bottomsheet_completed_checks;
      RelativeLayout fragmentDashboardBottomsheetCompletedChecks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardBottomsheetCompletedChecks == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_bottomsheet_incomplete_checks;
      RelativeLayout fragmentDashboardBottomsheetIncompleteChecks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardBottomsheetIncompleteChecks == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_bottomsheet_new_candidate_app_check;
      RelativeLayout fragmentDashboardBottomsheetNewCandidateAppCheck = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardBottomsheetNewCandidateAppCheck == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_bottomsheet_new_check;
      RelativeLayout fragmentDashboardBottomsheetNewCheck = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardBottomsheetNewCheck == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_bottomsheet_new_imposter_check;
      RelativeLayout fragmentDashboardBottomsheetNewImposterCheck = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardBottomsheetNewImposterCheck == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_bottomsheet_required_checks;
      RelativeLayout fragmentDashboardBottomsheetRequiredChecks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardBottomsheetRequiredChecks == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_bottomsheet_submitted_checks;
      RelativeLayout fragmentDashboardBottomsheetSubmittedChecks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardBottomsheetSubmittedChecks == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new FragmentDashboardBottomsheetBinding((LinearLayout) rootView,
          fragmentDashboardBottomsheetCompletedChecks, fragmentDashboardBottomsheetIncompleteChecks,
          fragmentDashboardBottomsheetNewCandidateAppCheck, fragmentDashboardBottomsheetNewCheck,
          fragmentDashboardBottomsheetNewImposterCheck, fragmentDashboardBottomsheetRequiredChecks,
          fragmentDashboardBottomsheetSubmittedChecks);
    }
    // Turns the numeric id of the first missing child into its resource name in the
    // package:id/name form, so the message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
