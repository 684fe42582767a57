/*
 * Fills an ArticleFragment's routed fields. inject reads the fragment's arguments Bundle for the
 * info object and four strings, then looks up the photo and share services by route path. The
 * arguments must be set before inject runs.
 */
package com.eldero.android.product.appproject.innovation.article;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.service.PhotoService;
import com.eldero.android.service.ShareService;

public class ArticleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    
    ArticleFragment substitute = (ArticleFragment)target;
    substitute.infoEntity = (InfoBean)substitute.getArguments().getParcelable("infoEntity");
    // A missing key falls back to the field's current value, so an absent string leaves its
    // default untouched.
    substitute.infoType = substitute.getArguments().getString("infoType", substitute.infoType);
    substitute.videoUrl = substitute.getArguments().getString("videoUrl", substitute.videoUrl);
    substitute.videoImg = substitute.getArguments().getString("videoImg", substitute.videoImg);
    substitute.siteId = substitute.getArguments().getString("siteId", substitute.siteId);
    
    substitute.photoService = (PhotoService) ARouter.getInstance().build("/photobrowse/PhotoModel").navigation();
    
    substitute.shareService = (ShareService) ARouter.getInstance().build("/share/ShareUtils").navigation();
    
  }
}
