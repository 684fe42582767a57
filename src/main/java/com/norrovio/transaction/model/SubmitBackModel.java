package com.norrovio.transaction.model;

/**
 * 事项办理结果: the case number the application was given.
 */
public class SubmitBackModel {
    private String projectNo;

    public String getProjectNo() {
        return projectNo;
    }
}
