/*
 * Weex storage bridge module that looks up the storage adapter once and caches it, rejects a bad
 * key or value before using the adapter, and stores the value for the "userInfo" key as an
 * AES-encrypted hex string. getItem passes the JS callback and the key to a GetItemCallback.
 * setItem passes the JS callback to a WeexStorageCallback.
 */
package com.eldero.android.weex.storage;

import android.text.TextUtils;

import app.storage.GetItemCallback;
import app.weex.WeexStorageCallback;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.EncryptUtils;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.appfram.storage.IWXStorageAdapter;
import com.taobao.weex.appfram.storage.StorageResultHandler;
import com.taobao.weex.appfram.storage.WXStorageModule;
import com.taobao.weex.bridge.JSCallback;

/**
 * 避免每一次都进行adapter检测
 */
public class MyStorageModule extends WXStorageModule {

  /**
   * Stays null until ability() gets a non-null adapter; a null lookup is not cached, so each later
   * call tries again.
   */
  private IWXStorageAdapter mStorageAdapter;

  private IWXStorageAdapter ability(){
    if(mStorageAdapter != null){
      return mStorageAdapter;
    }

    mStorageAdapter = WXSDKEngine.getIWXStorageAdapter();
    return mStorageAdapter;
  }

  @Override
  public void destroy() {
    IWXStorageAdapter adapter = ability();
    if(adapter != null) {
      adapter.close();
    }
  }

  @JSMethod(uiThread = false)
  @Override
  public void getItem(String key, JSCallback callback) {
    // An empty or null key fails before any adapter lookup, so invalid input never triggers the
    // engine call.
    if (TextUtils.isEmpty(key)) {
      StorageResultHandler.handleInvalidParam(callback);
      return;
    }
    IWXStorageAdapter adapter = ability();
    if(adapter == null) {
      StorageResultHandler.handleNoHandlerError(callback);
      return;
    }
    adapter.getItem(key, new GetItemCallback(key,callback));
  }

  @JSMethod(uiThread = false)
  @Override
  public void setItem(String key, String value, JSCallback callback) {
    if (TextUtils.isEmpty(key) || value == null) {
      StorageResultHandler.handleInvalidParam(callback);
      return;
    }

    IWXStorageAdapter adapter = ability();
    if(adapter == null) {
      StorageResultHandler.handleNoHandlerError(callback);
      return;
    }
    // Only the exact key "userInfo" is encrypted, with BaseConfig.APPWORD as the key and an empty
    // third argument. Values for every other key are stored unchanged.
    if("userInfo".equals(key)){
      value = EncryptUtils.encryptAES2HexString(value, BaseConfig.APPWORD,"");
    }
    adapter.setItem(key, value,new WeexStorageCallback(callback));
  }
}
