package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrovio.serving.activity.ServiceDetailActivity;

import java.util.Map;

/**
 * Route table of the older app's "serving" group. */
public class ARouter$$Group$$serving implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serving/detail", RouteMeta.build(RouteType.ACTIVITY, ServiceDetailActivity.class, "/serving/detail", "serving", null, -1, Integer.MIN_VALUE));
  }
}
