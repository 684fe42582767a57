package com.eldero.android.listener;

/**
 * Click on a dialog's confirming button: which button, and the text it carried.
 */
public interface OnPositiveListener {
    void onClick(int which, String click);
}
