package com.eldero.android.jssdk.ocr;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.apache.cordova.CallbackContext;
import org.json.JSONObject;

/**
 * Text recognition for the jssdk "toOcr" action; the result goes to the page through cbContext.
 */
public interface OcrService extends IProvider {
    void toOcr(Activity activity, JSONObject options, CallbackContext cbContext);
}
