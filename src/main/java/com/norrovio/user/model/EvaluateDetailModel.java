package com.norrovio.user.model;

/**
 * 评价详情：data carries the evaluation, or an error when the case has none.
 */
public class EvaluateDetailModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Object error;
        private String totalEvalType;
        private String evalContent;

        public Object getError() {
            return error;
        }

        public String getTotalEvalType() {
            return totalEvalType;
        }

        public String getEvalContent() {
            return evalContent;
        }
    }
}
