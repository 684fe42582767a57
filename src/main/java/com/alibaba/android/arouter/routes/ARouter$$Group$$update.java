package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrovio.update.AppUpdateActivity;

import java.util.Map;

/**
 * Route table of the older app's "update" group. */
public class ARouter$$Group$$update implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/update/activity", RouteMeta.build(RouteType.ACTIVITY, AppUpdateActivity.class, "/update/activity", "update", null, -1, Integer.MIN_VALUE));
  }
}
