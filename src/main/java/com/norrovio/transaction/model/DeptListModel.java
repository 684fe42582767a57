package com.norrovio.transaction.model;

/**
 * 部门列表; no screen of this module reads its fields.
 */
public class DeptListModel {
}
