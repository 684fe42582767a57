package com.bribetor.login.model;

/**
 * Result of a face comparison: whether the face matches, and the user on record.
 */
public class FaceContrastModel {
    private boolean result;
    private UserCenterBean userCenter;

    public boolean isResult() {
        return result;
    }

    public UserCenterBean getUserCenter() {
        return userCenter;
    }

    public static class UserCenterBean {
        /** SM4-encrypted ID number. */
        private String idNumber;
        private String userId;

        public String getIdNumber() {
            return idNumber;
        }

        public String getUserId() {
            return userId;
        }
    }
}
