package com.eldero.android.article;

import b.b.a.a.d.a;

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
    serializationService = a.b().e(SerializationService.class);
    // The target must be an ArticlePresenter, or the cast throws ClassCastException.
    ArticlePresenter substitute = (ArticlePresenter)target;
    substitute.articleService = (ArticleService) a.b().a("/article/ArticleModel").navigation();
    substitute.collectService = (CollectService) a.b().a("/collect/CollectModel").navigation();
    substitute.commentService = (CommentService) a.b().a("/comment/CommentModel").navigation();
    substitute.analyticsService = (AnalyticsService) a.b().a("/jmuba/AnalyticsModel").navigation();
    substitute.pariseService = (PariseService) a.b().a("/praise/PariseModel").navigation();
    substitute.userService = (UserService) a.b().a("/user/UserModel").navigation();
  }
}
