package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.user.UserModel;
import com.norrovio.user.activity.AddCertificateActivity;
import com.norrovio.user.activity.CertificateViewActivity;
import com.norrovio.user.activity.PhotoTipActivity;
import com.norrovio.user.activity.SubscribeMoreActivity;
import com.norrovio.user.activity.WdbjActivity;
import com.norrovio.user.fragment.MineFragment;
import com.norrovio.user.provider.CertDetailListImp;

import java.util.Map;

/**
 * Route table of the "user" group. */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/UserModel", RouteMeta.build(RouteType.PROVIDER, UserModel.class, "/user/usermodel", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/fragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/user/fragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myCert", RouteMeta.build(RouteType.ACTIVITY, AddCertificateActivity.class, "/user/mycert", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/certView", RouteMeta.build(RouteType.ACTIVITY, CertificateViewActivity.class, "/user/certview", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/certEdit", RouteMeta.build(RouteType.ACTIVITY, PhotoTipActivity.class, "/user/certedit", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myMatters", RouteMeta.build(RouteType.ACTIVITY, WdbjActivity.class, "/user/mymatters", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/subscribeMore", RouteMeta.build(RouteType.ACTIVITY, SubscribeMoreActivity.class, "/user/subscribemore", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/certDetailList", RouteMeta.build(RouteType.PROVIDER, CertDetailListImp.class, "/user/certdetaillist", "user", null, -1, Integer.MIN_VALUE));
  }
}
