/*
 * Holds the statistics reply of getAreaApasInfoList. data carries four period beans, TODAY, YEAR,
 * MONTH and ALL, each with ACCEPT, END, RATE1, RATE2 and TIME. All values are kept as the reply's
 * text, so counts and percentages must be parsed by the caller, and any level is null when its key
 * is missing. The four period beans look alike but are separate classes. TODAY types RATE1 and
 * RATE2 as lists while the other three use Strings, so they cannot be handled through one shared
 * type.
 */
package com.norrovio.index.model;

import java.util.List;

/**
 * 办件过程实体
 */
public class BjgsStatiModel {

    /**
     * data : {"TODAY":{"ACCEPT":"本日办理件量","END":"本日办件完成量","RATE1":[],"RATE2":[],"TIME":"2018-09-07 10:53:00"},"YEAR":{"ACCEPT":"本年登记量","END":"本年办件完成量","RATE1":"27","RATE2":"99.30","TIME":"2018-01-01 00:00:00"},"MONTH":{"ACCEPT":"本月登记量","END":"本月办件完成量","RATE1":"1","RATE2":"98.00","TIME":"2018-09-01 00:00:00"},"ALL":{"ACCEPT":"截止目前办件总登记量","END":"截止目前办件总完成量","RATE1":"65","RATE2":"99.50","TIME":"2018-09-07 00:00:00"}}
     */

    private DataBean data;

    /**
     * Returns null when the reply lacks data, so the period getters must not be reached without
     * checking it.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds one bean per period, each bound from the key of the same name, so a missing period
     * leaves its field null while the others still fill.
     */
    public static class DataBean {
        /**
         * TODAY : {"ACCEPT":"本日办理件量","END":"本日办件完成量","RATE1":[],"RATE2":[],"TIME":"2018-09-07 10:53:00"}
         * YEAR : {"ACCEPT":"本年登记量","END":"本年办件完成量","RATE1":"27","RATE2":"99.30","TIME":"2018-01-01 00:00:00"}
         * MONTH : {"ACCEPT":"本月登记量","END":"本月办件完成量","RATE1":"1","RATE2":"98.00","TIME":"2018-09-01 00:00:00"}
         * ALL : {"ACCEPT":"截止目前办件总登记量","END":"截止目前办件总完成量","RATE1":"65","RATE2":"99.50","TIME":"2018-09-07 00:00:00"}
         */

        private TODAYBean TODAY;
        /**
         * YEAR, MONTH and ALL share field names and String types but are distinct classes, so code
         * reading them by period needs one branch per getter.
         */
        private YEARBean YEAR;
        private MONTHBean MONTH;
        private ALLBean ALL;

        public TODAYBean getTODAY() {
            return TODAY;
        }

        public void setTODAY(TODAYBean TODAY) {
            this.TODAY = TODAY;
        }

        public YEARBean getYEAR() {
            return YEAR;
        }

        public void setYEAR(YEARBean YEAR) {
            this.YEAR = YEAR;
        }

        public MONTHBean getMONTH() {
            return MONTH;
        }

        public void setMONTH(MONTHBean MONTH) {
            this.MONTH = MONTH;
        }

        public ALLBean getALL() {
            return ALL;
        }

        public void setALL(ALLBean ALL) {
            this.ALL = ALL;
        }

        /**
         * RATE1 and RATE2 are List<?> here because the documented reply gives an empty array for
         * today. A name-based binder such as Gson needs an array at these keys, and a plain string
         * there would not fit the List type.
         */
        public static class TODAYBean {
            /**
             * ACCEPT : 本日办理件量
             * END : 本日办件完成量
             * RATE1 : []
             * RATE2 : []
             * TIME : 2018-09-07 10:53:00
             */

            private String ACCEPT;
            /**
             * END and ACCEPT are Strings, so a count arrives as text and stays null if the key is
             * absent.
             */
            private String END;
            private String TIME;
            /**
             * The element type is unknown, so callers can only test size or emptiness. An empty
             * list and a null field are different states, the second meaning the key was missing.
             */
            private List<?> RATE1;
            private List<?> RATE2;

            public String getACCEPT() {
                return ACCEPT;
            }

            public void setACCEPT(String ACCEPT) {
                this.ACCEPT = ACCEPT;
            }

            public String getEND() {
                return END;
            }

            public void setEND(String END) {
                this.END = END;
            }

            public String getTIME() {
                return TIME;
            }

            public void setTIME(String TIME) {
                this.TIME = TIME;
            }

            /**
             * Returns the bound list itself rather than a copy, so changes made through it show in
             * this bean.
             */
            public List<?> getRATE1() {
                return RATE1;
            }

            public void setRATE1(List<?> RATE1) {
                this.RATE1 = RATE1;
            }

            public List<?> getRATE2() {
                return RATE2;
            }

            public void setRATE2(List<?> RATE2) {
                this.RATE2 = RATE2;
            }
        }

        public static class YEARBean {
            /**
             * ACCEPT : 本年登记量
             * END : 本年办件完成量
             * RATE1 : 27
             * RATE2 : 99.30
             * TIME : 2018-01-01 00:00:00
             */

            private String ACCEPT;
            private String END;
            /**
             * RATE1 and RATE2 are Strings here, so a value such as "99.30" must be parsed:
             * Double.parseDouble("99.30") gives 99.3. An array at these keys would not fit.
             */
            private String RATE1;
            private String RATE2;
            private String TIME;

            public String getACCEPT() {
                return ACCEPT;
            }

            public void setACCEPT(String ACCEPT) {
                this.ACCEPT = ACCEPT;
            }

            public String getEND() {
                return END;
            }

            public void setEND(String END) {
                this.END = END;
            }

            public String getRATE1() {
                return RATE1;
            }

            public void setRATE1(String RATE1) {
                this.RATE1 = RATE1;
            }

            public String getRATE2() {
                return RATE2;
            }

            public void setRATE2(String RATE2) {
                this.RATE2 = RATE2;
            }

            public String getTIME() {
                return TIME;
            }

            public void setTIME(String TIME) {
                this.TIME = TIME;
            }
        }

        public static class MONTHBean {
            /**
             * ACCEPT : 本月登记量
             * END : 本月办件完成量
             * RATE1 : 1
             * RATE2 : 98.00
             * TIME : 2018-09-01 00:00:00
             */

            private String ACCEPT;
            private String END;
            /**
             * Same layout as YEARBean; RATE values arrive as text and need parsing before any
             * arithmetic.
             */
            private String RATE1;
            private String RATE2;
            private String TIME;

            public String getACCEPT() {
                return ACCEPT;
            }

            public void setACCEPT(String ACCEPT) {
                this.ACCEPT = ACCEPT;
            }

            public String getEND() {
                return END;
            }

            public void setEND(String END) {
                this.END = END;
            }

            public String getRATE1() {
                return RATE1;
            }

            public void setRATE1(String RATE1) {
                this.RATE1 = RATE1;
            }

            public String getRATE2() {
                return RATE2;
            }

            public void setRATE2(String RATE2) {
                this.RATE2 = RATE2;
            }

            public String getTIME() {
                return TIME;
            }

            public void setTIME(String TIME) {
                this.TIME = TIME;
            }
        }

        /**
         * Same layout as YEARBean and MONTHBean, bound from the ALL key.
         */
        public static class ALLBean {
            /**
             * ACCEPT : 截止目前办件总登记量
             * END : 截止目前办件总完成量
             * RATE1 : 65
             * RATE2 : 99.50
             * TIME : 2018-09-07 00:00:00
             */

            private String ACCEPT;
            private String END;
            /**
             * RATE1 and RATE2 follow YEARBean: text in, null when missing, parse before use.
             */
            private String RATE1;
            private String RATE2;
            private String TIME;

            public String getACCEPT() {
                return ACCEPT;
            }

            public void setACCEPT(String ACCEPT) {
                this.ACCEPT = ACCEPT;
            }

            public String getEND() {
                return END;
            }

            public void setEND(String END) {
                this.END = END;
            }

            public String getRATE1() {
                return RATE1;
            }

            public void setRATE1(String RATE1) {
                this.RATE1 = RATE1;
            }

            public String getRATE2() {
                return RATE2;
            }

            public void setRATE2(String RATE2) {
                this.RATE2 = RATE2;
            }

            /**
             * TIME is returned as raw text; nothing here parses or compares it.
             */
            public String getTIME() {
                return TIME;
            }

            public void setTIME(String TIME) {
                this.TIME = TIME;
            }
        }
    }

}
