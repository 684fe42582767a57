package com.bribetor.baselib.util;

/**
 * Shared constants of the older modules.
 */
public class Constants {

    /** The cards of the home page's card pack. */
    public enum Certificate {
        SFZ("身份证"),
        SHBZK("社会保障卡"),
        ZFGJJ("住房公积金"),
        MORE("更多");

        private final String name;

        Certificate(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
