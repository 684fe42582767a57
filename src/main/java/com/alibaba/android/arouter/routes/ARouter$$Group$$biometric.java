package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.biometric.FingerprintManager;

import java.util.Map;

/**
 * Route table of the "biometric" group. */
public class ARouter$$Group$$biometric implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/biometric/FingerprintManager", RouteMeta.build(RouteType.PROVIDER, FingerprintManager.class, "/biometric/fingerprintmanager", "biometric", null, -1, Integer.MIN_VALUE));
  }
}
