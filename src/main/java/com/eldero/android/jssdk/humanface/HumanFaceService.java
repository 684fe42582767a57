package com.eldero.android.jssdk.humanface;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.apache.cordova.CallbackContext;
import org.json.JSONObject;

/**
 * Face verification for the jssdk "authWithFace" action; the result goes to the page through
 * cbContext.
 */
public interface HumanFaceService extends IProvider {
    void authWithFace(Activity activity, JSONObject options, CallbackContext cbContext);
}
