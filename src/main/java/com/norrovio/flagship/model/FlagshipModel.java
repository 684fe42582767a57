package com.norrovio.flagship.model;

import java.util.List;

/**
 * 旗舰店列表：每家店的编号和名称，即 FlagshipActivity.actionStart 所需的 flagshipId 和 name
 */
public class FlagshipModel {

    private List<FlagshipBean> list;

    public List<FlagshipBean> getList() {
        return list;
    }

    public void setList(List<FlagshipBean> list) {
        this.list = list;
    }

    public static class FlagshipBean {
        private String flagshipId;
        private String name;

        public String getFlagshipId() {
            return flagshipId;
        }

        public void setFlagshipId(String flagshipId) {
            this.flagshipId = flagshipId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
