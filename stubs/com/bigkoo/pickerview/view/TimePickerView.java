// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): a date picker
// (year, month, day) that keeps the last date between shows and hands it to the listener on submit.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar date = Calendar.getInstance();
    private DatePicker picker;

    public TimePickerView(Context context, String title, String submitText, String cancelText,
                          OnTimeSelectListener listener) {
        super(context, title, submitText, cancelText);
        this.listener = listener;
    }

    @Override
    View content() {
        picker = new DatePicker(context);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return picker;
    }

    @Override
    void submit(View button) {
        date.clear();
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), button);
        }
    }
}
