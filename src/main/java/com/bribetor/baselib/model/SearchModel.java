package com.bribetor.baselib.model;

import java.util.List;

/**
 * Result of a global search: applications, policies and matters.
 */
public class SearchModel {
    private List<ApplicationBean> application;
    private List<MessageModel> policy;
    private List<WorkListModel> matter;

    public List<ApplicationBean> getApplication() {
        return application;
    }

    public List<MessageModel> getPolicy() {
        return policy;
    }

    public List<WorkListModel> getMatter() {
        return matter;
    }

    public static class ApplicationBean {
        private String appName;
        private String orgName;
        private String useCount;
        private String score;
        private String logo;
        private String url;
        private String appId;

        public String getAppName() {
            return appName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getUseCount() {
            return useCount;
        }

        public String getScore() {
            return score;
        }

        public String getLogo() {
            return logo;
        }

        public String getUrl() {
            return url;
        }

        public String getAppId() {
            return appId;
        }
    }
}
