package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bribetor.policy.activity.PolicyListActivity;
import com.bribetor.policy.fragment.PolicyListFragment;

import java.util.Map;

/**
 * Route table of the "policy" group (the older app's policies). */
public class ARouter$$Group$$policy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/policy/listActivity", RouteMeta.build(RouteType.ACTIVITY, PolicyListActivity.class, "/policy/listActivity", "policy", null, -1, Integer.MIN_VALUE));
    atlas.put("/policy/fragment", RouteMeta.build(RouteType.FRAGMENT, PolicyListFragment.class, "/policy/fragment", "policy", new java.util.HashMap<String, Integer>(){{put("type", 8); put("flagshipId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
