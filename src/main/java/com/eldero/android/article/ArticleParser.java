/*
 * Maps one article JSON object onto a new ArticleEntity, copying each listed key as a string.
 * "iscomment" is converted to a Boolean. A key missing from the object leaves null in the matching
 * field.
 */
package com.eldero.android.article;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;

public class ArticleParser {

  /**
   * jsonObject must be non-null, because its getters are called without a check.
   */
  public ArticleEntity parserContent(JSONObject jsonObject) {
    ArticleEntity entity = new ArticleEntity();
    entity.setTitleId(jsonObject.getString("titleid"));
    entity.setTitle(jsonObject.getString("titletext"));
    entity.setSubtitle(jsonObject.getString("subtitle"));
    entity.setTime(jsonObject.getString("time"));
    entity.setSource(jsonObject.getString("source"));
    entity.setContent(jsonObject.getString("titlecontent"));
    entity.setTitleSubText(jsonObject.getString("titlesubtext"));
    entity.setUrl(jsonObject.getString("url"));
    entity.setDownUrl(jsonObject.getString("downurl"));
    entity.setCommentnum(jsonObject.getString("commentnum"));
    entity.setReadnum(jsonObject.getString("readnum"));
    entity.setPoitype(jsonObject.getString("poitype"));
    entity.setPoiLocation(jsonObject.getString("poilocation"));
    entity.setAddress(jsonObject.getString("address"));
    entity.setVisitcount(jsonObject.getString("visitcount"));
    // castToBoolean lets the flag arrive as a boolean, a number or a string such as "true" or "1".
    // An absent key gives null, not false.
    entity.setIsComment(TypeUtils.castToBoolean(jsonObject.get("iscomment")));
    return entity;
  }
}
