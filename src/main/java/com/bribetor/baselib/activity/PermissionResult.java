package com.bribetor.baselib.activity;

/**
 * Outcome of a permission request: all granted, denied, or denied with "never ask again".
 */
public enum PermissionResult {
    SUCCESS,
    FAILURE,
    FAILURE_WITH_NEVER_ASK_AGAIN
}
