/*
 * Injects routing services and intent extras into a WebviewActivity when ARouter.inject is called
 * on it. The two services come from ARouter paths. Each string field is replaced by the extra of
 * the same name only when the intent has an extras Bundle; otherwise the field keeps its current
 * value. Because inject runs after field initialization, those initial values act as defaults.
 */
package com.eldero.android.jssdk.intent;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.service.ShareService;
import com.eldero.android.service.UmPushService;

public class WebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebviewActivity substitute = (WebviewActivity)target;
    // The cast fails with ClassCastException if the object registered at this path is not a
    // ShareService; a missing route leaves the field null.
    substitute.shareService = (com.eldero.android.service.ShareService) ARouter.getInstance().build("/share/ShareUtils").navigation();
    substitute.pushService = (com.eldero.android.service.UmPushService) ARouter.getInstance().build("/umpush/UmPushConfig").navigation();
    // getString with a default keeps the current value when the key is absent, e.g. an intent
    // without a url extra leaves url as the empty string it was initialized to.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.isgoback = substitute.getIntent().getExtras() == null ? substitute.isgoback : substitute.getIntent().getExtras().getString("isgoback", substitute.isgoback);
    substitute.topType = substitute.getIntent().getExtras() == null ? substitute.topType : substitute.getIntent().getExtras().getString("topType", substitute.topType);
    // getBooleanExtra copes with a missing extras Bundle itself, so no null check is needed; an
    // absent key leaves hasShare at its current value.
    substitute.hasShare = substitute.getIntent().getBooleanExtra("hasShare", substitute.hasShare);
    substitute.shareTitle = substitute.getIntent().getExtras() == null ? substitute.shareTitle : substitute.getIntent().getExtras().getString("shareTitle", substitute.shareTitle);
    substitute.shareText = substitute.getIntent().getExtras() == null ? substitute.shareText : substitute.getIntent().getExtras().getString("shareText", substitute.shareText);
    substitute.shareUrl = substitute.getIntent().getExtras() == null ? substitute.shareUrl : substitute.getIntent().getExtras().getString("shareUrl", substitute.shareUrl);
    substitute.imagePath = substitute.getIntent().getExtras() == null ? substitute.imagePath : substitute.getIntent().getExtras().getString("imagePath", substitute.imagePath);
    substitute.imageUrl = substitute.getIntent().getExtras() == null ? substitute.imageUrl : substitute.getIntent().getExtras().getString("imageUrl", substitute.imageUrl);
  }
}
