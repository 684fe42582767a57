package com.eldero.android.utils;

import com.alibaba.fastjson.JSONObject;
import com.eldero.android.bean.InfoBean;

/**
 * Builds list items from the JSON the server and the Weex pages use for an article.
 */
public class InfoListParser {

    /**
     * Missing keys leave a field null (numbers 0). The summary loses its spaces and the picture
     * address points at the middle-size picture ("_source" becomes "_middle").
     */
    public static InfoBean parserInfodetail(JSONObject jsonObject) {
        InfoBean info = new InfoBean();
        info.setInfotitle(jsonObject.getString("titletext"));
        info.setInfoId(jsonObject.getString("titleid"));
        info.setResourceId(jsonObject.getString("resourceid"));
        info.setTime(jsonObject.getString("time"));
        String titlesubtext = jsonObject.getString("titlesubtext");
        info.setTitleSubtext(titlesubtext == null ? "" : titlesubtext.replaceAll(" ", ""));
        info.setSource(jsonObject.getString("source"));
        info.setOrderId(jsonObject.getIntValue("orderid"));
        String imageurl = jsonObject.getString("imageurl");
        info.setImageurl(imageurl == null ? "" : imageurl.replaceAll("_source", "_middle"));
        info.setUrl(jsonObject.getString("url"));
        info.setTopId(jsonObject.getIntValue("topid"));
        info.setPoiLocation(jsonObject.getString("poilocation"));
        info.setPoitype(jsonObject.getString("poitype"));
        info.setAddress(jsonObject.getString("address"));
        info.setInfoType(jsonObject.getString("infotype"));
        info.setListType(jsonObject.getString("listtype"));
        info.setZtid(jsonObject.getString("ztid"));
        info.setZname(jsonObject.getString("zname"));
        info.setCommentcount(jsonObject.getIntValue("commentcount"));
        info.setIscomment(jsonObject.getIntValue("iscomment"));
        info.setAudiotime(jsonObject.getString("audiotime"));
        info.setAudiourl(jsonObject.getString("audiourl"));
        info.setTagname(jsonObject.getString("tagname"));
        info.setTagcolor(jsonObject.getString("tagcolor"));
        return info;
    }
}
