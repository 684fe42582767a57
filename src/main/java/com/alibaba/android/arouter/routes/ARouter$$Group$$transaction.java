package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrovio.transaction.activity.WorkDetailActivity;
import com.norrovio.transaction.activity.WorkListActivity;
import com.norrovio.transaction.fragment.WorkFragment;

import java.util.Map;

/**
 * Route table of the older app's "transaction" group. */
public class ARouter$$Group$$transaction implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/transaction/fragment", RouteMeta.build(RouteType.FRAGMENT, WorkFragment.class, "/transaction/fragment", "transaction", null, -1, Integer.MIN_VALUE));
    atlas.put("/transaction/detail", RouteMeta.build(RouteType.ACTIVITY, WorkDetailActivity.class, "/transaction/detail", "transaction", null, -1, Integer.MIN_VALUE));
    atlas.put("/transaction/matterList", RouteMeta.build(RouteType.ACTIVITY, WorkListActivity.class, "/transaction/matterList", "transaction", null, -1, Integer.MIN_VALUE));
  }
}
