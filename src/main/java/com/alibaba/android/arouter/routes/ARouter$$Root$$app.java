package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the app: each route group and the table that holds its routes. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("agreement", ARouter$$Group$$agreement.class);
    routes.put("appupdate", ARouter$$Group$$appupdate.class);
    routes.put("article", ARouter$$Group$$article.class);
    routes.put("biometric", ARouter$$Group$$biometric.class);
    routes.put("collect", ARouter$$Group$$collect.class);
    routes.put("comment", ARouter$$Group$$comment.class);
    routes.put("jmuba", ARouter$$Group$$jmuba.class);
    routes.put("jssdk", ARouter$$Group$$jssdk.class);
    routes.put("photobrowse", ARouter$$Group$$photobrowse.class);
    routes.put("praise", ARouter$$Group$$praise.class);
    routes.put("product", ARouter$$Group$$product.class);
    routes.put("project", ARouter$$Group$$project.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("share", ARouter$$Group$$share.class);
    routes.put("teldavel", ARouter$$Group$$teldavel.class);
    routes.put("umpush", ARouter$$Group$$umpush.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("weex", ARouter$$Group$$weex.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("policy", ARouter$$Group$$policy.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("index", ARouter$$Group$$index.class);
    routes.put("update", ARouter$$Group$$update.class);
    routes.put("serving", ARouter$$Group$$serving.class);
    routes.put("transaction", ARouter$$Group$$transaction.class);
    routes.put("subscribe", ARouter$$Group$$subscribe.class);
    routes.put("bridge", ARouter$$Group$$bridge.class);
  }
}
