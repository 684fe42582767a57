package com.norrovio.user.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我的投诉/建议：one page of the user's questions (ask) and their total number.
 */
public class SuggestListModel {
    private List<AskBean> ask;
    private int total;

    public List<AskBean> getAsk() {
        return ask;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One question with its reply (capplycontent, empty while unanswered). Serializable, as it
     * travels to the detail screen in an Intent.
     */
    public static class AskBean implements Serializable {
        private String questioncode;
        private String querycode;
        private String subject;
        private String content;
        private String suggesttype;
        private String submittime;
        private String capplycontent;
        private String capplydate;
        private String answerdept;

        public String getQuestioncode() {
            return questioncode;
        }

        public String getQuerycode() {
            return querycode;
        }

        public String getSubject() {
            return subject;
        }

        public String getContent() {
            return content;
        }

        public String getSuggesttype() {
            return suggesttype;
        }

        public String getSubmittime() {
            return submittime;
        }

        public String getCapplycontent() {
            return capplycontent;
        }

        public String getCapplydate() {
            return capplydate;
        }

        public String getAnswerdept() {
            return answerdept;
        }
    }
}
