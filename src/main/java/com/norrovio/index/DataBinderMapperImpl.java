/*
 * Maps Android layout resource ids and view tags to binding objects for nineteen layouts of this
 * module. A static SparseIntArray turns each R.layout id into a dense local number from 1 to 19.
 * getDataBinder switches on that number, checks the root view's tag against the one expected
 * string for that layout, and constructs the matching binding class. InnerLayoutIdLookup holds the
 * reverse direction, tag string to R.layout id, for getLayoutId, and InnerBrLookup turns binding
 * variable ids back into names. collectDependencies names two further mappers. All tables are
 * filled once in static initializers and only read afterwards.
 */
package com.norrovio.index;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrovio.index.databinding.IndexActivityCertificateBindingImpl;
import com.norrovio.index.databinding.IndexActivityCertificateDetailBindingImpl;
import com.norrovio.index.databinding.IndexActivityComplainBindingImpl;
import com.norrovio.index.databinding.IndexActivityComplainNoticeBindingImpl;
import com.norrovio.index.databinding.IndexActivityMatterProgressQueryBindingImpl;
import com.norrovio.index.databinding.IndexActivityMatterPublicityBindingImpl;
import com.norrovio.index.databinding.IndexActivityMatterPublicityDetailBindingImpl;
import com.norrovio.index.databinding.IndexActivityRecommendBindingImpl;
import com.norrovio.index.databinding.IndexActivitySuggestionBindingImpl;
import com.norrovio.index.databinding.IndexActivitySuggestionNoticeBindingImpl;
import com.norrovio.index.databinding.IndexActivityWorkGuideBindingImpl;
import com.norrovio.index.databinding.IndexFragmentHomePageBindingImpl;
import com.norrovio.index.databinding.IndexItemAreaPopBindingImpl;
import com.norrovio.index.databinding.IndexItemBjgsBindingImpl;
import com.norrovio.index.databinding.IndexItemCertificateDetailBindingImpl;
import com.norrovio.index.databinding.IndexItemHomeRecommendBindingImpl;
import com.norrovio.index.databinding.IndexItemIntegratedServiceBindingImpl;
import com.norrovio.index.databinding.IndexItemMyServiceBindingImpl;
import com.norrovio.index.databinding.IndexLayoutRecommendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it which binding to create for an
 * inflated layout; every lookup reads a static table, so instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value not above 0 as an unknown layout.
   */
  private static final int LAYOUT_INDEXACTIVITYCERTIFICATE = 1;

  private static final int LAYOUT_INDEXACTIVITYCERTIFICATEDETAIL = 2;

  private static final int LAYOUT_INDEXACTIVITYCOMPLAIN = 3;

  private static final int LAYOUT_INDEXACTIVITYCOMPLAINNOTICE = 4;

  private static final int LAYOUT_INDEXACTIVITYMATTERPROGRESSQUERY = 5;

  private static final int LAYOUT_INDEXACTIVITYMATTERPUBLICITY = 6;

  private static final int LAYOUT_INDEXACTIVITYMATTERPUBLICITYDETAIL = 7;

  private static final int LAYOUT_INDEXACTIVITYRECOMMEND = 8;

  private static final int LAYOUT_INDEXACTIVITYSUGGESTION = 9;

  private static final int LAYOUT_INDEXACTIVITYSUGGESTIONNOTICE = 10;

  private static final int LAYOUT_INDEXACTIVITYWORKGUIDE = 11;

  private static final int LAYOUT_INDEXFRAGMENTHOMEPAGE = 12;

  private static final int LAYOUT_INDEXITEMAREAPOP = 13;

  private static final int LAYOUT_INDEXITEMBJGS = 14;

  private static final int LAYOUT_INDEXITEMCERTIFICATEDETAIL = 15;

  private static final int LAYOUT_INDEXITEMHOMERECOMMEND = 16;

  private static final int LAYOUT_INDEXITEMINTEGRATEDSERVICE = 17;

  private static final int LAYOUT_INDEXITEMMYSERVICE = 18;

  private static final int LAYOUT_INDEXLAYOUTRECOMMEND = 19;

  /**
   * Keyed by R.layout id, with the local constants above as values; the initial capacity of 19
   * fits the nineteen puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each R.layout id is paired with its own constant, and the four tables must agree: a missing
    // put or case makes getDataBinder return null, and a missing tag entry in InnerLayoutIdLookup
    // makes getLayoutId return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_activity_certificate, LAYOUT_INDEXACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_activity_certificate_detail, LAYOUT_INDEXACTIVITYCERTIFICATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_activity_complain, LAYOUT_INDEXACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_activity_complain_notice, LAYOUT_INDEXACTIVITYCOMPLAINNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_activity_matter_progress_query, LAYOUT_INDEXACTIVITYMATTERPROGRESSQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_activity_matter_publicity, LAYOUT_INDEXACTIVITYMATTERPUBLICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_activity_matter_publicity_detail, LAYOUT_INDEXACTIVITYMATTERPUBLICITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_activity_recommend, LAYOUT_INDEXACTIVITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_activity_suggestion, LAYOUT_INDEXACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_activity_suggestion_notice, LAYOUT_INDEXACTIVITYSUGGESTIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_activity_work_guide, LAYOUT_INDEXACTIVITYWORKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_fragment_home_page, LAYOUT_INDEXFRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_item_area_pop, LAYOUT_INDEXITEMAREAPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_item_bjgs, LAYOUT_INDEXITEMBJGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_item_certificate_detail, LAYOUT_INDEXITEMCERTIFICATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_item_home_recommend, LAYOUT_INDEXITEMHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_item_integrated_service, LAYOUT_INDEXITEMINTEGRATEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_item_my_service, LAYOUT_INDEXITEMMYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_layout_recommend, LAYOUT_INDEXLAYOUTRECOMMEND);
  }

  /**
   * Creates the binding for a single root view. Example: layoutId R.layout.index_item_area_pop
   * looks up 13, the view's tag must equal "layout/index_item_area_pop_0", and a new
   * IndexItemAreaPopBindingImpl for that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the table yields 0 here, so the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts need not carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this is a hard
      // RuntimeException rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, of the form "layout/<name>_0", which is also the
      // key in InnerLayoutIdLookup; any other tag value throws IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_INDEXACTIVITYCERTIFICATE: {
          if("layout/index_activity_certificate_0".equals(tag)) {
            return new IndexActivityCertificateBindingImpl(component, view);
          }
          // Reached only when the tag does not match; each case either returns or throws, so no
          // case falls into the next one.
          throw new IllegalArgumentException("The tag for index_activity_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYCERTIFICATEDETAIL: {
          if("layout/index_activity_certificate_detail_0".equals(tag)) {
            return new IndexActivityCertificateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_certificate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYCOMPLAIN: {
          if("layout/index_activity_complain_0".equals(tag)) {
            return new IndexActivityComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYCOMPLAINNOTICE: {
          if("layout/index_activity_complain_notice_0".equals(tag)) {
            return new IndexActivityComplainNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_complain_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYMATTERPROGRESSQUERY: {
          if("layout/index_activity_matter_progress_query_0".equals(tag)) {
            return new IndexActivityMatterProgressQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_matter_progress_query is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYMATTERPUBLICITY: {
          if("layout/index_activity_matter_publicity_0".equals(tag)) {
            return new IndexActivityMatterPublicityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_matter_publicity is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYMATTERPUBLICITYDETAIL: {
          if("layout/index_activity_matter_publicity_detail_0".equals(tag)) {
            return new IndexActivityMatterPublicityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_matter_publicity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYRECOMMEND: {
          if("layout/index_activity_recommend_0".equals(tag)) {
            return new IndexActivityRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYSUGGESTION: {
          if("layout/index_activity_suggestion_0".equals(tag)) {
            return new IndexActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYSUGGESTIONNOTICE: {
          if("layout/index_activity_suggestion_notice_0".equals(tag)) {
            return new IndexActivitySuggestionNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_suggestion_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYWORKGUIDE: {
          if("layout/index_activity_work_guide_0".equals(tag)) {
            return new IndexActivityWorkGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_work_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXFRAGMENTHOMEPAGE: {
          if("layout/index_fragment_home_page_0".equals(tag)) {
            return new IndexFragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXITEMAREAPOP: {
          if("layout/index_item_area_pop_0".equals(tag)) {
            return new IndexItemAreaPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_item_area_pop is invalid. Received: " + tag);
        }
        // Same pattern as every other case; the string checked here must stay identical to this
        // layout's key in InnerLayoutIdLookup.
        case  LAYOUT_INDEXITEMBJGS: {
          if("layout/index_item_bjgs_0".equals(tag)) {
            return new IndexItemBjgsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_item_bjgs is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXITEMCERTIFICATEDETAIL: {
          if("layout/index_item_certificate_detail_0".equals(tag)) {
            return new IndexItemCertificateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_item_certificate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXITEMHOMERECOMMEND: {
          if("layout/index_item_home_recommend_0".equals(tag)) {
            return new IndexItemHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_item_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXITEMINTEGRATEDSERVICE: {
          if("layout/index_item_integrated_service_0".equals(tag)) {
            return new IndexItemIntegratedServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_item_integrated_service is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXITEMMYSERVICE: {
          if("layout/index_item_my_service_0".equals(tag)) {
            return new IndexItemMyServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_item_my_service is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXLAYOUTRECOMMEND: {
          if("layout/index_layout_recommend_0".equals(tag)) {
            return new IndexLayoutRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_layout_recommend is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every local number
    // from 1 to 19 has a case that returns or throws.
    return null;
  }

  /**
   * Variant for an inflation that yields several root views; it checks the first view's tag for a
   * known layout but builds no binding, so every path returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected; the other elements of views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layout ids and for known ones whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. Example:
   * "layout/index_activity_complain_0" gives R.layout.index_activity_complain, while a tag not in
   * the table, such as the same name without the "_0" suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, since unboxing a missing entry would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name: id 0 gives "_all", and any other id gives
   * null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult as well: the base adapters mapper from androidx data
   * binding and the one from com.bribetor.baselib. A new list and new mapper instances are built
   * on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bribetor.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable id to name table in a nested class, so it is filled only when
   * convertBrIdToString first touches it, by the JVM rule that initializes a class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only entry, though the array is created with room for 2.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag to layout id table for getLayoutId, loaded on the first call of that method by the same
   * nested-class initialization rule.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the nineteen tags; lookups are exact string matches, so any difference in case or
     * suffix makes getLayoutId return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Keys must match, character for character, the strings tested in getDataBinder, since both
      // describe the same root view tag; values are the same R.layout ids used in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/index_activity_certificate_0", R.layout.index_activity_certificate);
      sKeys.put("layout/index_activity_certificate_detail_0", R.layout.index_activity_certificate_detail);
      sKeys.put("layout/index_activity_complain_0", R.layout.index_activity_complain);
      sKeys.put("layout/index_activity_complain_notice_0", R.layout.index_activity_complain_notice);
      sKeys.put("layout/index_activity_matter_progress_query_0", R.layout.index_activity_matter_progress_query);
      sKeys.put("layout/index_activity_matter_publicity_0", R.layout.index_activity_matter_publicity);
      sKeys.put("layout/index_activity_matter_publicity_detail_0", R.layout.index_activity_matter_publicity_detail);
      sKeys.put("layout/index_activity_recommend_0", R.layout.index_activity_recommend);
      sKeys.put("layout/index_activity_suggestion_0", R.layout.index_activity_suggestion);
      sKeys.put("layout/index_activity_suggestion_notice_0", R.layout.index_activity_suggestion_notice);
      sKeys.put("layout/index_activity_work_guide_0", R.layout.index_activity_work_guide);
      sKeys.put("layout/index_fragment_home_page_0", R.layout.index_fragment_home_page);
      sKeys.put("layout/index_item_area_pop_0", R.layout.index_item_area_pop);
      sKeys.put("layout/index_item_bjgs_0", R.layout.index_item_bjgs);
      sKeys.put("layout/index_item_certificate_detail_0", R.layout.index_item_certificate_detail);
      sKeys.put("layout/index_item_home_recommend_0", R.layout.index_item_home_recommend);
      sKeys.put("layout/index_item_integrated_service_0", R.layout.index_item_integrated_service);
      sKeys.put("layout/index_item_my_service_0", R.layout.index_item_my_service);
      sKeys.put("layout/index_layout_recommend_0", R.layout.index_layout_recommend);
    }
  }
}
