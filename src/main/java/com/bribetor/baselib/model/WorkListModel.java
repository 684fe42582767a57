package com.bribetor.baselib.model;

/**
 * A matter (service item): its name, its row id and whether it is handled with one login.
 */
public class WorkListModel {
    private String taskName;
    private String rowGuid;
    private String appIsSingleLogin;

    public String getTaskName() {
        return taskName;
    }

    public String getRowGuid() {
        return rowGuid;
    }

    public String getAppIsSingleLogin() {
        return appIsSingleLogin;
    }
}
