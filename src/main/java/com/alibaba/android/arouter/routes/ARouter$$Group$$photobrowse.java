package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.photobrowse.PhotoBrowseActivity;
import com.eldero.android.photobrowse.PhotoModel;

import java.util.Map;

/**
 * Route table of the "photobrowse" group. */
public class ARouter$$Group$$photobrowse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/photobrowse/PhotoBrowseActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoBrowseActivity.class, "/photobrowse/photobrowseactivity", "photobrowse", null, -1, Integer.MIN_VALUE));
    atlas.put("/photobrowse/PhotoModel", RouteMeta.build(RouteType.PROVIDER, PhotoModel.class, "/photobrowse/photomodel", "photobrowse", null, -1, Integer.MIN_VALUE));
  }
}
