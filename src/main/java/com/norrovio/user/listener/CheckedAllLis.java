package com.norrovio.user.listener;

/**
 * Told by a list in edit mode whether every row is now ticked.
 */
public interface CheckedAllLis {
    void checkAll(boolean isAll);
}
