/*
 * Holds a detail response made of three lists of nested beans: BjInfosBean and MaterialInfosBean,
 * which implement Parcelable, and ProcessInfosBean, which does not. The outer class only stores
 * and returns these lists through plain getters and setters and is not Parcelable itself. Each
 * Parcelable bean writes its String fields into a Parcel in a fixed order, and its Parcel
 * constructor reads them back in that same order. Its CREATOR calls that constructor when Android
 * rebuilds the bean.
 */
package com.norrovio.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WdbjDetailModel {

    /**
     * Typed as ArrayList of a Parcelable bean, which fits Android helpers such as
     * Bundle.putParcelableArrayList that require an ArrayList.
     */
    private ArrayList<BjInfosBean> bjInfos;

    /**
     * Unlike the other two lists, this one holds beans that cannot go into a Parcel.
     */
    private List<ProcessInfosBean> processInfos;

    private ArrayList<MaterialInfosBean> materialInfos;

    /**
     * Each getter returns the stored list itself, so a caller's changes to it show up in this
     * model, and the result is null until a setter or deserializer fills it.
     */
    public ArrayList<BjInfosBean> getBjInfos() {
        return bjInfos;
    }

    public void setBjInfos(ArrayList<BjInfosBean> bjInfos) {
        this.bjInfos = bjInfos;
    }

    public List<ProcessInfosBean> getProcessInfos() {
        return processInfos;
    }

    public void setProcessInfos(List<ProcessInfosBean> processInfos) {
        this.processInfos = processInfos;
    }

    public ArrayList<MaterialInfosBean> getMaterialInfos() {
        return materialInfos;
    }

    public void setMaterialInfos(ArrayList<MaterialInfosBean> materialInfos) {
        this.materialInfos = materialInfos;
    }

    /**
     * Four String fields, all of which go through the Parcel. The public no-arg constructor lets
     * code build an empty bean and fill it with setters.
     */
    public static class MaterialInfosBean implements Parcelable {
        private String mateState;

        private String matename;

        private String necessity;

        private String taketype;

        public MaterialInfosBean() {

        }

        /**
         * Parcel values are read in sequence, with no field names, so this order must match
         * writeToParcel exactly. If one side is reordered, values land in the wrong fields, for
         * example matename would receive the mateState text.
         */
        protected MaterialInfosBean(Parcel in) {
            mateState = in.readString();
            matename = in.readString();
            necessity = in.readString();
            taketype = in.readString();
        }

        public String getMateState() {
            return mateState;
        }

        public void setMateState(String mateState) {
            this.mateState = mateState;
        }

        public String getMatename() {
            return matename;
        }

        public void setMatename(String matename) {
            this.matename = matename;
        }

        public String getNecessity() {
            return necessity;
        }

        public void setNecessity(String necessity) {
            this.necessity = necessity;
        }

        public String getTaketype() {
            return taketype;
        }

        public void setTaketype(String taketype) {
            this.taketype = taketype;
        }

        /**
         * Android looks up this public static final CREATOR field to rebuild beans from a Parcel,
         * so its name and modifiers must stay as they are.
         */
        public static final Creator<MaterialInfosBean> CREATOR = new Creator<MaterialInfosBean>() {
            @Override
            public MaterialInfosBean createFromParcel(Parcel in) {
                return new MaterialInfosBean(in);
            }

            @Override
            public MaterialInfosBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null, for Android to
                // fill.
                return new MaterialInfosBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the bean carries no file descriptors in its Parcel data.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the same four fields in the order the Parcel constructor reads them, and
            // Parcel.writeString also accepts null.
            dest.writeString(mateState);
            dest.writeString(matename);
            dest.writeString(necessity);
            dest.writeString(taketype);
        }
    }

    /**
     * Every field is a String, even the times and processOrder. A plain string sort on
     * processOrder would therefore put "10" before "2".
     */
    public static class ProcessInfosBean {
        private String processOrder;
        private String tacheEndTime;
        private String tacheName;
        private String tacheNote;
        private String tacheStartTime;
        private String tacheStatus;
        private String userName;

        public String getProcessOrder() {
            return processOrder;
        }

        public void setProcessOrder(String processOrder) {
            this.processOrder = processOrder;
        }

        public String getTacheEndTime() {
            return tacheEndTime;
        }

        public void setTacheEndTime(String tacheEndTime) {
            this.tacheEndTime = tacheEndTime;
        }

        public String getTacheName() {
            return tacheName;
        }

        public void setTacheName(String tacheName) {
            this.tacheName = tacheName;
        }

        public String getTacheNote() {
            return tacheNote;
        }

        public void setTacheNote(String tacheNote) {
            this.tacheNote = tacheNote;
        }

        public String getTacheStartTime() {
            return tacheStartTime;
        }

        public void setTacheStartTime(String tacheStartTime) {
            this.tacheStartTime = tacheStartTime;
        }

        public String getTacheStatus() {
            return tacheStatus;
        }

        public void setTacheStatus(String tacheStatus) {
            this.tacheStatus = tacheStatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }


    /**
     * The only constructor takes a Parcel and is protected, so instances are made through CREATOR
     * or from inside the package or a subclass.
     */
    public static class BjInfosBean implements Parcelable {
        private String applicant;
        private String applicantPaperNo;
        private String applicantPaperType;
        private String applicantType;
        private String applyItemName;
        private String caseNo;
        private String caseStartDate;
        private String servName;

        /**
         * Reads eight Strings in exactly the order writeToParcel writes them, starting with
         * applicant and ending with servName.
         */
        protected BjInfosBean(Parcel in) {
            applicant = in.readString();
            applicantPaperNo = in.readString();
            applicantPaperType = in.readString();
            applicantType = in.readString();
            applyItemName = in.readString();
            caseNo = in.readString();
            caseStartDate = in.readString();
            servName = in.readString();
        }

        public static final Creator<BjInfosBean> CREATOR = new Creator<BjInfosBean>() {
            @Override
            public BjInfosBean createFromParcel(Parcel in) {
                return new BjInfosBean(in);
            }

            @Override
            public BjInfosBean[] newArray(int size) {
                return new BjInfosBean[size];
            }
        };

        public String getApplicant() {
            return applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public String getApplicantPaperNo() {
            return applicantPaperNo;
        }

        public void setApplicantPaperNo(String applicantPaperNo) {
            this.applicantPaperNo = applicantPaperNo;
        }

        public String getApplicantPaperType() {
            return applicantPaperType;
        }

        public void setApplicantPaperType(String applicantPaperType) {
            this.applicantPaperType = applicantPaperType;
        }

        public String getApplicantType() {
            return applicantType;
        }

        public void setApplicantType(String applicantType) {
            this.applicantType = applicantType;
        }

        public String getApplyItemName() {
            return applyItemName;
        }

        public void setApplyItemName(String applyItemName) {
            this.applyItemName = applyItemName;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public void setCaseNo(String caseNo) {
            this.caseNo = caseNo;
        }

        public String getCaseStartDate() {
            return caseStartDate;
        }

        public void setCaseStartDate(String caseStartDate) {
            this.caseStartDate = caseStartDate;
        }

        public String getServName() {
            return servName;
        }

        public void setServName(String servName) {
            this.servName = servName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // If this order changes, the Parcel constructor must change with it, or every field
            // after the first difference is shifted.
            dest.writeString(applicant);
            dest.writeString(applicantPaperNo);
            dest.writeString(applicantPaperType);
            dest.writeString(applicantType);
            dest.writeString(applyItemName);
            dest.writeString(caseNo);
            dest.writeString(caseStartDate);
            dest.writeString(servName);
        }
    }
}
