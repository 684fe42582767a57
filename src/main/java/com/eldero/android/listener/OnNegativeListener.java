package com.eldero.android.listener;

/**
 * Click on a dialog's declining button: which button, and the text it carried.
 */
public interface OnNegativeListener {
    void onClick(int which, String click);
}
