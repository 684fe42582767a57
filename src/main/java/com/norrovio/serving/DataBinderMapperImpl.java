/*
 * Maps layout resource ids and view tags to binding classes for the seven layouts of this module.
 * A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 7.
 * The root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching binding is constructed. getLayoutId works in the reverse direction, from a tag string
 * to a resource id, through InnerLayoutIdLookup. Unknown layouts or tags yield null or 0, and
 * collectDependencies returns two further mappers.
 */
package com.norrovio.serving;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrovio.serving.databinding.ServingActivityServiceCommentBindingImpl;
import com.norrovio.serving.databinding.ServingActivityServiceDetailBindingImpl;
import com.norrovio.serving.databinding.ServingFragmentServiceBindingImpl;
import com.norrovio.serving.databinding.ServingItemAllServiceBindingImpl;
import com.norrovio.serving.databinding.ServingItemAllServiceChildBindingImpl;
import com.norrovio.serving.databinding.ServingItemCommentListBindingImpl;
import com.norrovio.serving.databinding.ServingItemHotServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_SERVINGACTIVITYSERVICECOMMENT = 1;

  private static final int LAYOUT_SERVINGACTIVITYSERVICEDETAIL = 2;

  private static final int LAYOUT_SERVINGFRAGMENTSERVICE = 3;

  private static final int LAYOUT_SERVINGITEMALLSERVICE = 4;

  private static final int LAYOUT_SERVINGITEMALLSERVICECHILD = 5;

  private static final int LAYOUT_SERVINGITEMCOMMENTLIST = 6;

  private static final int LAYOUT_SERVINGITEMHOTSERVICE = 7;

  /**
   * Keyed by R.layout id; the capacity of 7 matches the seven puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serving_activity_service_comment, LAYOUT_SERVINGACTIVITYSERVICECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serving_activity_service_detail, LAYOUT_SERVINGACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serving_fragment_service, LAYOUT_SERVINGFRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serving_item_all_service, LAYOUT_SERVINGITEMALLSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serving_item_all_service_child, LAYOUT_SERVINGITEMALLSERVICECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serving_item_comment_list, LAYOUT_SERVINGITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serving_item_hot_service, LAYOUT_SERVINGITEMHOTSERVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an R.layout id from another module is absent, so get returns 0, the branch is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a view carrying a tag can be matched, so for a known layout a null tag is an error
      // rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SERVINGACTIVITYSERVICECOMMENT: {
          // A known layout id paired with any tag other than the _0 string throws instead of
          // returning null.
          if("layout/serving_activity_service_comment_0".equals(tag)) {
            return new ServingActivityServiceCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serving_activity_service_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVINGACTIVITYSERVICEDETAIL: {
          if("layout/serving_activity_service_detail_0".equals(tag)) {
            return new ServingActivityServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serving_activity_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVINGFRAGMENTSERVICE: {
          if("layout/serving_fragment_service_0".equals(tag)) {
            return new ServingFragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serving_fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVINGITEMALLSERVICE: {
          if("layout/serving_item_all_service_0".equals(tag)) {
            return new ServingItemAllServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serving_item_all_service is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVINGITEMALLSERVICECHILD: {
          if("layout/serving_item_all_service_child_0".equals(tag)) {
            return new ServingItemAllServiceChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serving_item_all_service_child is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVINGITEMCOMMENTLIST: {
          if("layout/serving_item_comment_list_0".equals(tag)) {
            return new ServingItemCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serving_item_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVINGITEMHOTSERVICE: {
          if("layout/serving_item_hot_service_0".equals(tag)) {
            return new ServingItemHotServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serving_item_hot_service is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because every index the table
    // can produce has a case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; it must still be non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a tagged first view of a known layout still ends at the return
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value that signals an unknown tag below.
    if (tag == null) {
      return 0;
    }
    // Keys are the same tag strings checked in getDataBinder; for example,
    // "layout/serving_item_hot_service_0" returns R.layout.serving_item_hot_service.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Both mappers are returned so that the data binding framework can ask them about layouts this
    // mapper does not hold.
    result.add(new com.bribetor.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its map is filled on the first use by convertBrIdToString rather than when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Filled on the first getLayoutId call; its keys must stay in step with the tag strings in
   * getDataBinder and its values with INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/serving_activity_service_comment_0", R.layout.serving_activity_service_comment);
      sKeys.put("layout/serving_activity_service_detail_0", R.layout.serving_activity_service_detail);
      sKeys.put("layout/serving_fragment_service_0", R.layout.serving_fragment_service);
      sKeys.put("layout/serving_item_all_service_0", R.layout.serving_item_all_service);
      sKeys.put("layout/serving_item_all_service_child_0", R.layout.serving_item_all_service_child);
      sKeys.put("layout/serving_item_comment_list_0", R.layout.serving_item_comment_list);
      sKeys.put("layout/serving_item_hot_service_0", R.layout.serving_item_hot_service);
    }
  }
}
