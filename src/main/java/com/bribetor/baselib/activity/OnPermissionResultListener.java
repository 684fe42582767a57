package com.bribetor.baselib.activity;

public interface OnPermissionResultListener {
    void permissionResult(PermissionResult result);
}
