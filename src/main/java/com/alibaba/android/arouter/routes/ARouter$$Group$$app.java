package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bribetor.login.SplashActivity;

import java.util.Map;

/**
 * Route table of the "app" group (the older app's start). */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/launcher", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/launcher", "app", null, -1, Integer.MIN_VALUE));
  }
}
