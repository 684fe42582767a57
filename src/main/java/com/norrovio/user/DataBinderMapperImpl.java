/*
 * Maps the layouts of this module to their data-binding classes, so that a layout resource id and
 * the tag on an inflated root view yield the matching ViewDataBinding. A layout resource id is
 * first turned into a small local id (1 to 39) through INTERNAL_LAYOUT_ID_LOOKUP, and the local id
 * selects a switch case. That case checks the view's tag against the one tag string it accepts
 * before it constructs the binding. InnerLayoutIdLookup holds the same 39 layouts in the reverse
 * direction, from tag string to resource id, and InnerBrLookup turns binding-variable ids into
 * names. collectDependencies hands back the mappers of other packages, which resolve layouts that
 * this table does not hold.
 */
package com.norrovio.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrovio.user.databinding.UserActivityAddCertificateBindingImpl;
import com.norrovio.user.databinding.UserActivityAuthLevelBindingImpl;
import com.norrovio.user.databinding.UserActivityCertificateViewBindingImpl;
import com.norrovio.user.databinding.UserActivityElectronicMaterialBindingImpl;
import com.norrovio.user.databinding.UserActivityEvaluationBindingImpl;
import com.norrovio.user.databinding.UserActivityEvaluationDetailBindingImpl;
import com.norrovio.user.databinding.UserActivityFavoriteBindingImpl;
import com.norrovio.user.databinding.UserActivityFeedbackBindingImpl;
import com.norrovio.user.databinding.UserActivityMyCertificateBindingImpl;
import com.norrovio.user.databinding.UserActivityMyComplainBindingImpl;
import com.norrovio.user.databinding.UserActivityMyComplainDetailBindingImpl;
import com.norrovio.user.databinding.UserActivityMySuggestBindingImpl;
import com.norrovio.user.databinding.UserActivityMySuggestDetailBindingImpl;
import com.norrovio.user.databinding.UserActivityPersonalInfoBindingImpl;
import com.norrovio.user.databinding.UserActivityPhotoTipBindingImpl;
import com.norrovio.user.databinding.UserActivityRecommendFriendsBindingImpl;
import com.norrovio.user.databinding.UserActivitySettingBindingImpl;
import com.norrovio.user.databinding.UserActivitySubscribeMoreBindingImpl;
import com.norrovio.user.databinding.UserActivityWdbjBindingImpl;
import com.norrovio.user.databinding.UserActivityWdbjDetailBindingImpl;
import com.norrovio.user.databinding.UserActivityWdbjDetailSqxxBindingImpl;
import com.norrovio.user.databinding.UserActivityWdbjDetailSqxxChildBindingImpl;
import com.norrovio.user.databinding.UserActivityWdbjDetailSqxxParentBindingImpl;
import com.norrovio.user.databinding.UserFragmentComplainBindingImpl;
import com.norrovio.user.databinding.UserFragmentEvaluationBindingImpl;
import com.norrovio.user.databinding.UserFragmentMineBindingImpl;
import com.norrovio.user.databinding.UserFragmentSuggestBindingImpl;
import com.norrovio.user.databinding.UserFragmentWdbjDetailSjxxBindingImpl;
import com.norrovio.user.databinding.UserItemAddCertificateBindingImpl;
import com.norrovio.user.databinding.UserItemElectronicMaterialBindingImpl;
import com.norrovio.user.databinding.UserItemEvaluationBindingImpl;
import com.norrovio.user.databinding.UserItemFavoriteBindingImpl;
import com.norrovio.user.databinding.UserItemHomeRecoBindingImpl;
import com.norrovio.user.databinding.UserItemMyCetificateBindingImpl;
import com.norrovio.user.databinding.UserItemMyComplainBindingImpl;
import com.norrovio.user.databinding.UserItemMySuggestBindingImpl;
import com.norrovio.user.databinding.UserItemPolicyInfoBindingImpl;
import com.norrovio.user.databinding.UserItemWdbjBindingImpl;
import com.norrovio.user.databinding.UserLayoutCertificateCameraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class is initialised, so
 * any number of instances share the same lookups. Supporting a new layout needs four matching
 * edits: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view
 * getDataBinder, and an InnerLayoutIdLookup entry. If any of them is missing or disagrees with the
 * others, that layout either resolves to null or throws IllegalArgumentException for a tag that is
 * in fact correct.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 39, one for each layout, and 0 is left unused on purpose.
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 can only mean that the layout is
   * not known here. Giving any layout the value 0 would make it look unknown and send it to the
   * null return.
   */
  private static final int LAYOUT_USERACTIVITYADDCERTIFICATE = 1;

  private static final int LAYOUT_USERACTIVITYAUTHLEVEL = 2;

  private static final int LAYOUT_USERACTIVITYCERTIFICATEVIEW = 3;

  private static final int LAYOUT_USERACTIVITYELECTRONICMATERIAL = 4;

  private static final int LAYOUT_USERACTIVITYEVALUATION = 5;

  private static final int LAYOUT_USERACTIVITYEVALUATIONDETAIL = 6;

  private static final int LAYOUT_USERACTIVITYFAVORITE = 7;

  private static final int LAYOUT_USERACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_USERACTIVITYMYCERTIFICATE = 9;

  private static final int LAYOUT_USERACTIVITYMYCOMPLAIN = 10;

  private static final int LAYOUT_USERACTIVITYMYCOMPLAINDETAIL = 11;

  private static final int LAYOUT_USERACTIVITYMYSUGGEST = 12;

  private static final int LAYOUT_USERACTIVITYMYSUGGESTDETAIL = 13;

  private static final int LAYOUT_USERACTIVITYPERSONALINFO = 14;

  private static final int LAYOUT_USERACTIVITYPHOTOTIP = 15;

  private static final int LAYOUT_USERACTIVITYRECOMMENDFRIENDS = 16;

  private static final int LAYOUT_USERACTIVITYSETTING = 17;

  private static final int LAYOUT_USERACTIVITYSUBSCRIBEMORE = 18;

  private static final int LAYOUT_USERACTIVITYWDBJ = 19;

  private static final int LAYOUT_USERACTIVITYWDBJDETAIL = 20;

  private static final int LAYOUT_USERACTIVITYWDBJDETAILSQXX = 21;

  private static final int LAYOUT_USERACTIVITYWDBJDETAILSQXXCHILD = 22;

  private static final int LAYOUT_USERACTIVITYWDBJDETAILSQXXPARENT = 23;

  private static final int LAYOUT_USERFRAGMENTCOMPLAIN = 24;

  private static final int LAYOUT_USERFRAGMENTEVALUATION = 25;

  private static final int LAYOUT_USERFRAGMENTMINE = 26;

  private static final int LAYOUT_USERFRAGMENTSUGGEST = 27;

  private static final int LAYOUT_USERFRAGMENTWDBJDETAILSJXX = 28;

  private static final int LAYOUT_USERITEMADDCERTIFICATE = 29;

  private static final int LAYOUT_USERITEMELECTRONICMATERIAL = 30;

  private static final int LAYOUT_USERITEMEVALUATION = 31;

  private static final int LAYOUT_USERITEMFAVORITE = 32;

  private static final int LAYOUT_USERITEMHOMERECO = 33;

  private static final int LAYOUT_USERITEMMYCETIFICATE = 34;

  private static final int LAYOUT_USERITEMMYCOMPLAIN = 35;

  private static final int LAYOUT_USERITEMMYSUGGEST = 36;

  private static final int LAYOUT_USERITEMPOLICYINFO = 37;

  private static final int LAYOUT_USERITEMWDBJ = 38;

  private static final int LAYOUT_USERLAYOUTCERTIFICATECAMERA = 39;

  /**
   * Keys are R.layout resource ids, which are large and scattered integers, and values are the
   * dense LAYOUT_ constants above. The initial capacity of 39 matches the number of entries, so
   * the array does not need to grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id appears only once, and a second put for the same key would replace the
    // earlier value in place. The value must be the constant whose switch case builds the binding
    // for that same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_add_certificate, LAYOUT_USERACTIVITYADDCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_auth_level, LAYOUT_USERACTIVITYAUTHLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_certificate_view, LAYOUT_USERACTIVITYCERTIFICATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_electronic_material, LAYOUT_USERACTIVITYELECTRONICMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_evaluation, LAYOUT_USERACTIVITYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_evaluation_detail, LAYOUT_USERACTIVITYEVALUATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_favorite, LAYOUT_USERACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_feedback, LAYOUT_USERACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_my_certificate, LAYOUT_USERACTIVITYMYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_my_complain, LAYOUT_USERACTIVITYMYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_my_complain_detail, LAYOUT_USERACTIVITYMYCOMPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_my_suggest, LAYOUT_USERACTIVITYMYSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_my_suggest_detail, LAYOUT_USERACTIVITYMYSUGGESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_personal_info, LAYOUT_USERACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_photo_tip, LAYOUT_USERACTIVITYPHOTOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_recommend_friends, LAYOUT_USERACTIVITYRECOMMENDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_setting, LAYOUT_USERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_subscribe_more, LAYOUT_USERACTIVITYSUBSCRIBEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_wdbj, LAYOUT_USERACTIVITYWDBJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_wdbj_detail, LAYOUT_USERACTIVITYWDBJDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_wdbj_detail_sqxx, LAYOUT_USERACTIVITYWDBJDETAILSQXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_wdbj_detail_sqxx_child, LAYOUT_USERACTIVITYWDBJDETAILSQXXCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_activity_wdbj_detail_sqxx_parent, LAYOUT_USERACTIVITYWDBJDETAILSQXXPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_fragment_complain, LAYOUT_USERFRAGMENTCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_fragment_evaluation, LAYOUT_USERFRAGMENTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_fragment_mine, LAYOUT_USERFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_fragment_suggest, LAYOUT_USERFRAGMENTSUGGEST);
    // The name user_fragment_wdbj_detail_sjxx differs from the sqxx layouts above by a single
    // letter, and each of those names needs its own row and its own constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_fragment_wdbj_detail_sjxx, LAYOUT_USERFRAGMENTWDBJDETAILSJXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_item_add_certificate, LAYOUT_USERITEMADDCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_item_electronic_material, LAYOUT_USERITEMELECTRONICMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_item_evaluation, LAYOUT_USERITEMEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_item_favorite, LAYOUT_USERITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_item_home_reco, LAYOUT_USERITEMHOMERECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_item_my_cetificate, LAYOUT_USERITEMMYCETIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_item_my_complain, LAYOUT_USERITEMMYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_item_my_suggest, LAYOUT_USERITEMMYSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_item_policy_info, LAYOUT_USERITEMPOLICYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_item_wdbj, LAYOUT_USERITEMWDBJ);
    // The last of the 39 rows. The count here, the SparseIntArray capacity and the number of
    // switch cases all agree at 39.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.user.R.layout.user_layout_certificate_camera, LAYOUT_USERLAYOUTCERTIFICATECAMERA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the platform resource id into the local id. A layout that belongs to another module,
    // or an id that is not a layout, gives 0 and skips straight to the final null return without
    // reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never checked. For a known layout a null tag is treated as an error and throws
      // RuntimeException, rather than returning null as an unknown layout does.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatches on the local id. For example, a layoutId equal to
      // R.layout.user_activity_setting maps to 17, which is LAYOUT_USERACTIVITYSETTING. That case
      // accepts only the tag "layout/user_activity_setting_0" and returns a new
      // UserActivitySettingBindingImpl. There is no default branch; every value from 1 to 39 has a
      // case, and a positive id without a case would fall out of the switch to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_USERACTIVITYADDCERTIFICATE: {
          // equals is called on the string literal, so a tag that is not a String, or that names
          // another layout, just compares false. Only the _0 suffix is accepted, so each layout
          // has exactly one tag that it will bind.
          if ("layout/user_activity_add_certificate_0".equals(tag)) {
            return new UserActivityAddCertificateBindingImpl(component, view);
          }
          // A tag that does not match ends in IllegalArgumentException, not null. The message
          // holds the layout name and the received tag, which shows which layout was asked for and
          // which view was actually passed in.
          throw new IllegalArgumentException("The tag for user_activity_add_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYAUTHLEVEL: {
          if ("layout/user_activity_auth_level_0".equals(tag)) {
            return new UserActivityAuthLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_auth_level is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCERTIFICATEVIEW: {
          if ("layout/user_activity_certificate_view_0".equals(tag)) {
            return new UserActivityCertificateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_certificate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYELECTRONICMATERIAL: {
          if ("layout/user_activity_electronic_material_0".equals(tag)) {
            return new UserActivityElectronicMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_electronic_material is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEVALUATION: {
          if ("layout/user_activity_evaluation_0".equals(tag)) {
            return new UserActivityEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEVALUATIONDETAIL: {
          if ("layout/user_activity_evaluation_detail_0".equals(tag)) {
            return new UserActivityEvaluationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_evaluation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYFAVORITE: {
          if ("layout/user_activity_favorite_0".equals(tag)) {
            return new UserActivityFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYFEEDBACK: {
          if ("layout/user_activity_feedback_0".equals(tag)) {
            return new UserActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMYCERTIFICATE: {
          if ("layout/user_activity_my_certificate_0".equals(tag)) {
            // Each call returns a new binding object built from the given component and view.
            // Nothing is cached here, so two calls for the same view yield two separate bindings.
            return new UserActivityMyCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_my_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMYCOMPLAIN: {
          if ("layout/user_activity_my_complain_0".equals(tag)) {
            return new UserActivityMyComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_my_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMYCOMPLAINDETAIL: {
          if ("layout/user_activity_my_complain_detail_0".equals(tag)) {
            return new UserActivityMyComplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_my_complain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMYSUGGEST: {
          if ("layout/user_activity_my_suggest_0".equals(tag)) {
            return new UserActivityMySuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_my_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMYSUGGESTDETAIL: {
          if ("layout/user_activity_my_suggest_detail_0".equals(tag)) {
            return new UserActivityMySuggestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_my_suggest_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPERSONALINFO: {
          if ("layout/user_activity_personal_info_0".equals(tag)) {
            return new UserActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPHOTOTIP: {
          if ("layout/user_activity_photo_tip_0".equals(tag)) {
            return new UserActivityPhotoTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_photo_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYRECOMMENDFRIENDS: {
          if ("layout/user_activity_recommend_friends_0".equals(tag)) {
            return new UserActivityRecommendFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_recommend_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETTING: {
          if ("layout/user_activity_setting_0".equals(tag)) {
            return new UserActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSUBSCRIBEMORE: {
          if ("layout/user_activity_subscribe_more_0".equals(tag)) {
            return new UserActivitySubscribeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_subscribe_more is invalid. Received: " + tag);
        }
        // The wdbj family has six layouts spread over four activity cases, one fragment case and
        // one item case. Each has its own local id from 19 to 23, 28 or 38, and each needs its own
        // exact tag.
        case  LAYOUT_USERACTIVITYWDBJ: {
          if ("layout/user_activity_wdbj_0".equals(tag)) {
            return new UserActivityWdbjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_wdbj is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYWDBJDETAIL: {
          if ("layout/user_activity_wdbj_detail_0".equals(tag)) {
            return new UserActivityWdbjDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_wdbj_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYWDBJDETAILSQXX: {
          if ("layout/user_activity_wdbj_detail_sqxx_0".equals(tag)) {
            return new UserActivityWdbjDetailSqxxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_wdbj_detail_sqxx is invalid. Received: " + tag);
        }
        // The child and parent variants of user_activity_wdbj_detail_sqxx are separate layouts
        // with separate tags. A view inflated from the parent layout but passed in with the
        // child's layout id lands here and throws.
        case  LAYOUT_USERACTIVITYWDBJDETAILSQXXCHILD: {
          if ("layout/user_activity_wdbj_detail_sqxx_child_0".equals(tag)) {
            return new UserActivityWdbjDetailSqxxChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_wdbj_detail_sqxx_child is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYWDBJDETAILSQXXPARENT: {
          if ("layout/user_activity_wdbj_detail_sqxx_parent_0".equals(tag)) {
            return new UserActivityWdbjDetailSqxxParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_wdbj_detail_sqxx_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTCOMPLAIN: {
          if ("layout/user_fragment_complain_0".equals(tag)) {
            return new UserFragmentComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTEVALUATION: {
          if ("layout/user_fragment_evaluation_0".equals(tag)) {
            return new UserFragmentEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTMINE: {
          if ("layout/user_fragment_mine_0".equals(tag)) {
            return new UserFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTSUGGEST: {
          if ("layout/user_fragment_suggest_0".equals(tag)) {
            return new UserFragmentSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_suggest is invalid. Received: " + tag);
        }
        // Local id 28 is the only fragment layout in the wdbj family. Its tag ends in sjxx, not
        // sqxx.
        case  LAYOUT_USERFRAGMENTWDBJDETAILSJXX: {
          if ("layout/user_fragment_wdbj_detail_sjxx_0".equals(tag)) {
            return new UserFragmentWdbjDetailSjxxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_wdbj_detail_sjxx is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMADDCERTIFICATE: {
          if ("layout/user_item_add_certificate_0".equals(tag)) {
            return new UserItemAddCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_add_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMELECTRONICMATERIAL: {
          if ("layout/user_item_electronic_material_0".equals(tag)) {
            return new UserItemElectronicMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_electronic_material is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMEVALUATION: {
          if ("layout/user_item_evaluation_0".equals(tag)) {
            return new UserItemEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMFAVORITE: {
          if ("layout/user_item_favorite_0".equals(tag)) {
            return new UserItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMHOMERECO: {
          if ("layout/user_item_home_reco_0".equals(tag)) {
            return new UserItemHomeRecoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_home_reco is invalid. Received: " + tag);
        }
        // The layout name is spelled user_item_my_cetificate, and the tag literal, the R.layout
        // field, the constant and the InnerLayoutIdLookup key all use that same spelling.
        // Respelling any one of them alone breaks the match between the tables.
        case  LAYOUT_USERITEMMYCETIFICATE: {
          if ("layout/user_item_my_cetificate_0".equals(tag)) {
            return new UserItemMyCetificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_my_cetificate is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMMYCOMPLAIN: {
          if ("layout/user_item_my_complain_0".equals(tag)) {
            return new UserItemMyComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_my_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMMYSUGGEST: {
          if ("layout/user_item_my_suggest_0".equals(tag)) {
            return new UserItemMySuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_my_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMPOLICYINFO: {
          if ("layout/user_item_policy_info_0".equals(tag)) {
            return new UserItemPolicyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_policy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMWDBJ: {
          if ("layout/user_item_wdbj_0".equals(tag)) {
            return new UserItemWdbjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_wdbj is invalid. Received: " + tag);
        }
        // Local id 39 is the highest value in use. A layout added after it needs the next number,
        // 40, along with a larger capacity in both lookup tables.
        case  LAYOUT_USERLAYOUTCERTIFICATECAMERA: {
          if ("layout/user_layout_certificate_camera_0".equals(tag)) {
            return new UserLayoutCertificateCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_certificate_camera is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a positive
    // local id has no matching case. A known layout with a wrong or missing tag never gets here,
    // because it has already thrown.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null when the array is null or empty, before views[0] is read. That check keeps the
    // tag lookup below from throwing an index or null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same forward table as the single-view overload, and for a known layout only the
    // first view's tag is checked. No case builds a binding from several root views, so after the
    // tag check every layout id ends at the null return. A known layout whose first view has no
    // tag still throws RuntimeException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before touching InnerLayoutIdLookup, so a null check on an untagged
    // view does not even trigger that class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The reverse of the switch-case match: the exact tag string gives back the R.layout id. For
    // example, "layout/user_fragment_mine_0" yields R.layout.user_fragment_mine, while
    // "layout/user_fragment_mine_1" or any other unknown string gives null from the HashMap and so
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the lookup found an entry. Unboxing null directly would throw
    // NullPointerException, so a missing entry returns 0, the same "unknown" value used for layout
    // ids.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in InnerBrLookup, which holds only id 0 mapped to "_all". Any other id comes
    // back null, because SparseArray.get returns null for a key it lacks, and the method passes
    // that null on without a fallback.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding two new mapper instances, with the capacity of 2 set to
    // that count. The first comes from the androidx base-adapters package and the second from
    // another package of this program. Layouts and binding-variable ids that this class does not
    // hold are left for those mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bribetor.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. By Java's class-initialisation rules its static block runs only on first
   * access, which happens in convertBrIdToString, so the table is built only when it is first
   * needed.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 2 is above the single entry stored. Ids are binding-variable ids and
     * values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only entry, and it maps to the name "_all". This module's table has no other
      // variable names, so every other id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the full tag string rather than by a
   * local id. As a nested holder, it is initialised on the first getLayoutId call that has a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 39, one slot per layout. At HashMap's default load factor that capacity can
     * lead to one resize while the static block fills the map, which changes only the speed of
     * start-up and not the results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Every key is "layout/" followed by the layout name and "_0", the same literal that the
      // matching switch case in getDataBinder accepts. Each key must map to the same R.layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP uses for that layout.
      sKeys.put("layout/user_activity_add_certificate_0", com.norrovio.user.R.layout.user_activity_add_certificate);
      sKeys.put("layout/user_activity_auth_level_0", com.norrovio.user.R.layout.user_activity_auth_level);
      sKeys.put("layout/user_activity_certificate_view_0", com.norrovio.user.R.layout.user_activity_certificate_view);
      sKeys.put("layout/user_activity_electronic_material_0", com.norrovio.user.R.layout.user_activity_electronic_material);
      sKeys.put("layout/user_activity_evaluation_0", com.norrovio.user.R.layout.user_activity_evaluation);
      sKeys.put("layout/user_activity_evaluation_detail_0", com.norrovio.user.R.layout.user_activity_evaluation_detail);
      sKeys.put("layout/user_activity_favorite_0", com.norrovio.user.R.layout.user_activity_favorite);
      sKeys.put("layout/user_activity_feedback_0", com.norrovio.user.R.layout.user_activity_feedback);
      sKeys.put("layout/user_activity_my_certificate_0", com.norrovio.user.R.layout.user_activity_my_certificate);
      sKeys.put("layout/user_activity_my_complain_0", com.norrovio.user.R.layout.user_activity_my_complain);
      sKeys.put("layout/user_activity_my_complain_detail_0", com.norrovio.user.R.layout.user_activity_my_complain_detail);
      sKeys.put("layout/user_activity_my_suggest_0", com.norrovio.user.R.layout.user_activity_my_suggest);
      sKeys.put("layout/user_activity_my_suggest_detail_0", com.norrovio.user.R.layout.user_activity_my_suggest_detail);
      sKeys.put("layout/user_activity_personal_info_0", com.norrovio.user.R.layout.user_activity_personal_info);
      sKeys.put("layout/user_activity_photo_tip_0", com.norrovio.user.R.layout.user_activity_photo_tip);
      sKeys.put("layout/user_activity_recommend_friends_0", com.norrovio.user.R.layout.user_activity_recommend_friends);
      sKeys.put("layout/user_activity_setting_0", com.norrovio.user.R.layout.user_activity_setting);
      sKeys.put("layout/user_activity_subscribe_more_0", com.norrovio.user.R.layout.user_activity_subscribe_more);
      sKeys.put("layout/user_activity_wdbj_0", com.norrovio.user.R.layout.user_activity_wdbj);
      sKeys.put("layout/user_activity_wdbj_detail_0", com.norrovio.user.R.layout.user_activity_wdbj_detail);
      // The three sqxx keys differ only in their suffix, so each must keep its exact text. If two
      // keys were made equal, the later put would replace the earlier one, and the earlier layout
      // would resolve to the wrong resource id.
      sKeys.put("layout/user_activity_wdbj_detail_sqxx_0", com.norrovio.user.R.layout.user_activity_wdbj_detail_sqxx);
      sKeys.put("layout/user_activity_wdbj_detail_sqxx_child_0", com.norrovio.user.R.layout.user_activity_wdbj_detail_sqxx_child);
      sKeys.put("layout/user_activity_wdbj_detail_sqxx_parent_0", com.norrovio.user.R.layout.user_activity_wdbj_detail_sqxx_parent);
      sKeys.put("layout/user_fragment_complain_0", com.norrovio.user.R.layout.user_fragment_complain);
      sKeys.put("layout/user_fragment_evaluation_0", com.norrovio.user.R.layout.user_fragment_evaluation);
      sKeys.put("layout/user_fragment_mine_0", com.norrovio.user.R.layout.user_fragment_mine);
      sKeys.put("layout/user_fragment_suggest_0", com.norrovio.user.R.layout.user_fragment_suggest);
      sKeys.put("layout/user_fragment_wdbj_detail_sjxx_0", com.norrovio.user.R.layout.user_fragment_wdbj_detail_sjxx);
      sKeys.put("layout/user_item_add_certificate_0", com.norrovio.user.R.layout.user_item_add_certificate);
      sKeys.put("layout/user_item_electronic_material_0", com.norrovio.user.R.layout.user_item_electronic_material);
      sKeys.put("layout/user_item_evaluation_0", com.norrovio.user.R.layout.user_item_evaluation);
      sKeys.put("layout/user_item_favorite_0", com.norrovio.user.R.layout.user_item_favorite);
      sKeys.put("layout/user_item_home_reco_0", com.norrovio.user.R.layout.user_item_home_reco);
      // This key keeps the user_item_my_cetificate spelling so that it matches the tag literal in
      // getDataBinder and the R.layout field it maps to.
      sKeys.put("layout/user_item_my_cetificate_0", com.norrovio.user.R.layout.user_item_my_cetificate);
      sKeys.put("layout/user_item_my_complain_0", com.norrovio.user.R.layout.user_item_my_complain);
      sKeys.put("layout/user_item_my_suggest_0", com.norrovio.user.R.layout.user_item_my_suggest);
      sKeys.put("layout/user_item_policy_info_0", com.norrovio.user.R.layout.user_item_policy_info);
      sKeys.put("layout/user_item_wdbj_0", com.norrovio.user.R.layout.user_item_wdbj);
      // The 39th and last key, which matches local id 39 in the forward table. The two tables must
      // keep the same set of layouts, or getLayoutId and getDataBinder will disagree about which
      // layouts this mapper holds.
      sKeys.put("layout/user_layout_certificate_camera_0", com.norrovio.user.R.layout.user_layout_certificate_camera);
    }
  }
}
