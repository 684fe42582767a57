package com.eldero.android.complat;

/**
 * An event on the RxBus: its tag, its content, and a code and uri that filters may match.
 */
public class RxEventMsg {
    private final String tag;
    private final Object content;
    public int code;
    public String uri;

    public RxEventMsg(String tag, Object content) {
        this.tag = tag;
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public Object getContent() {
        return content;
    }
}
