// Stand-in for Android-PickerView (not served): a dialog with a date picker; the submit button
// reports the chosen day, the cancel button just closes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final String titleText;
    private final String submitText;
    private final String cancelText;
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, String titleText,
                          String submitText, String cancelText) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    public void show() {
        final DatePicker picker = new DatePicker(context);
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
        new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setView(picker)
                .setPositiveButton(submitText, (dialog, which) -> {
                    date.clear();
                    date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (listener != null) {
                        listener.onTimeSelect(date.getTime(), null);
                    }
                })
                .setNegativeButton(cancelText, null)
                .show();
    }
}
