package com.norrovio.transaction.model;

import java.io.Serializable;

/**
 * 材料的已传文件; travels with its MaterialBean through intents, so it is Serializable. No screen of
 * this module reads its fields.
 */
public class FileModel implements Serializable {
}
