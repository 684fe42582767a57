package com.eldero.android.bean;

import androidx.annotation.Keep;

/**
 * One comment on an article. The list is handed to the article page as JSON, which refers to a
 * comment by its commentid.
 */
@Keep
public class CommentBean {

    private String commentid;

    private String content;

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
