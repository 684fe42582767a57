package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrovio.search.activity.SearchActivity;

import java.util.Map;

/**
 * Route table of the "search" group. */
public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/search/activity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/activity", "search", null, -1, Integer.MIN_VALUE));
  }
}
