/*
 * Fills an ArticleWebviewActivity's @Autowired fields. The photo and share services are looked up
 * through ARouter by route path. infoEntity is read from the launching Intent's Parcelable extra
 * under the key "infoEntity", the field's own name, since its annotation gives none.
 */
package com.eldero.android.article;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.service.PhotoService;
import com.eldero.android.service.ShareService;

public class ArticleWebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleWebviewActivity substitute = (ArticleWebviewActivity)target;
    substitute.photoService = (PhotoService) ARouter.getInstance().build("/photobrowse/PhotoModel").navigation();
    substitute.shareService = (ShareService) ARouter.getInstance().build("/share/ShareUtils").navigation();

    // Left null when the Intent carries no such extra.
    substitute.infoEntity = (InfoBean) substitute.getIntent().getParcelableExtra("infoEntity");

  }
}
