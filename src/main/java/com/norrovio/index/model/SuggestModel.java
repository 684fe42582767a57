package com.norrovio.index.model;

/**
 * 建议、投诉提交结果：受理编号和查询码
 */
public class SuggestModel {

    private String questioncode;
    private String querycode;

    public String getQuestioncode() {
        return questioncode;
    }

    public void setQuestioncode(String questioncode) {
        this.questioncode = questioncode;
    }

    public String getQuerycode() {
        return querycode;
    }

    public void setQuerycode(String querycode) {
        this.querycode = querycode;
    }
}
