package com.norrovio.user.model;

import java.util.List;

/**
 * 投诉详情：the question asked for, as the only element of ask.
 */
public class ComplainDetailModel {
    private List<AskBean> ask;

    public List<AskBean> getAsk() {
        return ask;
    }

    public static class AskBean {
        private String questioncode;
        private String subject;
        private String content;
        private String submittime;
        private String capplycontent;
        private String capplydate;
        private String answerdept;

        public String getQuestioncode() {
            return questioncode;
        }

        public String getSubject() {
            return subject;
        }

        public String getContent() {
            return content;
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
