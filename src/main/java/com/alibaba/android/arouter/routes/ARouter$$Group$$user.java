package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.user.UserModel;

import java.util.Map;

/**
 * Route table of the "user" group. */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/UserModel", RouteMeta.build(RouteType.PROVIDER, UserModel.class, "/user/usermodel", "user", null, -1, Integer.MIN_VALUE));
  }
}
