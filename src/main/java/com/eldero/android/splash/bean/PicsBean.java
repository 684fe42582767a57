package com.eldero.android.splash.bean;

import androidx.annotation.Keep;

/**
 * One start-screen picture: its address, the page it links to and its caption.
 */
@Keep
public class PicsBean {

    private String pic;

    private String link;

    private String text;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
