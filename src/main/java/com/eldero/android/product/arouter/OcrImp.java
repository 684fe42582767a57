/*
 * Router-registered OCR service that performs no recognition: toOcr ignores the activity and
 * options and reports "success" to the Cordova callback at once, and init does nothing.
 */
package com.eldero.android.product.arouter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.jssdk.ocr.OcrService;

import org.apache.cordova.CallbackContext;
import org.json.JSONObject;

@Route(path = "/product/OcrImp")
public class OcrImp implements OcrService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void toOcr(Activity activity, JSONObject options, CallbackContext cbContext) {
        cbContext.success("success");
    }

}
