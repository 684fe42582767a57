/*
 * Holds the reply of getApasInfoDetail as four nested levels: data, then Body, then FormInfo, then
 * BaseInfo, which carries the flat record of one case. Each level is a plain bean with one field,
 * a getter and a setter. Reading a value means walking
 * getData().getBody().getFormInfo().getBaseInfo() and checking each step for null, since any level
 * can be missing from the reply. Field names keep the exact spelling and capitals of the reply
 * keys, because binding by field name, as Gson does by default, needs them to match. No level
 * computes or checks anything.
 */
package com.norrovio.index.model;

/**
 * The outer wrapper holds only data and has no status or message field, so under name-based
 * binding any such keys in the reply are skipped.
 */
public class BjgsDetailModel {

    private DataBean data;

    /**
     * Returns null when the reply has no data key or the bean was built without it; callers pass
     * through this before any other level.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps Body; the capital B in the field name and in setBody's parameter is what a name-based
     * binder matches against the reply key.
     */
    public static class DataBean {

        private BodyBean Body;

        public BodyBean getBody() {
            return Body;
        }

        /**
         * The parameter shares the field's name, so "this." is what makes the assignment reach the
         * field rather than the parameter itself.
         */
        public void setBody(BodyBean Body) {
            this.Body = Body;
        }

        /**
         * Third level; its only child FormInfo holds BaseInfo, and an absent FormInfo key leaves
         * getFormInfo() returning null.
         */
        public static class BodyBean {

            private FormInfoBean FormInfo;

            public FormInfoBean getFormInfo() {
                return FormInfo;
            }

            public void setFormInfo(FormInfoBean FormInfo) {
                this.FormInfo = FormInfo;
            }

            /**
             * Last wrapper before the data; BaseInfo is the one object callers read fields from.
             */
            public static class FormInfoBean {

                private BaseInfoBean BaseInfo;

                public BaseInfoBean getBaseInfo() {
                    return BaseInfo;
                }

                public void setBaseInfo(BaseInfoBean BaseInfo) {
                    this.BaseInfo = BaseInfo;
                }

                /**
                 * Flat record of one case, with fields bound one to one from keys of the same
                 * name. Most are Strings, so values arrive as the reply writes them. A few are
                 * primitives or Object, which changes what happens when a key is missing or its
                 * value has an unexpected shape.
                 */
                public static class BaseInfoBean {

                    /**
                     * String fields stay null when their key is absent and keep the text unparsed,
                     * so callers do any conversion.
                     */
                    private String ISMAJORPROJ;
                    private String ACCEPTTIME;
                    private String POSTCODE;
                    private String LEGALMAN;
                    private String DECLAREADDRESS;
                    private String SERVICENAME;
                    private String RELATIONNUMBER;
                    private String RECEIVETIME;
                    private String PROJID;
                    /**
                     * An int rather than a String: a missing key leaves 0, so 0 and absent look
                     * the same to callers. The value must be a JSON number or a numeric string to
                     * bind.
                     */
                    private int APPLY_CARDTYPE;
                    private String APPLY_CARDNUMBER;
                    /**
                     * Declared as Object so any JSON shape fits. Under Gson a string becomes
                     * String, a number Double, an object a map and an array a list, so callers
                     * must check the runtime type.
                     */
                    private Object CONTACTMAN_CARDTYPE;
                    private String DEPTID;
                    private String CREATETIME;
                    private String PROJECTNAME;
                    private String MEMO;
                    private String SERVICEINCODE;
                    /**
                     * Object for the same reason as CONTACTMAN_CARDTYPE; null when the key is
                     * absent or its value is null.
                     */
                    private Object RECEIVE_USEID;
                    /**
                     * A long, so the value is held as a number rather than text. A missing key
                     * gives 0, and a value that is not a whole number within the long range cannot
                     * bind.
                     */
                    private long TELEPHONE;
                    private String PROMISEETIME;
                    /**
                     * An int like APPLY_CARDTYPE, with 0 for a missing key.
                     */
                    private int INFOTYPE;
                    /**
                     * Object like CONTACTMAN_CARDTYPE; with Gson a numeric value here comes back
                     * as a Double, so 12 reads as 12.0 when printed.
                     */
                    private Object CONTACTMAN_CARDNUMBER;
                    private String TRANSACTTIME;
                    private String SERVICECODE;
                    private int CASENUMBER;
                    private String ACCEPTMAN;
                    private String APPLYNAME;
                    private String DEPTNAME;
                    private String ADDRESS;
                    private String CONTACTMAN;
                    private String HANDLESTATE;
                    /**
                     * PROJPWD and CASENUMBER are ints; a value above 2147483647 or with a fraction
                     * cannot bind to them.
                     */
                    private int PROJPWD;

                    public String getISMAJORPROJ() {
                        return ISMAJORPROJ;
                    }

                    public void setISMAJORPROJ(String ISMAJORPROJ) {
                        this.ISMAJORPROJ = ISMAJORPROJ;
                    }

                    public String getACCEPTTIME() {
                        return ACCEPTTIME;
                    }

                    public void setACCEPTTIME(String ACCEPTTIME) {
                        this.ACCEPTTIME = ACCEPTTIME;
                    }

                    public String getPOSTCODE() {
                        return POSTCODE;
                    }

                    public void setPOSTCODE(String POSTCODE) {
                        this.POSTCODE = POSTCODE;
                    }

                    public String getLEGALMAN() {
                        return LEGALMAN;
                    }

                    public void setLEGALMAN(String LEGALMAN) {
                        this.LEGALMAN = LEGALMAN;
                    }

                    public String getDECLAREADDRESS() {
                        return DECLAREADDRESS;
                    }

                    public void setDECLAREADDRESS(String DECLAREADDRESS) {
                        this.DECLAREADDRESS = DECLAREADDRESS;
                    }

                    public String getSERVICENAME() {
                        return SERVICENAME;
                    }

                    public void setSERVICENAME(String SERVICENAME) {
                        this.SERVICENAME = SERVICENAME;
                    }

                    public String getRELATIONNUMBER() {
                        return RELATIONNUMBER;
                    }

                    public void setRELATIONNUMBER(String RELATIONNUMBER) {
                        this.RELATIONNUMBER = RELATIONNUMBER;
                    }

                    public String getRECEIVETIME() {
                        return RECEIVETIME;
                    }

                    public void setRECEIVETIME(String RECEIVETIME) {
                        this.RECEIVETIME = RECEIVETIME;
                    }

                    public String getPROJID() {
                        return PROJID;
                    }

                    public void setPROJID(String PROJID) {
                        this.PROJID = PROJID;
                    }

                    public int getAPPLY_CARDTYPE() {
                        return APPLY_CARDTYPE;
                    }

                    public void setAPPLY_CARDTYPE(int APPLY_CARDTYPE) {
                        this.APPLY_CARDTYPE = APPLY_CARDTYPE;
                    }

                    public String getAPPLY_CARDNUMBER() {
                        return APPLY_CARDNUMBER;
                    }

                    public void setAPPLY_CARDNUMBER(String APPLY_CARDNUMBER) {
                        this.APPLY_CARDNUMBER = APPLY_CARDNUMBER;
                    }

                    /**
                     * Callers get the raw Object and must test its type, for example instanceof
                     * String, before using it as text.
                     */
                    public Object getCONTACTMAN_CARDTYPE() {
                        return CONTACTMAN_CARDTYPE;
                    }

                    public void setCONTACTMAN_CARDTYPE(Object CONTACTMAN_CARDTYPE) {
                        this.CONTACTMAN_CARDTYPE = CONTACTMAN_CARDTYPE;
                    }

                    public String getDEPTID() {
                        return DEPTID;
                    }

                    public void setDEPTID(String DEPTID) {
                        this.DEPTID = DEPTID;
                    }

                    public String getCREATETIME() {
                        return CREATETIME;
                    }

                    public void setCREATETIME(String CREATETIME) {
                        this.CREATETIME = CREATETIME;
                    }

                    public String getPROJECTNAME() {
                        return PROJECTNAME;
                    }

                    public void setPROJECTNAME(String PROJECTNAME) {
                        this.PROJECTNAME = PROJECTNAME;
                    }

                    public String getMEMO() {
                        return MEMO;
                    }

                    public void setMEMO(String MEMO) {
                        this.MEMO = MEMO;
                    }

                    public String getSERVICEINCODE() {
                        return SERVICEINCODE;
                    }

                    public void setSERVICEINCODE(String SERVICEINCODE) {
                        this.SERVICEINCODE = SERVICEINCODE;
                    }

                    public Object getRECEIVE_USEID() {
                        return RECEIVE_USEID;
                    }

                    public void setRECEIVE_USEID(Object RECEIVE_USEID) {
                        this.RECEIVE_USEID = RECEIVE_USEID;
                    }

                    /**
                     * Returns the stored long; a caller wanting text uses String.valueOf, so 12345
                     * gives "12345".
                     */
                    public long getTELEPHONE() {
                        return TELEPHONE;
                    }

                    public void setTELEPHONE(long TELEPHONE) {
                        this.TELEPHONE = TELEPHONE;
                    }

                    public String getPROMISEETIME() {
                        return PROMISEETIME;
                    }

                    public void setPROMISEETIME(String PROMISEETIME) {
                        this.PROMISEETIME = PROMISEETIME;
                    }

                    public int getINFOTYPE() {
                        return INFOTYPE;
                    }

                    public void setINFOTYPE(int INFOTYPE) {
                        this.INFOTYPE = INFOTYPE;
                    }

                    public Object getCONTACTMAN_CARDNUMBER() {
                        return CONTACTMAN_CARDNUMBER;
                    }

                    public void setCONTACTMAN_CARDNUMBER(Object CONTACTMAN_CARDNUMBER) {
                        this.CONTACTMAN_CARDNUMBER = CONTACTMAN_CARDNUMBER;
                    }

                    public String getTRANSACTTIME() {
                        return TRANSACTTIME;
                    }

                    public void setTRANSACTTIME(String TRANSACTTIME) {
                        this.TRANSACTTIME = TRANSACTTIME;
                    }

                    public String getSERVICECODE() {
                        return SERVICECODE;
                    }

                    public void setSERVICECODE(String SERVICECODE) {
                        this.SERVICECODE = SERVICECODE;
                    }

                    public int getCASENUMBER() {
                        return CASENUMBER;
                    }

                    public void setCASENUMBER(int CASENUMBER) {
                        this.CASENUMBER = CASENUMBER;
                    }

                    public String getACCEPTMAN() {
                        return ACCEPTMAN;
                    }

                    public void setACCEPTMAN(String ACCEPTMAN) {
                        this.ACCEPTMAN = ACCEPTMAN;
                    }

                    public String getAPPLYNAME() {
                        return APPLYNAME;
                    }

                    public void setAPPLYNAME(String APPLYNAME) {
                        this.APPLYNAME = APPLYNAME;
                    }

                    public String getDEPTNAME() {
                        return DEPTNAME;
                    }

                    public void setDEPTNAME(String DEPTNAME) {
                        this.DEPTNAME = DEPTNAME;
                    }

                    public String getADDRESS() {
                        return ADDRESS;
                    }

                    public void setADDRESS(String ADDRESS) {
                        this.ADDRESS = ADDRESS;
                    }

                    public String getCONTACTMAN() {
                        return CONTACTMAN;
                    }

                    public void setCONTACTMAN(String CONTACTMAN) {
                        this.CONTACTMAN = CONTACTMAN;
                    }

                    public String getHANDLESTATE() {
                        return HANDLESTATE;
                    }

                    public void setHANDLESTATE(String HANDLESTATE) {
                        this.HANDLESTATE = HANDLESTATE;
                    }

                    /**
                     * Returns 0 both for an explicit 0 and for a missing key.
                     */
                    public int getPROJPWD() {
                        return PROJPWD;
                    }

                    /**
                     * Setters store the value as given with no checks, so a bean built by hand may
                     * hold any int here.
                     */
                    public void setPROJPWD(int PROJPWD) {
                        this.PROJPWD = PROJPWD;
                    }
                }
            }
        }
    }
}
