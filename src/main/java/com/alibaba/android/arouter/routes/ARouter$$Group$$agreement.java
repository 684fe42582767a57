package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.agreement.AgreementActivity;
import com.eldero.android.agreement.AgreementModel;

import java.util.Map;

/**
 * Route table of the "agreement" group. */
public class ARouter$$Group$$agreement implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/agreement/AgreementActivity", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/agreement/agreementactivity", "agreement", new java.util.HashMap<String, Integer>(){{put("agreement", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/agreement/AgreementModel", RouteMeta.build(RouteType.PROVIDER, AgreementModel.class, "/agreement/agreementmodel", "agreement", null, -1, Integer.MIN_VALUE));
  }
}
