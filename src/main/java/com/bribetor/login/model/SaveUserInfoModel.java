package com.bribetor.login.model;

/**
 * Answer of saving the user's record: the record's id.
 */
public class SaveUserInfoModel {
    private String id;

    public String getId() {
        return id;
    }
}
