package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.article.ArticleActivity;
import com.eldero.android.article.ArticleModel;
import com.eldero.android.article.ArticleWebviewActivity;

import java.util.Map;

/**
 * Route table of the "article" group. */
public class ARouter$$Group$$article implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/article/ArticleActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleActivity.class, "/article/articleactivity", "article", new java.util.HashMap<String, Integer>(){{put("infoEntity", 11); put("infotype", 8); put("videoUrl", 8); put("videoImg", 8); put("siteId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/article/ArticleModel", RouteMeta.build(RouteType.PROVIDER, ArticleModel.class, "/article/articlemodel", "article", null, -1, Integer.MIN_VALUE));
    atlas.put("/article/ArticleWebviewActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleWebviewActivity.class, "/article/articlewebviewactivity", "article", new java.util.HashMap<String, Integer>(){{put("infoEntity", 11); }}, -1, Integer.MIN_VALUE));
  }
}
