/*
 * Holds one record as a serializable chain of nested beans: BjjdModel owns a DataBean, which owns
 * a BodyBean, which owns a FormInfoBean, which owns the BaseInfoBean whose flat fields carry the
 * values. Each level keeps a single reference with a plain getter and setter. A caller reaches a
 * value by walking getData().getBody().getFormInfo().getBaseInfo(), and must handle null at every
 * step because nothing here creates the children. Of the five classes, BjjdModel and DataBean
 * override toString. No state is shared between instances and no call order is enforced.
 */
package com.norrovio.index.model;

import java.io.Serializable;

/**
 * Serializable lets the whole tree be written in one call, but only if every object reachable from
 * data is serializable too, which is why each nested bean also implements it. No serialVersionUID
 * is declared, so the runtime derives one from each class's structure. Adding, removing or
 * retyping a field in any of these classes therefore stops copies serialized earlier from being
 * read back.
 */
public class BjjdModel implements Serializable {

    /**
     * Null until setData is called, since no constructor or initialiser fills it.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through the returned bean show up in
     * this model.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null, which detaches everything below this level. The bean is kept by reference, so
     * later changes the caller makes to it are visible here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    @Override
    public String toString() {
        // Concatenation calls DataBean.toString, which prints Body through the default
        // Object.toString because BodyBean has none. A filled model therefore prints as
        // BjjdModel{data=DataBean{Body=com.norrovio.index.model.BjjdModel$DataBean$BodyBean@
        // followed by a hexadecimal hash}}, and a missing data prints BjjdModel{data=null}. The
        // BaseInfoBean values are not printed by this chain.
        return "BjjdModel{" +
                "data=" + data +
                '}';
    }

    /**
     * Static nested, so an instance holds no hidden reference to an enclosing BjjdModel. It can be
     * built alone as new BjjdModel.DataBean(), and serializing it does not pull a parent object
     * along.
     */
    public static class DataBean implements Serializable{


        @Override
        public String toString() {
            // A body that was never set prints as DataBean{Body=null} rather than throwing.
            return "DataBean{" +
                    "Body=" + Body +
                    '}';
        }

        private BodyBean Body;

        public BodyBean getBody() {
            return Body;
        }

        public void setBody(BodyBean bodyBean) {
            this.Body = bodyBean;
        }

        /**
         * Another static level whose one field is FormInfo. It has no toString, so printing it
         * yields only its class name and identity hash.
         */
        public static class BodyBean implements Serializable {

            private FormInfoBean FormInfo;

            public FormInfoBean getFormInfo() {
                return FormInfo;
            }

            public void setFormInfo(FormInfoBean formInfoBean) {
                this.FormInfo = formInfoBean;
            }

            public static class FormInfoBean implements Serializable{

                private BaseInfoBean BaseInfo;

                public BaseInfoBean getBaseInfo() {
                    return BaseInfo;
                }

                public void setBaseInfo(BaseInfoBean baseInfoBean) {
                    this.BaseInfo = baseInfoBean;
                }

                /**
                 * Keeps the record's values as flat fields, each with one getter and one setter
                 * and no checks. Every setter stores its argument unchanged, and no field depends
                 * on another.
                 */
                public static class BaseInfoBean implements Serializable{

                    /**
                     * String and Object fields start as null when never set.
                     */
                    private String CONTACTMAN;
                    /**
                     * The five numeric fields, CASENUMBER, TELEPHONE, INFOTYPE, APPLY_CARDTYPE and
                     * CONTACTMAN_CARDTYPE, start at 0 and cannot hold null. A value never set
                     * therefore reads the same as an explicit zero.
                     */
                    private int CASENUMBER;
                    /**
                     * Typed as Object, like RECEIVE_USEID and DECLAREADDRESS, so any value fits.
                     * Serializing the model throws NotSerializableException if the stored object's
                     * class does not implement Serializable.
                     */
                    private Object RELATIONNUMBER;
                    private String RECEIVETIME;
                    private String PROJPWD;
                    private Object RECEIVE_USEID;
                    private String APPLY_CARDNUMBER;
                    private String POSTCODE;
                    private String HANDLESTATE;
                    private Object DECLAREADDRESS;
                    private String DEPTNAME;
                    private String CREATETIME;
                    private String ACCEPTTIME;
                    private String LEGALMAN;
                    private String MEMO;
                    private String SERVICENAME;
                    private String SERVICEINCODE;
                    private String ISMAJORPROJ;
                    private String CONTACTMAN_CARDNUMBER;
                    private String PROMISEETIME;
                    private String ACCEPTMAN;
                    private String ADDRESS;
                    private String PROJECTNAME;
                    private String SERVICECODE;
                    private String PROJID;
                    private String APPLYNAME;
                    /**
                     * Being a long, it takes whole numbers up to 9223372036854775807 and keeps no
                     * text formatting such as spaces or a plus sign. The getter returns the number
                     * exactly as it was set.
                     */
                    private long TELEPHONE;
                    private int INFOTYPE;
                    private String TRANSACTTIME;
                    private int APPLY_CARDTYPE;
                    private String DEPTID;
                    private int CONTACTMAN_CARDTYPE;

                    public String getCONTACTMAN() {
                        return CONTACTMAN;
                    }

                    public void setCONTACTMAN(String CONTACTMAN) {
                        this.CONTACTMAN = CONTACTMAN;
                    }

                    public int getCASENUMBER() {
                        return CASENUMBER;
                    }

                    public void setCASENUMBER(int CASENUMBER) {
                        this.CASENUMBER = CASENUMBER;
                    }

                    /**
                     * Returns the stored Object as is. The caller has to check its runtime type
                     * before casting, or a ClassCastException follows.
                     */
                    public Object getRELATIONNUMBER() {
                        return RELATIONNUMBER;
                    }

                    public void setRELATIONNUMBER(Object RELATIONNUMBER) {
                        this.RELATIONNUMBER = RELATIONNUMBER;
                    }

                    public String getRECEIVETIME() {
                        return RECEIVETIME;
                    }

                    public void setRECEIVETIME(String RECEIVETIME) {
                        this.RECEIVETIME = RECEIVETIME;
                    }

                    public String getPROJPWD() {
                        return PROJPWD;
                    }

                    public void setPROJPWD(String PROJPWD) {
                        this.PROJPWD = PROJPWD;
                    }

                    public Object getRECEIVE_USEID() {
                        return RECEIVE_USEID;
                    }

                    public void setRECEIVE_USEID(Object RECEIVE_USEID) {
                        this.RECEIVE_USEID = RECEIVE_USEID;
                    }

                    public String getAPPLY_CARDNUMBER() {
                        return APPLY_CARDNUMBER;
                    }

                    public void setAPPLY_CARDNUMBER(String APPLY_CARDNUMBER) {
                        this.APPLY_CARDNUMBER = APPLY_CARDNUMBER;
                    }

                    public String getPOSTCODE() {
                        return POSTCODE;
                    }

                    public void setPOSTCODE(String POSTCODE) {
                        this.POSTCODE = POSTCODE;
                    }

                    public String getHANDLESTATE() {
                        return HANDLESTATE;
                    }

                    public void setHANDLESTATE(String HANDLESTATE) {
                        this.HANDLESTATE = HANDLESTATE;
                    }

                    public Object getDECLAREADDRESS() {
                        return DECLAREADDRESS;
                    }

                    public void setDECLAREADDRESS(Object DECLAREADDRESS) {
                        this.DECLAREADDRESS = DECLAREADDRESS;
                    }

                    public String getDEPTNAME() {
                        return DEPTNAME;
                    }

                    public void setDEPTNAME(String DEPTNAME) {
                        this.DEPTNAME = DEPTNAME;
                    }

                    public String getCREATETIME() {
                        return CREATETIME;
                    }

                    public void setCREATETIME(String CREATETIME) {
                        this.CREATETIME = CREATETIME;
                    }

                    public String getACCEPTTIME() {
                        return ACCEPTTIME;
                    }

                    public void setACCEPTTIME(String ACCEPTTIME) {
                        this.ACCEPTTIME = ACCEPTTIME;
                    }

                    public String getLEGALMAN() {
                        return LEGALMAN;
                    }

                    public void setLEGALMAN(String LEGALMAN) {
                        this.LEGALMAN = LEGALMAN;
                    }

                    public String getMEMO() {
                        return MEMO;
                    }

                    public void setMEMO(String MEMO) {
                        this.MEMO = MEMO;
                    }

                    public String getSERVICENAME() {
                        return SERVICENAME;
                    }

                    public void setSERVICENAME(String SERVICENAME) {
                        this.SERVICENAME = SERVICENAME;
                    }

                    public String getSERVICEINCODE() {
                        return SERVICEINCODE;
                    }

                    public void setSERVICEINCODE(String SERVICEINCODE) {
                        this.SERVICEINCODE = SERVICEINCODE;
                    }

                    public String getISMAJORPROJ() {
                        return ISMAJORPROJ;
                    }

                    public void setISMAJORPROJ(String ISMAJORPROJ) {
                        this.ISMAJORPROJ = ISMAJORPROJ;
                    }

                    public String getCONTACTMAN_CARDNUMBER() {
                        return CONTACTMAN_CARDNUMBER;
                    }

                    public void setCONTACTMAN_CARDNUMBER(String CONTACTMAN_CARDNUMBER) {
                        this.CONTACTMAN_CARDNUMBER = CONTACTMAN_CARDNUMBER;
                    }

                    public String getPROMISEETIME() {
                        return PROMISEETIME;
                    }

                    public void setPROMISEETIME(String PROMISEETIME) {
                        this.PROMISEETIME = PROMISEETIME;
                    }

                    public String getACCEPTMAN() {
                        return ACCEPTMAN;
                    }

                    public void setACCEPTMAN(String ACCEPTMAN) {
                        this.ACCEPTMAN = ACCEPTMAN;
                    }

                    public String getADDRESS() {
                        return ADDRESS;
                    }

                    public void setADDRESS(String ADDRESS) {
                        this.ADDRESS = ADDRESS;
                    }

                    public String getPROJECTNAME() {
                        return PROJECTNAME;
                    }

                    public void setPROJECTNAME(String PROJECTNAME) {
                        this.PROJECTNAME = PROJECTNAME;
                    }

                    public String getSERVICECODE() {
                        return SERVICECODE;
                    }

                    public void setSERVICECODE(String SERVICECODE) {
                        this.SERVICECODE = SERVICECODE;
                    }

                    public String getPROJID() {
                        return PROJID;
                    }

                    public void setPROJID(String PROJID) {
                        this.PROJID = PROJID;
                    }

                    public String getAPPLYNAME() {
                        return APPLYNAME;
                    }

                    public void setAPPLYNAME(String APPLYNAME) {
                        this.APPLYNAME = APPLYNAME;
                    }

                    public long getTELEPHONE() {
                        return TELEPHONE;
                    }

                    public void setTELEPHONE(long TELEPHONE) {
                        this.TELEPHONE = TELEPHONE;
                    }

                    public int getINFOTYPE() {
                        return INFOTYPE;
                    }

                    public void setINFOTYPE(int INFOTYPE) {
                        this.INFOTYPE = INFOTYPE;
                    }

                    public String getTRANSACTTIME() {
                        return TRANSACTTIME;
                    }

                    public void setTRANSACTTIME(String TRANSACTTIME) {
                        this.TRANSACTTIME = TRANSACTTIME;
                    }

                    public int getAPPLY_CARDTYPE() {
                        return APPLY_CARDTYPE;
                    }

                    public void setAPPLY_CARDTYPE(int APPLY_CARDTYPE) {
                        this.APPLY_CARDTYPE = APPLY_CARDTYPE;
                    }

                    public String getDEPTID() {
                        return DEPTID;
                    }

                    public void setDEPTID(String DEPTID) {
                        this.DEPTID = DEPTID;
                    }

                    public int getCONTACTMAN_CARDTYPE() {
                        return CONTACTMAN_CARDTYPE;
                    }

                    public void setCONTACTMAN_CARDTYPE(int CONTACTMAN_CARDTYPE) {
                        this.CONTACTMAN_CARDTYPE = CONTACTMAN_CARDTYPE;
                    }
                }
            }
        }
    }
}
