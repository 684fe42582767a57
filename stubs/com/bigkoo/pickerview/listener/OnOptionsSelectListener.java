// Stand-in for Android-PickerView: the chosen option (index in the list; the second and third
// levels are unused and 0).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
