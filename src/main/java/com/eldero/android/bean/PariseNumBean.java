package com.eldero.android.bean;

import androidx.annotation.Keep;

/**
 * Counts of an article; commentnum is the number of comments as text.
 */
@Keep
public class PariseNumBean {

    private String commentnum;

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }
}
