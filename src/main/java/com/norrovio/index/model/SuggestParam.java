/*
 * Carries one set of request parameters as nineteen String fields, each with a getter and setter
 * that store and return the value unchanged, plus a toString that lists them all in declaration
 * order. Nothing here validates, trims or converts, so every value stays in whatever text form the
 * caller supplies.
 */
package com.norrovio.index.model;

/**
 * Unlike BjjdModel, this class does not implement Serializable, so Java object serialization
 * rejects an instance with NotSerializableException.
 */
public class SuggestParam {

    /**
     * Every field starts as null and every setter accepts null; nothing in this class requires any
     * field to be set.
     */
    private String sysid;
    private String loginname;
    private String itemid;
    private String flowroleid;
    private String submitdate;
    private String questioncode;
    private String name;
    private String lxdzbg;
    private String e_mail;
    private String mphone;
    private String isopen;
    private String title;
    private String content;
    private String usertype;
    private String itemname;
    private String postcode;
    private String suggesttype;
    private String centercode;
    private String idCard;

    public String getSysid() {
        return sysid;
    }

    public void setSysid(String sysid) {
        this.sysid = sysid;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getFlowroleid() {
        return flowroleid;
    }

    public void setFlowroleid(String flowroleid) {
        this.flowroleid = flowroleid;
    }

    public String getSubmitdate() {
        return submitdate;
    }

    public void setSubmitdate(String submitdate) {
        this.submitdate = submitdate;
    }

    public String getQuestioncode() {
        return questioncode;
    }

    public void setQuestioncode(String questioncode) {
        this.questioncode = questioncode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLxdzbg() {
        return lxdzbg;
    }

    public void setLxdzbg(String lxdzbg) {
        this.lxdzbg = lxdzbg;
    }

    public String getE_mail() {
        return e_mail;
    }

    public void setE_mail(String e_mail) {
        this.e_mail = e_mail;
    }

    public String getMphone() {
        return mphone;
    }

    public void setMphone(String mphone) {
        this.mphone = mphone;
    }

    public String getIsopen() {
        return isopen;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getSuggesttype() {
        return suggesttype;
    }

    public void setSuggesttype(String suggesttype) {
        this.suggesttype = suggesttype;
    }

    public String getCentercode() {
        return centercode;
    }

    public void setCentercode(String centercode) {
        this.centercode = centercode;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes without escaping. With title set to Hi and
        // nothing else, the output contains title='Hi' and sysid='null'. An unset field and one
        // holding the text null therefore print alike. Every field is printed in full, including
        // content and idCard, so anything that logs this string records those values.
        return "SuggestParam{" +
                "sysid='" + sysid + '\'' +
                ", loginname='" + loginname + '\'' +
                ", itemid='" + itemid + '\'' +
                ", flowroleid='" + flowroleid + '\'' +
                ", submitdate='" + submitdate + '\'' +
                ", questioncode='" + questioncode + '\'' +
                ", name='" + name + '\'' +
                ", lxdzbg='" + lxdzbg + '\'' +
                ", e_mail='" + e_mail + '\'' +
                ", mphone='" + mphone + '\'' +
                ", isopen='" + isopen + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", usertype='" + usertype + '\'' +
                ", itemname='" + itemname + '\'' +
                ", postcode='" + postcode + '\'' +
                ", suggesttype='" + suggesttype + '\'' +
                ", centercode='" + centercode + '\'' +
                ", idCard='" + idCard + '\'' +
                '}';
    }
}
