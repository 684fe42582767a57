// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): a one-level
// options picker. It lists the items (IPickerViewData text, else toString), keeps the last choice
// between shows, and hands the picked position to the listener on submit.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, String title, String submitText, String cancelText,
                             OnOptionsSelectListener listener) {
        super(context, title, submitText, cancelText);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems != null ? optionsItems : new ArrayList<>();
        selected = 0;
    }

    @Override
    View content() {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, texts));
        list.setItemChecked(selected, true);
        list.setOnItemClickListener((parent, view, position, id) -> selected = position);
        return list;
    }

    @Override
    void submit(View button) {
        if (selected >= 0 && selected < items.size() && listener != null) {
            listener.onOptionsSelect(selected, 0, 0, button);
        }
    }
}
