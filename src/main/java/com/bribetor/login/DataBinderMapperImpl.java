/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is turned
 * into a local index, the root view's tag is checked against the one expected tag string, and the
 * matching BindingImpl is built. A reverse table turns a tag string back into a layout id, and a
 * second table names binding variable ids. Layouts not listed here give null, and
 * collectDependencies supplies the mappers of the base adapters library and the base module for
 * what they own.
 */
package com.bribetor.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.login.databinding.LoginActivityAuthPrepareBindingImpl;
import com.bribetor.login.databinding.LoginActivityForgetPwdBindingImpl;
import com.bribetor.login.databinding.LoginActivityLoginBindingImpl;
import com.bribetor.login.databinding.LoginActivityRegisterBindingImpl;
import com.bribetor.login.databinding.LoginDialogNoticeBindingImpl;
import com.bribetor.login.databinding.LoginDialogProtocolBindingImpl;
import com.bribetor.login.databinding.LoginFragmentAuthenticateBindingImpl;
import com.bribetor.login.databinding.LoginFragmentRecognitionBindingImpl;
import com.bribetor.login.databinding.LoginFragmentRegisterBindingImpl;
import com.bribetor.login.databinding.LoginFragmentScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_LOGINACTIVITYAUTHPREPARE = 1;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWD = 2;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 3;

  private static final int LAYOUT_LOGINACTIVITYREGISTER = 4;

  private static final int LAYOUT_LOGINDIALOGNOTICE = 5;

  private static final int LAYOUT_LOGINDIALOGPROTOCOL = 6;

  private static final int LAYOUT_LOGINFRAGMENTAUTHENTICATE = 7;

  private static final int LAYOUT_LOGINFRAGMENTRECOGNITION = 8;

  private static final int LAYOUT_LOGINFRAGMENTREGISTER = 9;

  private static final int LAYOUT_LOGINFRAGMENTSCAN = 10;

  /**
   * Sized for the ten layouts registered below; keyed by R.layout id, valued by the local index
   * the switch uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_auth_prepare, LAYOUT_LOGINACTIVITYAUTHPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_forget_pwd, LAYOUT_LOGINACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_register, LAYOUT_LOGINACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_notice, LAYOUT_LOGINDIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_protocol, LAYOUT_LOGINDIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_authenticate, LAYOUT_LOGINFRAGMENTAUTHENTICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_recognition, LAYOUT_LOGINFRAGMENTRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_register, LAYOUT_LOGINFRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_scan, LAYOUT_LOGINFRAGMENTSCAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.login_fragment_scan gives 10 and reaches the last case, while an id from
    // another module gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each known layout accepts only its single _0 tag; any other tag throws
      // IllegalArgumentException instead of falling back to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYAUTHPREPARE: {
          if ("layout/login_activity_auth_prepare_0".equals(tag)) {
            return new LoginActivityAuthPrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_auth_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWD: {
          if ("layout/login_activity_forget_pwd_0".equals(tag)) {
            return new LoginActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYREGISTER: {
          if ("layout/login_activity_register_0".equals(tag)) {
            return new LoginActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGNOTICE: {
          if ("layout/login_dialog_notice_0".equals(tag)) {
            return new LoginDialogNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGPROTOCOL: {
          if ("layout/login_dialog_protocol_0".equals(tag)) {
            return new LoginDialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTAUTHENTICATE: {
          if ("layout/login_fragment_authenticate_0".equals(tag)) {
            return new LoginFragmentAuthenticateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_authenticate is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTRECOGNITION: {
          if ("layout/login_fragment_recognition_0".equals(tag)) {
            return new LoginFragmentRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTREGISTER: {
          if ("layout/login_fragment_register_0".equals(tag)) {
            return new LoginFragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTSCAN: {
          if ("layout/login_fragment_scan_0".equals(tag)) {
            return new LoginFragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_scan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; no layout here has a multi-root
    // binding, so every later path also ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout whose first root has no tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same not-found value the other lookups use.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/login_dialog_notice_0" maps back to R.layout.login_dialog_notice.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 3, the only ids InnerBrLookup holds.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates new mapper instances, so layouts and variable ids owned by the base
    // adapters library or the base module are resolved by those mappers, not here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bribetor.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names binding variable ids: 0 is _all, and 1 to 3 are handler, protocol and vm. As a nested
   * class, the table is built on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "protocol");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Pairs each expected root tag with its layout id; these are the same tag strings getDataBinder
   * checks, so a tag change must be made in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/login_activity_auth_prepare_0", R.layout.login_activity_auth_prepare);
      sKeys.put("layout/login_activity_forget_pwd_0", R.layout.login_activity_forget_pwd);
      sKeys.put("layout/login_activity_login_0", R.layout.login_activity_login);
      sKeys.put("layout/login_activity_register_0", R.layout.login_activity_register);
      sKeys.put("layout/login_dialog_notice_0", R.layout.login_dialog_notice);
      sKeys.put("layout/login_dialog_protocol_0", R.layout.login_dialog_protocol);
      sKeys.put("layout/login_fragment_authenticate_0", R.layout.login_fragment_authenticate);
      sKeys.put("layout/login_fragment_recognition_0", R.layout.login_fragment_recognition);
      sKeys.put("layout/login_fragment_register_0", R.layout.login_fragment_register);
      sKeys.put("layout/login_fragment_scan_0", R.layout.login_fragment_scan);
    }
  }
}
