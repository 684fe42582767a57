package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the app: each route group and the table that holds its routes. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("appupdate", ARouter$$Group$$appupdate.class);
    routes.put("article", ARouter$$Group$$article.class);
    routes.put("jssdk", ARouter$$Group$$jssdk.class);
  }
}
