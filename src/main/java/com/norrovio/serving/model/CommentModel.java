package com.norrovio.serving.model;

/**
 * 应用评论
 */
public class CommentModel {

    private Integer score;
    private String userName;
    private String commentTime;
    private String commentContent;
    private String replyContent;

    public Integer getScore() {
        return score;
    }

    public String getUserName() {
        return userName;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
