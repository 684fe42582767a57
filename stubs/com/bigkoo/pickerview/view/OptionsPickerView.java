// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): a dialog with a
// single-choice list of the items (IPickerViewData text, else toString()); the submit button reports
// the chosen position, the cancel button just closes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final String submitText;
    private final String cancelText;
    private final List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             String submitText, String cancelText) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
        selected = 0;
    }

    public void show() {
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        final int[] choice = {Math.min(selected, Math.max(0, texts.length - 1))};
        new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setSingleChoiceItems(texts, choice[0], (dialog, which) -> choice[0] = which)
                .setPositiveButton(submitText, (dialog, which) -> {
                    if (texts.length == 0) {
                        return;
                    }
                    selected = choice[0];
                    if (listener != null) {
                        listener.onOptionsSelect(selected, 0, 0, null);
                    }
                })
                .setNegativeButton(cancelText, null)
                .show();
    }
}
