package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrovio.index.activity.ComplainNoticeActivity;
import com.norrovio.index.activity.MatterPublicityDetailActivity;
import com.norrovio.index.activity.ScanQRCodeActivity;
import com.norrovio.index.activity.SuggestionNoticeActivity;
import com.norrovio.index.fragment.HomePageFragment;
import com.norrovio.index.provider.HomeListImp;

import java.util.Map;

/**
 * Route table of the "index" group. */
public class ARouter$$Group$$index implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/index/bjgsDetail", RouteMeta.build(RouteType.ACTIVITY, MatterPublicityDetailActivity.class, "/index/bjgsdetail", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/index/complainNotice", RouteMeta.build(RouteType.ACTIVITY, ComplainNoticeActivity.class, "/index/complainnotice", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/index/fragment", RouteMeta.build(RouteType.FRAGMENT, HomePageFragment.class, "/index/fragment", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/index/homeList", RouteMeta.build(RouteType.PROVIDER, HomeListImp.class, "/index/homelist", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/index/qr", RouteMeta.build(RouteType.ACTIVITY, ScanQRCodeActivity.class, "/index/qr", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/index/suggestNotice", RouteMeta.build(RouteType.ACTIVITY, SuggestionNoticeActivity.class, "/index/suggestnotice", "index", null, -1, Integer.MIN_VALUE));
  }
}
