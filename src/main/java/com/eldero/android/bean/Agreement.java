package com.eldero.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One agreement the agreement page shows: its name as the title and its HTML content.
 */
public class Agreement implements Parcelable {

    private String agreementName;

    private String agreementContent;

    public Agreement(String agreementName, String agreementContent) {
        this.agreementName = agreementName;
        this.agreementContent = agreementContent;
    }

    protected Agreement(Parcel in) {
        this.agreementName = in.readString();
        this.agreementContent = in.readString();
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getAgreementContent() {
        return agreementContent;
    }

    public void setAgreementContent(String agreementContent) {
        this.agreementContent = agreementContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(this.agreementName);
        dest.writeString(this.agreementContent);
    }

    public static final Creator<Agreement> CREATOR = new Creator<Agreement>() {
        @Override
        public Agreement createFromParcel(Parcel source) {
            return new Agreement(source);
        }

        @Override
        public Agreement[] newArray(int size) {
            return new Agreement[size];
        }
    };
}
