/*
 * Registers six provider classes under the "product" group by putting one RouteMeta per class into
 * the map that the caller passes to loadInto. Each key is a mixed-case route path, and the path
 * stored inside the RouteMeta is the same text in lower case. ARouter$$Providers$$app builds its
 * own RouteMeta for these same classes using the mixed-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.product.arouter.HumanFaceImp;
import com.eldero.android.product.arouter.OcrImp;
import com.eldero.android.product.arouter.Pretreatment;
import com.eldero.android.product.arouter.RoutePathReplace;
import com.eldero.android.product.arouter.SpeechImp;
import com.eldero.android.product.arouter.TtsImp;

import java.util.Map;

/**
 * Route table of the "product" group. */
public class ARouter$$Group$$product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry already stored under the same key, so a later route with one of
    // these exact paths would replace this one without any error.
    atlas.put("/product/HumanFaceImp", RouteMeta.build(RouteType.PROVIDER, HumanFaceImp.class, "/product/humanfaceimp", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/OcrImp", RouteMeta.build(RouteType.PROVIDER, OcrImp.class, "/product/ocrimp", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/Pretreatment", RouteMeta.build(RouteType.PROVIDER, Pretreatment.class, "/product/pretreatment", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/RoutePathReplace", RouteMeta.build(RouteType.PROVIDER, RoutePathReplace.class, "/product/routepathreplace", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/SpeechImp", RouteMeta.build(RouteType.PROVIDER, SpeechImp.class, "/product/speechimp", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/TtsImp", RouteMeta.build(RouteType.PROVIDER, TtsImp.class, "/product/ttsimp", "product", null, -1, Integer.MIN_VALUE));
  }
}
