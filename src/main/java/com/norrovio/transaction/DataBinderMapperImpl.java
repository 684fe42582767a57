/*
 * Maps this module's Android layout resources and view tags to their data-binding classes for the
 * androidx data binding runtime. getDataBinder turns a resource id into a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string, and
 * builds the matching binding. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. The two tables and the tag strings in the switch must stay in step:
 * each layout needs one entry in each and the same "layout/<name>_0" text everywhere.
 * collectDependencies returns the mappers of two other modules, which the runtime also consults
 * for layouts and ids not registered here.
 */
package com.norrovio.transaction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrovio.transaction.databinding.TransactionActivityApplyResultBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityFaqBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityWorkDeptBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityWorkDetailBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityWorkHandleFlowBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityWorkListBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityWorkSubmitMaterialBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityWorkSubmitMaterialInfoBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityWorkThemeBindingImpl;
import com.norrovio.transaction.databinding.TransactionFragmentWorkBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemApplyMaterialsBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemApplyMaterialsChildBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemBlclBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemBlclDetailBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemElecMatePopBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemFaqBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemMaterialsBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemWorkBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemWorkChildBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemWorkDeptBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemWorkThemeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from the static lookup tables, which are filled once during class initialisation
 * and only read afterwards, so instances can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 21 and never use 0, because SparseIntArray.get returns 0 for an
   * absent key. In getDataBinder, 0 therefore means "not one of this module's layouts". A new
   * layout needs the next free number, an entry at 85-105, a switch case and a tag entry at
   * 298-318.
   */
  private static final int LAYOUT_TRANSACTIONACTIVITYAPPLYRESULT = 1;

  private static final int LAYOUT_TRANSACTIONACTIVITYFAQ = 2;

  private static final int LAYOUT_TRANSACTIONACTIVITYWORKDEPT = 3;

  private static final int LAYOUT_TRANSACTIONACTIVITYWORKDETAIL = 4;

  private static final int LAYOUT_TRANSACTIONACTIVITYWORKHANDLEFLOW = 5;

  private static final int LAYOUT_TRANSACTIONACTIVITYWORKLIST = 6;

  private static final int LAYOUT_TRANSACTIONACTIVITYWORKSUBMITMATERIAL = 7;

  private static final int LAYOUT_TRANSACTIONACTIVITYWORKSUBMITMATERIALINFO = 8;

  private static final int LAYOUT_TRANSACTIONACTIVITYWORKTHEME = 9;

  private static final int LAYOUT_TRANSACTIONFRAGMENTWORK = 10;

  private static final int LAYOUT_TRANSACTIONITEMAPPLYMATERIALS = 11;

  private static final int LAYOUT_TRANSACTIONITEMAPPLYMATERIALSCHILD = 12;

  private static final int LAYOUT_TRANSACTIONITEMBLCL = 13;

  private static final int LAYOUT_TRANSACTIONITEMBLCLDETAIL = 14;

  private static final int LAYOUT_TRANSACTIONITEMELECMATEPOP = 15;

  private static final int LAYOUT_TRANSACTIONITEMFAQ = 16;

  private static final int LAYOUT_TRANSACTIONITEMMATERIALS = 17;

  private static final int LAYOUT_TRANSACTIONITEMWORK = 18;

  private static final int LAYOUT_TRANSACTIONITEMWORKCHILD = 19;

  private static final int LAYOUT_TRANSACTIONITEMWORKDEPT = 20;

  private static final int LAYOUT_TRANSACTIONITEMWORKTHEME = 21;

  /**
   * Keys are R.layout resource ids, which are large and sparse, and values are the dense indices
   * 1..21 above. The initial capacity of 21 equals the number of entries put below, so the array
   * does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Order of the puts does not matter. Each resource id appears once, and a duplicate key would
    // overwrite the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_apply_result, LAYOUT_TRANSACTIONACTIVITYAPPLYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_faq, LAYOUT_TRANSACTIONACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_work_dept, LAYOUT_TRANSACTIONACTIVITYWORKDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_work_detail, LAYOUT_TRANSACTIONACTIVITYWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_work_handle_flow, LAYOUT_TRANSACTIONACTIVITYWORKHANDLEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_work_list, LAYOUT_TRANSACTIONACTIVITYWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_work_submit_material, LAYOUT_TRANSACTIONACTIVITYWORKSUBMITMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_work_submit_material_info, LAYOUT_TRANSACTIONACTIVITYWORKSUBMITMATERIALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_work_theme, LAYOUT_TRANSACTIONACTIVITYWORKTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_fragment_work, LAYOUT_TRANSACTIONFRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_apply_materials, LAYOUT_TRANSACTIONITEMAPPLYMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_apply_materials_child, LAYOUT_TRANSACTIONITEMAPPLYMATERIALSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_blcl, LAYOUT_TRANSACTIONITEMBLCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_blcl_detail, LAYOUT_TRANSACTIONITEMBLCLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_elec_mate_pop, LAYOUT_TRANSACTIONITEMELECMATEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_faq, LAYOUT_TRANSACTIONITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_materials, LAYOUT_TRANSACTIONITEMMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_work, LAYOUT_TRANSACTIONITEMWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_work_child, LAYOUT_TRANSACTIONITEMWORKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_work_dept, LAYOUT_TRANSACTIONITEMWORKDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_work_theme, LAYOUT_TRANSACTIONITEMWORKTHEME);
  }

  /**
   * Creates the binding for a single-root layout. Unknown layout ids give null, so other mappers
   * can be tried. A known id with a missing or wrong tag is treated as an error and throws
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.transaction_item_faq maps to 16 and reaches the case at 207. A layout id
    // registered elsewhere, such as in the base library, is absent here, gives 0, skips the block
    // and ends at 245 with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of foreign
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      // A null tag on a known layout throws rather than returning null. Returning null would let
      // the lookup silently fall through to the other mappers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag using String.equals on the constant, so a tag that is not a
      // String, or one with different text, falls through to that case's IllegalArgumentException.
      // Every index from 1 to 21 has a case, so a positive index never leaves the switch without
      // returning or throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSACTIONACTIVITYAPPLYRESULT: {
          // Only the "_0" suffix is accepted. A tag such as
          // "layout/transaction_activity_apply_result_1" throws at 121, even though the layout id
          // matched.
          if ("layout/transaction_activity_apply_result_0".equals(tag)) {
            return new TransactionActivityApplyResultBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // expected layout can be read from the exception.
          throw new IllegalArgumentException("The tag for transaction_activity_apply_result is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYFAQ: {
          if ("layout/transaction_activity_faq_0".equals(tag)) {
            return new TransactionActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYWORKDEPT: {
          if ("layout/transaction_activity_work_dept_0".equals(tag)) {
            return new TransactionActivityWorkDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_work_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYWORKDETAIL: {
          if ("layout/transaction_activity_work_detail_0".equals(tag)) {
            return new TransactionActivityWorkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYWORKHANDLEFLOW: {
          if ("layout/transaction_activity_work_handle_flow_0".equals(tag)) {
            return new TransactionActivityWorkHandleFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_work_handle_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYWORKLIST: {
          if ("layout/transaction_activity_work_list_0".equals(tag)) {
            return new TransactionActivityWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYWORKSUBMITMATERIAL: {
          if ("layout/transaction_activity_work_submit_material_0".equals(tag)) {
            return new TransactionActivityWorkSubmitMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_work_submit_material is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYWORKSUBMITMATERIALINFO: {
          if ("layout/transaction_activity_work_submit_material_info_0".equals(tag)) {
            return new TransactionActivityWorkSubmitMaterialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_work_submit_material_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYWORKTHEME: {
          if ("layout/transaction_activity_work_theme_0".equals(tag)) {
            return new TransactionActivityWorkThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_work_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONFRAGMENTWORK: {
          if ("layout/transaction_fragment_work_0".equals(tag)) {
            return new TransactionFragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMAPPLYMATERIALS: {
          if ("layout/transaction_item_apply_materials_0".equals(tag)) {
            return new TransactionItemApplyMaterialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_apply_materials is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMAPPLYMATERIALSCHILD: {
          if ("layout/transaction_item_apply_materials_child_0".equals(tag)) {
            return new TransactionItemApplyMaterialsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_apply_materials_child is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMBLCL: {
          if ("layout/transaction_item_blcl_0".equals(tag)) {
            return new TransactionItemBlclBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_blcl is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMBLCLDETAIL: {
          if ("layout/transaction_item_blcl_detail_0".equals(tag)) {
            return new TransactionItemBlclDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_blcl_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMELECMATEPOP: {
          if ("layout/transaction_item_elec_mate_pop_0".equals(tag)) {
            return new TransactionItemElecMatePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_elec_mate_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMFAQ: {
          if ("layout/transaction_item_faq_0".equals(tag)) {
            return new TransactionItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMMATERIALS: {
          if ("layout/transaction_item_materials_0".equals(tag)) {
            return new TransactionItemMaterialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_materials is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMWORK: {
          if ("layout/transaction_item_work_0".equals(tag)) {
            return new TransactionItemWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_work is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMWORKCHILD: {
          if ("layout/transaction_item_work_child_0".equals(tag)) {
            return new TransactionItemWorkChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_work_child is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMWORKDEPT: {
          if ("layout/transaction_item_work_dept_0".equals(tag)) {
            return new TransactionItemWorkDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_work_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMWORKTHEME: {
          if ("layout/transaction_item_work_theme_0".equals(tag)) {
            return new TransactionItemWorkThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_work_theme is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant. No layout here is handled in this form: after the tag check on the first
   * view, it returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] at 255 from
    // being out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and only for a known layout id. The remaining views
      // are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view method: a known layout without a tag is an error, not a
        // miss.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is also returned after a successful tag check, so callers get no binding from this
    // method for any of these layouts.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id. For example,
   * "layout/transaction_item_work_0" gives R.layout.transaction_item_work. Null or unknown tags
   * give 0, the same "not found" value that the SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag is checked first because HashMap.get would return null for it anyway. Returning
      // 0 directly also avoids loading InnerLayoutIdLookup.
      return 0;
    }
    // Touching InnerLayoutIdLookup here triggers its static initialiser on first use. The table is
    // therefore built only when a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Unboxing a missing entry directly would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name. Only id 0 is registered, as "_all". Any other
   * id returns null from SparseArray.get, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list is rebuilt on every call, with new mapper instances each time. Its capacity of 2
   * matches the two mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the data binding library's base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the layouts and ids of the com.bribetor.baselib module.
    result.add(new com.bribetor.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-variable name table. Being a nested static class, it is
   * initialised only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity is 2, but only one entry is put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. Its keys must match, character for
   * character, the strings compared in getDataBinder. Otherwise a tag could resolve here but fail
   * there, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings including the "_0" suffix, and values are R.layout ids. Its 21
     * entries correspond one to one with INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each put links one tag to its layout. A duplicated tag string would keep only the last
      // resource id put for it.
      sKeys.put("layout/transaction_activity_apply_result_0", R.layout.transaction_activity_apply_result);
      sKeys.put("layout/transaction_activity_faq_0", R.layout.transaction_activity_faq);
      sKeys.put("layout/transaction_activity_work_dept_0", R.layout.transaction_activity_work_dept);
      sKeys.put("layout/transaction_activity_work_detail_0", R.layout.transaction_activity_work_detail);
      sKeys.put("layout/transaction_activity_work_handle_flow_0", R.layout.transaction_activity_work_handle_flow);
      sKeys.put("layout/transaction_activity_work_list_0", R.layout.transaction_activity_work_list);
      sKeys.put("layout/transaction_activity_work_submit_material_0", R.layout.transaction_activity_work_submit_material);
      sKeys.put("layout/transaction_activity_work_submit_material_info_0", R.layout.transaction_activity_work_submit_material_info);
      sKeys.put("layout/transaction_activity_work_theme_0", R.layout.transaction_activity_work_theme);
      sKeys.put("layout/transaction_fragment_work_0", R.layout.transaction_fragment_work);
      sKeys.put("layout/transaction_item_apply_materials_0", R.layout.transaction_item_apply_materials);
      sKeys.put("layout/transaction_item_apply_materials_child_0", R.layout.transaction_item_apply_materials_child);
      sKeys.put("layout/transaction_item_blcl_0", R.layout.transaction_item_blcl);
      sKeys.put("layout/transaction_item_blcl_detail_0", R.layout.transaction_item_blcl_detail);
      sKeys.put("layout/transaction_item_elec_mate_pop_0", R.layout.transaction_item_elec_mate_pop);
      sKeys.put("layout/transaction_item_faq_0", R.layout.transaction_item_faq);
      sKeys.put("layout/transaction_item_materials_0", R.layout.transaction_item_materials);
      sKeys.put("layout/transaction_item_work_0", R.layout.transaction_item_work);
      sKeys.put("layout/transaction_item_work_child_0", R.layout.transaction_item_work_child);
      sKeys.put("layout/transaction_item_work_dept_0", R.layout.transaction_item_work_dept);
      sKeys.put("layout/transaction_item_work_theme_0", R.layout.transaction_item_work_theme);
    }
  }
}
