package com.eldero.android.article;

import b.b.a.a.d.a;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.service.PhotoService;
import com.eldero.android.service.ShareService;

public class ArticleWebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.b().e(SerializationService.class);
    ArticleWebviewActivity substitute = (ArticleWebviewActivity)target;
    substitute.photoService = (PhotoService) a.b().a("/photobrowse/PhotoModel").navigation();
    substitute.shareService = (ShareService) a.b().a("/share/ShareUtils").navigation();

    // The starting intent must carry a Parcelable InfoBean under the key "infoEntity". Without it
    // the field is null, and sharing dereferences it unchecked.
    substitute.infoEntity = (InfoBean) substitute.getIntent().getParcelableExtra("infoEntity");

  }
}
