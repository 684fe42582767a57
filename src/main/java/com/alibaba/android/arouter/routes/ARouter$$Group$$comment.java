package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.comment.CommentActivity;
import com.eldero.android.comment.CommentModel;

import java.util.Map;

/**
 * Route table of the "comment" group. */
public class ARouter$$Group$$comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/comment/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/comment/commentactivity", "comment", null, -1, Integer.MIN_VALUE));
    atlas.put("/comment/CommentModel", RouteMeta.build(RouteType.PROVIDER, CommentModel.class, "/comment/commentmodel", "comment", null, -1, Integer.MIN_VALUE));
  }
}
