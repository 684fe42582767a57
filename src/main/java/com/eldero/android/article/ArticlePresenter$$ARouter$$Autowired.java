/*
 * Fills the @Autowired fields of an ArticlePresenter through ARouter. inject casts the target,
 * then looks up each service provider by its route path and assigns it straight to the matching
 * public field. The paths repeat the presenter's @Autowired names, so a renamed route must change
 * in both places. A path that resolves to another type makes its cast throw ClassCastException.
 */
package com.eldero.android.article;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.service.AnalyticsService;
import com.eldero.android.service.CollectService;
import com.eldero.android.service.CommentService;
import com.eldero.android.service.PariseService;
import com.eldero.android.service.UserService;

public class ArticlePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up by interface type rather than by route path.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticlePresenter substitute = (ArticlePresenter)target;
    substitute.articleService = (ArticleService) ARouter.getInstance().build("/article/ArticleModel").navigation();
    substitute.collectService = (CollectService) ARouter.getInstance().build("/collect/CollectModel").navigation();
    substitute.commentService = (CommentService) ARouter.getInstance().build("/comment/CommentModel").navigation();
    substitute.analyticsService = (AnalyticsService) ARouter.getInstance().build("/jmuba/AnalyticsModel").navigation();
    substitute.pariseService = (PariseService) ARouter.getInstance().build("/praise/PariseModel").navigation();
    substitute.userService = (UserService) ARouter.getInstance().build("/user/UserModel").navigation();
  }
}
