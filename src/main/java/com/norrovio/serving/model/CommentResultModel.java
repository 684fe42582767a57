package com.norrovio.serving.model;

/**
 * 评论保存结果; the comment screen only needs the answer to arrive, so no field is read.
 */
public class CommentResultModel {
}
