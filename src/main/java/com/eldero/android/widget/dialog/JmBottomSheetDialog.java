package com.eldero.android.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldero.android.widget.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Action sheet from the bottom: an optional title, one row per item and a cancel row. A row click
 * dismisses the sheet and reports the item; the cancel row cancels it, so an OnCancelListener set
 * on the dialog hears it.
 */
public class JmBottomSheetDialog extends BottomSheetDialog {

    private JmBottomSheetDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context mContext;
        private CharSequence mTitle;
        private final List<String> mItems = new ArrayList<>();
        private OnItemClickListener mItemClickListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        /**
         * Appends the items; their positions follow the order in which they were added.
         */
        public Builder addItems(String[] items) {
            mItems.addAll(Arrays.asList(items));
            return this;
        }

        public Builder setItemClickListener(OnItemClickListener listener) {
            mItemClickListener = listener;
            return this;
        }

        public JmBottomSheetDialog create() {
            final JmBottomSheetDialog dialog = new JmBottomSheetDialog(mContext);
            View root = LayoutInflater.from(mContext).inflate(R.layout.jm_bottom_sheet_dialog, null);
            TextView titleTv = root.findViewById(R.id.jm_sheet_title);
            titleTv.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            titleTv.setText(mTitle);

            LinearLayout itemsLayout = root.findViewById(R.id.jm_sheet_items);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            for (int i = 0; i < mItems.size(); i++) {
                final int position = i;
                final String item = mItems.get(i);
                TextView itemTv = (TextView) inflater.inflate(R.layout.jm_bottom_sheet_item, itemsLayout, false);
                itemTv.setText(item);
                itemTv.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(item, position);
                    }
                });
                itemsLayout.addView(itemTv);
            }
            root.findViewById(R.id.jm_sheet_cancel).setOnClickListener(v -> dialog.cancel());
            dialog.setContentView(root);
            return dialog;
        }

        public interface OnItemClickListener {
            void onItemClick(String item, int position);
        }
    }
}
