package com.norrovio.user.model;

import java.io.Serializable;
import java.util.List;

/**
 * 评价列表：one page of the user's cases (eval) and the total number of cases (count).
 */
public class EvaluateListModel {
    private List<EvalBean> eval;
    private int count;

    public List<EvalBean> getEval() {
        return eval;
    }

    public int getCount() {
        return count;
    }

    /**
     * One case; eval tells whether it has been evaluated. Serializable, as it travels to the
     * detail screen in an Intent.
     */
    public static class EvalBean implements Serializable {
        private boolean eval;
        private String projid;
        private String projectName;
        private String serviceName;
        private String serviceCode;
        private String deptName;
        private String deptid;

        public boolean getEval() {
            return eval;
        }

        public String getProjid() {
            return projid;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDeptid() {
            return deptid;
        }
    }
}
