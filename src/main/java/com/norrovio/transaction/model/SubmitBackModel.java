package com.norrovio.transaction.model;

/**
 * 事项办理结果; no screen of this module reads its fields.
 */
public class SubmitBackModel {
}
