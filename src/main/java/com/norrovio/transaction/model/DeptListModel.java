package com.norrovio.transaction.model;

import java.util.List;

/**
 * 部门列表: the departments that have matters for persons ("gr") or legal persons ("fr").
 */
public class DeptListModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String deptCode;
        private String deptName;

        public String getDeptCode() {
            return deptCode;
        }

        public String getDeptName() {
            return deptName;
        }
    }
}
