package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.article.ArticleModel;

import java.util.Map;

/**
 * Route table of the "article" group. */
public class ARouter$$Group$$article implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/article/ArticleModel", RouteMeta.build(RouteType.PROVIDER, ArticleModel.class, "/article/articlemodel", "article", null, -1, Integer.MIN_VALUE));
  }
}
