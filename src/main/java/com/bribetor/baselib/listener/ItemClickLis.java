package com.bribetor.baselib.listener;

/**
 * Click on an item of a sectioned list: the section's type and the item's position in it.
 */
public interface ItemClickLis {
    void itemClick(int type, int position);
}
