package com.eldero.android.main;

import androidx.annotation.Keep;

/**
 * A long-press shortcut from the server ("findLongpressShortcut"). selectorType picks what it opens:
 * 1 a column page, 2 an article, 4 a built-in function named by jumpName, otherwise the web page
 * jumpUrl.
 */
@Keep
public class Shortcut {

    /** Shortcut id */
    private String iid;

    private String title;

    private String iconPath;

    private int selectorType;

    private String jumpName;

    /** Column id, article id or web address, by selectorType */
    private String jumpUrl;

    private String siteId;

    /** Column of the article */
    private String colId;

    private String infoType;

    private String appId;

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getSelectorType() {
        return selectorType;
    }

    public void setSelectorType(int selectorType) {
        this.selectorType = selectorType;
    }

    public String getJumpName() {
        return jumpName;
    }

    public void setJumpName(String jumpName) {
        this.jumpName = jumpName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getColId() {
        return colId;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
