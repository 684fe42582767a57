package com.bribetor.baselib.model;

import java.io.Serializable;

/**
 * One picture of a certificate (front or back).
 */
public class CertDetailListModel implements Serializable {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
