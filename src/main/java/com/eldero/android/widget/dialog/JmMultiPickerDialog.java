package com.eldero.android.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatDialog;

import com.alibaba.fastjson.JSONArray;
import com.eldero.android.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker at the bottom of the screen with one wheel per component. Confirming reports the value
 * chosen on each wheel, in wheel order.
 */
public class JmMultiPickerDialog extends AppCompatDialog {

    private JmMultiPickerDialog(Context context) {
        super(context, R.style.JmDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    public static class Builder {

        private final Context mContext;
        private int mComponents = 1;
        private JSONArray mArray = new JSONArray();
        private OnItemClickListener mItemClickListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Number of wheels.
         */
        public Builder setComponents(int components) {
            mComponents = components;
            return this;
        }

        /**
         * Wheel values: entry i is the array of values of wheel i. With one wheel, a flat array of
         * values is that wheel's values.
         */
        public Builder setArray(JSONArray array) {
            mArray = array == null ? new JSONArray() : array;
            return this;
        }

        public Builder setItemClickListener(OnItemClickListener listener) {
            mItemClickListener = listener;
            return this;
        }

        public JmMultiPickerDialog create() {
            final JmMultiPickerDialog dialog = new JmMultiPickerDialog(mContext);
            dialog.setContentView(R.layout.jm_multi_picker_dialog);
            LinearLayout columnsLayout = dialog.findViewById(R.id.jm_picker_columns);

            final List<List<Object>> columns = new ArrayList<>();
            final List<NumberPicker> pickers = new ArrayList<>();
            for (int i = 0; i < mComponents; i++) {
                List<Object> values = columnValues(i);
                columns.add(values);
                NumberPicker picker = new NumberPicker(mContext);
                picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                picker.setWrapSelectorWheel(false);
                if (!values.isEmpty()) {
                    String[] labels = new String[values.size()];
                    for (int j = 0; j < labels.length; j++) {
                        labels[j] = String.valueOf(values.get(j));
                    }
                    picker.setMinValue(0);
                    picker.setMaxValue(labels.length - 1);
                    picker.setDisplayedValues(labels);
                }
                columnsLayout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                pickers.add(picker);
            }

            dialog.findViewById(R.id.jm_picker_cancel).setOnClickListener(v -> dialog.cancel());
            dialog.findViewById(R.id.jm_picker_confirm).setOnClickListener(v -> {
                JSONArray result = new JSONArray();
                for (int i = 0; i < pickers.size(); i++) {
                    List<Object> values = columns.get(i);
                    result.add(values.isEmpty() ? null : values.get(pickers.get(i).getValue()));
                }
                dialog.dismiss();
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(result);
                }
            });
            return dialog;
        }

        private List<Object> columnValues(int index) {
            List<Object> values = new ArrayList<>();
            if (index < mArray.size() && mArray.get(index) instanceof JSONArray) {
                values.addAll(mArray.getJSONArray(index));
            } else if (mComponents == 1) {
                values.addAll(mArray);
            }
            return values;
        }

        public interface OnItemClickListener {
            void onItemClick(JSONArray result);
        }
    }
}
