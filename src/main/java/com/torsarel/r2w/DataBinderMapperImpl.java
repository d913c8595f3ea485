/*
 * Builds the binding object for a view inflated from one of the app's 27 data-bound layouts.
 * getDataBinder first maps the layout's resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 27. It then checks the root view's tag against the one string that layout
 * expects before it constructs the matching binding. getLayoutId runs the reverse path, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns the BR ids
 * back into property names. collectDependencies lists two further mappers, and all the lookup
 * tables are static, filled once in static initializers and only read after that.
 */
package com.torsarel.r2w;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsarel.r2w.databinding.ContentAttestationBindingImpl;
import com.torsarel.r2w.databinding.ContentCandidateLookupBindingImpl;
import com.torsarel.r2w.databinding.ContentCandidateLookupResultsBindingImpl;
import com.torsarel.r2w.databinding.ContentCandidateStatusBindingImpl;
import com.torsarel.r2w.databinding.ContentDashboardBindingImpl;
import com.torsarel.r2w.databinding.ContentEditCheckDetailsBindingImpl;
import com.torsarel.r2w.databinding.ContentImposterCheckBindingImpl;
import com.torsarel.r2w.databinding.ContentImposterCheckSuccessBindingImpl;
import com.torsarel.r2w.databinding.DashboardCardBindingImpl;
import com.torsarel.r2w.databinding.DocGuidanceFragmentBindingImpl;
import com.torsarel.r2w.databinding.DocSelectionIntroFragmentBindingImpl;
import com.torsarel.r2w.databinding.DocSelectionListFragmentBindingImpl;
import com.torsarel.r2w.databinding.FragmentAttestationBindingImpl;
import com.torsarel.r2w.databinding.FragmentAuthBindingImpl;
import com.torsarel.r2w.databinding.FragmentCandidateCreationBindingImpl;
import com.torsarel.r2w.databinding.FragmentCandidateLookupBindingImpl;
import com.torsarel.r2w.databinding.FragmentCandidateLookupResultsBindingImpl;
import com.torsarel.r2w.databinding.FragmentCandidateStatusBindingImpl;
import com.torsarel.r2w.databinding.FragmentDashboardBindingImpl;
import com.torsarel.r2w.databinding.FragmentEditCheckDetailsBindingImpl;
import com.torsarel.r2w.databinding.FragmentEmrtdCaptureBindingImpl;
import com.torsarel.r2w.databinding.FragmentEvisaCaptureBindingImpl;
import com.torsarel.r2w.databinding.FragmentEvisaPdfAttestationBindingImpl;
import com.torsarel.r2w.databinding.FragmentImposterCheckBindingImpl;
import com.torsarel.r2w.databinding.FragmentImposterCheckSuccessBindingImpl;
import com.torsarel.r2w.databinding.FragmentRequireStartFromOrgBindingImpl;
import com.torsarel.r2w.databinding.FragmentRequiredDocumentsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so
   * getDataBinder can treat 0 as "not one of these layouts".
   */
  private static final int LAYOUT_CONTENTATTESTATION = 1;

  private static final int LAYOUT_CONTENTCANDIDATELOOKUP = 2;

  private static final int LAYOUT_CONTENTCANDIDATELOOKUPRESULTS = 3;

  private static final int LAYOUT_CONTENTCANDIDATESTATUS = 4;

  private static final int LAYOUT_CONTENTDASHBOARD = 5;

  private static final int LAYOUT_CONTENTEDITCHECKDETAILS = 6;

  private static final int LAYOUT_CONTENTIMPOSTERCHECK = 7;

  private static final int LAYOUT_CONTENTIMPOSTERCHECKSUCCESS = 8;

  private static final int LAYOUT_DASHBOARDCARD = 9;

  private static final int LAYOUT_DOCGUIDANCEFRAGMENT = 10;

  private static final int LAYOUT_DOCSELECTIONINTROFRAGMENT = 11;

  private static final int LAYOUT_DOCSELECTIONLISTFRAGMENT = 12;

  private static final int LAYOUT_FRAGMENTATTESTATION = 13;

  private static final int LAYOUT_FRAGMENTAUTH = 14;

  private static final int LAYOUT_FRAGMENTCANDIDATECREATION = 15;

  private static final int LAYOUT_FRAGMENTCANDIDATELOOKUP = 16;

  private static final int LAYOUT_FRAGMENTCANDIDATELOOKUPRESULTS = 17;

  private static final int LAYOUT_FRAGMENTCANDIDATESTATUS = 18;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 19;

  private static final int LAYOUT_FRAGMENTEDITCHECKDETAILS = 20;

  private static final int LAYOUT_FRAGMENTEMRTDCAPTURE = 21;

  private static final int LAYOUT_FRAGMENTEVISACAPTURE = 22;

  private static final int LAYOUT_FRAGMENTEVISAPDFATTESTATION = 23;

  private static final int LAYOUT_FRAGMENTIMPOSTERCHECK = 24;

  private static final int LAYOUT_FRAGMENTIMPOSTERCHECKSUCCESS = 25;

  private static final int LAYOUT_FRAGMENTREQUIRESTARTFROMORG = 26;

  /**
   * 27 is the highest local number; INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup each receive
   * 27 entries, one per local number.
   */
  private static final int LAYOUT_FRAGMENTREQUIREDDOCUMENTS = 27;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 27
   * matches the number of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each resource id gets a distinct local number here. A layout left out of this block makes
    // getDataBinder return null for it, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.content_attestation, LAYOUT_CONTENTATTESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.content_candidate_lookup, LAYOUT_CONTENTCANDIDATELOOKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.content_candidate_lookup_results, LAYOUT_CONTENTCANDIDATELOOKUPRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.content_candidate_status, LAYOUT_CONTENTCANDIDATESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.content_dashboard, LAYOUT_CONTENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.content_edit_check_details, LAYOUT_CONTENTEDITCHECKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.content_imposter_check, LAYOUT_CONTENTIMPOSTERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.content_imposter_check_success, LAYOUT_CONTENTIMPOSTERCHECKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.dashboard_card, LAYOUT_DASHBOARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.doc_guidance_fragment, LAYOUT_DOCGUIDANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.doc_selection_intro_fragment, LAYOUT_DOCSELECTIONINTROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.doc_selection_list_fragment, LAYOUT_DOCSELECTIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_attestation, LAYOUT_FRAGMENTATTESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_candidate_creation, LAYOUT_FRAGMENTCANDIDATECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_candidate_lookup, LAYOUT_FRAGMENTCANDIDATELOOKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_candidate_lookup_results, LAYOUT_FRAGMENTCANDIDATELOOKUPRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_candidate_status, LAYOUT_FRAGMENTCANDIDATESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_edit_check_details, LAYOUT_FRAGMENTEDITCHECKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_emrtd_capture, LAYOUT_FRAGMENTEMRTDCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_evisa_capture, LAYOUT_FRAGMENTEVISACAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_evisa_pdf_attestation, LAYOUT_FRAGMENTEVISAPDFATTESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_imposter_check, LAYOUT_FRAGMENTIMPOSTERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_imposter_check_success, LAYOUT_FRAGMENTIMPOSTERCHECKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_require_start_from_org, LAYOUT_FRAGMENTREQUIRESTARTFROMORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsarel.r2w.R.layout.fragment_required_documents, LAYOUT_FRAGMENTREQUIREDDOCUMENTS);
  }

  /**
   * Binds a single root view. For R.layout.fragment_auth, the lookup gives 14 and the switch takes
   * LAYOUT_FRAGMENTAUTH. If the view's tag equals "layout/fragment_auth_0", a
   * FragmentAuthBindingImpl is built over component and view; any other non-null tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the tag checks and the switch and falls through to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException before any case runs, so the
      // per-layout message below only ever reports a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout. Renaming a layout's tag means
      // changing both its literal here and its key in InnerLayoutIdLookup, or getDataBinder and
      // getLayoutId stop agreeing.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTATTESTATION: {
          // equals is called on the literal rather than on tag, so a tag that is not a String
          // simply fails to match and ends in the IllegalArgumentException instead of a
          // ClassCastException.
          if ("layout/content_attestation_0".equals(tag)) {
            return new ContentAttestationBindingImpl(component, view);
          }
          // The message carries the tag actually received, so a view can be traced to the layout
          // whose tag it carried.
          throw new IllegalArgumentException("The tag for content_attestation is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCANDIDATELOOKUP: {
          if ("layout/content_candidate_lookup_0".equals(tag)) {
            return new ContentCandidateLookupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_candidate_lookup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCANDIDATELOOKUPRESULTS: {
          if ("layout/content_candidate_lookup_results_0".equals(tag)) {
            return new ContentCandidateLookupResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_candidate_lookup_results is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCANDIDATESTATUS: {
          if ("layout/content_candidate_status_0".equals(tag)) {
            return new ContentCandidateStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_candidate_status is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDASHBOARD: {
          if ("layout/content_dashboard_0".equals(tag)) {
            return new ContentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTEDITCHECKDETAILS: {
          if ("layout/content_edit_check_details_0".equals(tag)) {
            return new ContentEditCheckDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_edit_check_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTIMPOSTERCHECK: {
          if ("layout/content_imposter_check_0".equals(tag)) {
            return new ContentImposterCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_imposter_check is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTIMPOSTERCHECKSUCCESS: {
          if ("layout/content_imposter_check_success_0".equals(tag)) {
            return new ContentImposterCheckSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_imposter_check_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCARD: {
          if ("layout/dashboard_card_0".equals(tag)) {
            return new DashboardCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCGUIDANCEFRAGMENT: {
          if ("layout/doc_guidance_fragment_0".equals(tag)) {
            return new DocGuidanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_guidance_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCSELECTIONINTROFRAGMENT: {
          if ("layout/doc_selection_intro_fragment_0".equals(tag)) {
            return new DocSelectionIntroFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_selection_intro_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCSELECTIONLISTFRAGMENT: {
          if ("layout/doc_selection_list_fragment_0".equals(tag)) {
            return new DocSelectionListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_selection_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTESTATION: {
          if ("layout/fragment_attestation_0".equals(tag)) {
            return new FragmentAttestationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attestation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTH: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANDIDATECREATION: {
          if ("layout/fragment_candidate_creation_0".equals(tag)) {
            return new FragmentCandidateCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_candidate_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANDIDATELOOKUP: {
          if ("layout/fragment_candidate_lookup_0".equals(tag)) {
            return new FragmentCandidateLookupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_candidate_lookup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANDIDATELOOKUPRESULTS: {
          if ("layout/fragment_candidate_lookup_results_0".equals(tag)) {
            return new FragmentCandidateLookupResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_candidate_lookup_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANDIDATESTATUS: {
          if ("layout/fragment_candidate_status_0".equals(tag)) {
            return new FragmentCandidateStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_candidate_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCHECKDETAILS: {
          if ("layout/fragment_edit_check_details_0".equals(tag)) {
            return new FragmentEditCheckDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_check_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMRTDCAPTURE: {
          if ("layout/fragment_emrtd_capture_0".equals(tag)) {
            return new FragmentEmrtdCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emrtd_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVISACAPTURE: {
          if ("layout/fragment_evisa_capture_0".equals(tag)) {
            return new FragmentEvisaCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evisa_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVISAPDFATTESTATION: {
          if ("layout/fragment_evisa_pdf_attestation_0".equals(tag)) {
            return new FragmentEvisaPdfAttestationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evisa_pdf_attestation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPOSTERCHECK: {
          if ("layout/fragment_imposter_check_0".equals(tag)) {
            return new FragmentImposterCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imposter_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPOSTERCHECKSUCCESS: {
          if ("layout/fragment_imposter_check_success_0".equals(tag)) {
            return new FragmentImposterCheckSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imposter_check_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUIRESTARTFROMORG: {
          if ("layout/fragment_require_start_from_org_0".equals(tag)) {
            return new FragmentRequireStartFromOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_require_start_from_org is invalid. Received: " + tag);
        }
        // This is the last local number, 27. Adding a layout takes a new constant 28, a put in the
        // static block, a case here and a key in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTREQUIREDDOCUMENTS: {
          if ("layout/fragment_required_documents_0".equals(tag)) {
            return new FragmentRequiredDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_required_documents is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. For every local number from 1 to 27
    // there is a case, and each case either returns a binding or throws.
    return null;
  }

  /**
   * Multi-view variant: it returns null on every path. For a known layoutId it still requires
   * views[0] to carry a tag and throws a RuntimeException when the tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before views[0] is read, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, mirroring the tag check in getDataBinder.
   * "layout/fragment_auth_0" gives R.layout.fragment_auth, while "layout/fragment_auth_1", any
   * other unknown tag and null all give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null straight into the int
    // result would throw NullPointerException, hence the explicit check.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its property name: 3 gives "viewModel" and 4 gives "viewmodel". Ids
   * outside 0 to 4 give null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, so a caller can change it without affecting later calls.
    // Its capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first mapper belongs to the androidx data binding library and the second to
    // com.torsarel.docformlibrary. None of this class's own methods consult either of them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torsarel.docformlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is initialized on its first use in convertBrIdToString, not when
   * DataBinderMapperImpl loads. Its keys must stay equal to the BR constants, or names come back
   * wrong.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // viewModel (3) and viewmodel (4) differ only in case and are distinct keys with distinct
      // names, so neither overwrites the other.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * As with InnerBrLookup, this map is filled the first time getLayoutId reads sKeys, not when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the
     * resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag therefore leads to a layout id
     * here, and that id leads back to the case that accepts the tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key repeats its layout's name between the "layout/" prefix and the "_0" suffix,
      // matching the literal that the corresponding case in getDataBinder accepts.
      sKeys.put("layout/content_attestation_0", com.torsarel.r2w.R.layout.content_attestation);
      sKeys.put("layout/content_candidate_lookup_0", com.torsarel.r2w.R.layout.content_candidate_lookup);
      sKeys.put("layout/content_candidate_lookup_results_0", com.torsarel.r2w.R.layout.content_candidate_lookup_results);
      sKeys.put("layout/content_candidate_status_0", com.torsarel.r2w.R.layout.content_candidate_status);
      sKeys.put("layout/content_dashboard_0", com.torsarel.r2w.R.layout.content_dashboard);
      sKeys.put("layout/content_edit_check_details_0", com.torsarel.r2w.R.layout.content_edit_check_details);
      sKeys.put("layout/content_imposter_check_0", com.torsarel.r2w.R.layout.content_imposter_check);
      sKeys.put("layout/content_imposter_check_success_0", com.torsarel.r2w.R.layout.content_imposter_check_success);
      sKeys.put("layout/dashboard_card_0", com.torsarel.r2w.R.layout.dashboard_card);
      sKeys.put("layout/doc_guidance_fragment_0", com.torsarel.r2w.R.layout.doc_guidance_fragment);
      sKeys.put("layout/doc_selection_intro_fragment_0", com.torsarel.r2w.R.layout.doc_selection_intro_fragment);
      sKeys.put("layout/doc_selection_list_fragment_0", com.torsarel.r2w.R.layout.doc_selection_list_fragment);
      sKeys.put("layout/fragment_attestation_0", com.torsarel.r2w.R.layout.fragment_attestation);
      sKeys.put("layout/fragment_auth_0", com.torsarel.r2w.R.layout.fragment_auth);
      sKeys.put("layout/fragment_candidate_creation_0", com.torsarel.r2w.R.layout.fragment_candidate_creation);
      sKeys.put("layout/fragment_candidate_lookup_0", com.torsarel.r2w.R.layout.fragment_candidate_lookup);
      sKeys.put("layout/fragment_candidate_lookup_results_0", com.torsarel.r2w.R.layout.fragment_candidate_lookup_results);
      sKeys.put("layout/fragment_candidate_status_0", com.torsarel.r2w.R.layout.fragment_candidate_status);
      sKeys.put("layout/fragment_dashboard_0", com.torsarel.r2w.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_edit_check_details_0", com.torsarel.r2w.R.layout.fragment_edit_check_details);
      sKeys.put("layout/fragment_emrtd_capture_0", com.torsarel.r2w.R.layout.fragment_emrtd_capture);
      sKeys.put("layout/fragment_evisa_capture_0", com.torsarel.r2w.R.layout.fragment_evisa_capture);
      sKeys.put("layout/fragment_evisa_pdf_attestation_0", com.torsarel.r2w.R.layout.fragment_evisa_pdf_attestation);
      sKeys.put("layout/fragment_imposter_check_0", com.torsarel.r2w.R.layout.fragment_imposter_check);
      sKeys.put("layout/fragment_imposter_check_success_0", com.torsarel.r2w.R.layout.fragment_imposter_check_success);
      sKeys.put("layout/fragment_require_start_from_org_0", com.torsarel.r2w.R.layout.fragment_require_start_from_org);
      sKeys.put("layout/fragment_required_documents_0", com.torsarel.r2w.R.layout.fragment_required_documents);
    }
  }
}
