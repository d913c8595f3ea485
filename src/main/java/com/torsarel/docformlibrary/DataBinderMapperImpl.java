/*
 * Turns a layout resource id and a root view into the binding object for one of four layouts. The
 * resource id is first mapped to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag must then match that layout's expected tag before the binding is built.
 * getLayoutId goes the other way, from a tag string back to a resource id, and convertBrIdToString
 * turns a variable id into its name. collectDependencies adds the base adapters mapper as a
 * further mapper to consult.
 */
package com.torsarel.docformlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsarel.docformlibrary.databinding.ContentDocumentDetailsBindingImpl;
import com.torsarel.docformlibrary.databinding.ContentDocumentPhotosBindingImpl;
import com.torsarel.docformlibrary.databinding.FragmentDocumentDetailsBindingImpl;
import com.torsarel.docformlibrary.databinding.FragmentDocumentPhotosBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CONTENTDOCUMENTDETAILS = 1;

  private static final int LAYOUT_CONTENTDOCUMENTPHOTOS = 2;

  private static final int LAYOUT_FRAGMENTDOCUMENTDETAILS = 3;

  private static final int LAYOUT_FRAGMENTDOCUMENTPHOTOS = 4;

  /**
   * Maps resource ids to the local constants above; SparseIntArray.get returns 0 for an absent
   * key, so the constants start at 1 to keep 0 meaning unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_document_details, LAYOUT_CONTENTDOCUMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_document_photos, LAYOUT_CONTENTDOCUMENTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_details, LAYOUT_FRAGMENTDOCUMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_photos, LAYOUT_FRAGMENTDOCUMENTPHOTOS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id outside the four known layouts gives 0, so the method skips every check and
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag fails here, before the switch; a tag for another layout or variant
      // fails later, inside the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTDOCUMENTDETAILS: {
          // For example, a view for content_document_details must carry the tag
          // layout/content_document_details_0; any other tag falls through to the
          // IllegalArgumentException below.
          if ("layout/content_document_details_0".equals(tag)) {
            return new ContentDocumentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_document_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDOCUMENTPHOTOS: {
          if ("layout/content_document_photos_0".equals(tag)) {
            return new ContentDocumentPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_document_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTDETAILS: {
          if ("layout/fragment_document_details_0".equals(tag)) {
            return new FragmentDocumentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTPHOTOS: {
          if ("layout/fragment_document_photos_0".equals(tag)) {
            return new FragmentDocumentPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_photos is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; only the first view's tag is checked,
    // and because no case is listed a known layout still ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0 and 4 give a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder, keyed by the same tag strings and giving the same
   * four resource ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/content_document_details_0", R.layout.content_document_details);
      sKeys.put("layout/content_document_photos_0", R.layout.content_document_photos);
      sKeys.put("layout/fragment_document_details_0", R.layout.fragment_document_details);
      sKeys.put("layout/fragment_document_photos_0", R.layout.fragment_document_photos);
    }
  }
}
