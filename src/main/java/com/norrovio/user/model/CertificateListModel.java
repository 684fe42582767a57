package com.norrovio.user.model;

/**
 * 证照种类：status "0" means the region does not offer it; isTwoSide "1" needs a front and a back
 * picture, "0" the front alone.
 */
public class CertificateListModel {
    private String id;
    private String certName;
    private String status;
    private String isTwoSide;

    public String getId() {
        return id;
    }

    public String getCertName() {
        return certName;
    }

    public String getStatus() {
        return status;
    }

    public String getIsTwoSide() {
        return isTwoSide;
    }
}
