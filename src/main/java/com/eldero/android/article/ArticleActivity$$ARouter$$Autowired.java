/*
 * Copies launch extras into an ArticleActivity's public fields. infoEntity is read as a
 * Parcelable. The four string fields are read by key only when the intent has extras, and each
 * keeps its current value when extras are absent or its key is missing.
 */
package com.eldero.android.article;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService.class);
    ArticleActivity substitute = (ArticleActivity)target;
    // Unlike the fields below, this has no extras check, so a missing extra sets infoEntity to
    // null.
    substitute.infoEntity = substitute.getIntent().getParcelableExtra("infoEntity");
    // For example, with extras present but no "infotype" key, the field keeps its initial "".
    substitute.infotype = substitute.getIntent().getExtras() == null ? substitute.infotype : substitute.getIntent().getExtras().getString("infotype",substitute.infotype);
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("videoUrl",substitute.videoUrl);
    substitute.videoImg = substitute.getIntent().getExtras() == null ? substitute.videoImg : substitute.getIntent().getExtras().getString("videoImg",substitute.videoImg);
    substitute.siteId = substitute.getIntent().getExtras() == null ? substitute.siteId : substitute.getIntent().getExtras().getString("siteId",substitute.siteId);
  }
}
