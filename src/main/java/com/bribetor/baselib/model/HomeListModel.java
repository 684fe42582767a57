package com.bribetor.baselib.model;

import java.util.List;

/**
 * A home or flagship page: banner (focus), policy marquee, hot applications, recommendations and
 * integrated services.
 */
public class HomeListModel {
    private List<FocusBean> focus;
    private List<PolicyBean> policies;
    private List<HotBean> applicationHots;
    private List<RecommendBean> recommends;
    private List<MultBean> multiples;

    public List<FocusBean> getFocus() {
        return focus;
    }

    public List<PolicyBean> getPolicies() {
        return policies;
    }

    public List<HotBean> getApplicationHots() {
        return applicationHots;
    }

    public List<RecommendBean> getRecommends() {
        return recommends;
    }

    public List<MultBean> getMultiples() {
        return multiples;
    }

    public static class FocusBean {
        private String imgUrl;
        private String link;
        private String title;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }
    }

    /** A policy of the marquee; the marquee shows its title (toString). */
    public static class PolicyBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public String toString() {
            return title == null ? "" : title;
        }
    }

    public static class HotBean {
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

    public static class RecommendBean {
        private String imgUrl;
        private String title;
        private String serviceTypeId;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getServiceTypeId() {
            return serviceTypeId;
        }
    }

    public static class MultBean {
        private String title;
        private String describe;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
