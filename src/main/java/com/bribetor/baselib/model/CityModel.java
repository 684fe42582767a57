package com.bribetor.baselib.model;

import java.util.List;

/**
 * The areas one can choose: name, 12-digit area code and site id of each.
 */
public class CityModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String AREA_NAME;
        private String AREA_CODE;
        private String WEBID;

        public String getAREA_NAME() {
            return AREA_NAME;
        }

        public String getAREA_CODE() {
            return AREA_CODE;
        }

        public String getWEBID() {
            return WEBID;
        }
    }
}
