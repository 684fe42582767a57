package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.setting.SettingModel;

import java.util.Map;

/**
 * Route table of the "setting" group. */
public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/SettingModel", RouteMeta.build(RouteType.PROVIDER, SettingModel.class, "/setting/settingmodel", "setting", null, -1, Integer.MIN_VALUE));
  }
}
