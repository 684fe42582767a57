package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.weex.intent.WXLoginActivity;
import com.eldero.android.weex.intent.WXPageActivity;
import com.eldero.android.weex.intent.WXPageFragment;
import com.eldero.android.weex.jhmp.JhmpCountModel;
import com.eldero.android.weex.jhmp.JhmpPageActivity;
import com.eldero.android.weex.navigator.JsonSerializationService;
import com.eldero.android.weex.navigator.WXNavigatorModule;

import java.util.Map;

/**
 * Route table of the "weex" group. */
public class ARouter$$Group$$weex implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weex/JhmpCountModel", RouteMeta.build(RouteType.PROVIDER, JhmpCountModel.class, "/weex/jhmpcountmodel", "weex", null, -1, Integer.MIN_VALUE));
    atlas.put("/weex/JhmpPageActivity", RouteMeta.build(RouteType.ACTIVITY, JhmpPageActivity.class, "/weex/jhmppageactivity", "weex", null, -1, Integer.MIN_VALUE));
    atlas.put("/weex/JsonSerializationService", RouteMeta.build(RouteType.PROVIDER, JsonSerializationService.class, "/weex/jsonserializationservice", "weex", null, -1, Integer.MIN_VALUE));
    atlas.put("/weex/WXLoginActivity", RouteMeta.build(RouteType.ACTIVITY, WXLoginActivity.class, "/weex/wxloginactivity", "weex", null, -1, Integer.MIN_VALUE));
    atlas.put("/weex/WXNavigatorModule", RouteMeta.build(RouteType.PROVIDER, WXNavigatorModule.class, "/weex/wxnavigatormodule", "weex", null, -1, Integer.MIN_VALUE));
    atlas.put("/weex/WXPageActivity", RouteMeta.build(RouteType.ACTIVITY, WXPageActivity.class, "/weex/wxpageactivity", "weex", null, -1, Integer.MIN_VALUE));
    atlas.put("/weex/WXPageFragment", RouteMeta.build(RouteType.FRAGMENT, WXPageFragment.class, "/weex/wxpagefragment", "weex", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
