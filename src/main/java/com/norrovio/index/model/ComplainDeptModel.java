package com.norrovio.index.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 投诉部门列表
 */
public class ComplainDeptModel {

    private List<DeptBean> dept;

    public List<DeptBean> getDept() {
        return dept;
    }

    public void setDept(List<DeptBean> dept) {
        this.dept = dept;
    }

    /**
     * One department; the picker shows its name.
     */
    public static class DeptBean implements IPickerViewData {
        private String name;
        private String deptid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDeptid() {
            return deptid;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
