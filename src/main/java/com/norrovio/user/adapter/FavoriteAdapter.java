/*
 * Binds saved favorites in one of two modes chosen by flag. In edit mode each row shows a checkbox
 * that adds or removes its item in selectedList and reports whether every item is selected.
 * Otherwise each row shows an arrow and routes to the transaction detail screen for that matter.
 * Callers switch modes with setFlag and read the choices through getSelectedList.
 */
package com.norrovio.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.ViewUtil;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserItemFavoriteBinding;
import com.norrovio.user.listener.CheckedAllLis;
import com.norrovio.user.model.FavoriteListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏 adapter
 */
public class FavoriteAdapter extends CommonAdapter<FavoriteListResponse, UserItemFavoriteBinding> {

    /**
     * Holds the selected item objects themselves; contains and remove depend on
     * FavoriteListResponse's equals.
     */
    private List<FavoriteListResponse> selectedList = new ArrayList<>();
    /**
     * Told after each checkbox click whether every item is now selected.
     */
    private CheckedAllLis checkedAllLis;

    public List<FavoriteListResponse> getSelectedList() {
        // Returns the live list, not a copy, so callers see and can change the adapter's
        // selection.
        return selectedList;
    }

    /**
     * Only FLAG_EDIT turns on edit mode; any other value, null included, gives the browse layout.
     */
    private String flag;

    public static final String FLAG_EDIT = "flag_edit";
    public static final String FLAG_FINISH = "flag_finish";

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public FavoriteAdapter(Context context, List<FavoriteListResponse> data, CheckedAllLis checkedAllLis) {
        super(context, data);
        this.checkedAllLis = checkedAllLis;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_item_favorite;
    }


    @Override
    public void setData(CommonViewHolder holder, List<FavoriteListResponse> mData, int position) {
        CheckBox checkBox = binding.checkBox;
        ImageView ivArrow = binding.ivArrow;
        binding.tvTitle.setText(mData.get(position).getMatterName());
        binding.tvDate.setText(mData.get(position).getCollectTime());
        if (TextUtils.equals(flag, FLAG_EDIT)) {
            checkBox.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.GONE);
            // The checked state is re-derived from selectedList because row views are reused
            // across positions.
            checkBox.setChecked(selectedList.contains(mData.get(position)));
            // Widens the checkbox's touch area so taps near it also toggle it.
            ViewUtil.expandViewTouchDelegate(checkBox, 20, 20,
                    100, mContext.getResources().getDisplayMetrics().widthPixels);
            checkBox.setOnClickListener(v -> {
                if (((CheckBox)v).isChecked()) {
                    selectedList.add(mData.get(position));
                } else {
                    selectedList.remove(mData.get(position));
                }

                // Example: with 3 rows and all 3 checked this passes true; unchecking one makes 2
                // >= 3 false.
                checkedAllLis.checkAll(selectedList.size() >= mData.size());
            });
            // Clears any navigation listener left from browse mode, so tapping a row in edit mode
            // does nothing.
            binding.getRoot().setOnClickListener(null);
        } else {
            checkBox.setVisibility(View.GONE);
            ivArrow.setVisibility(View.VISIBLE);

            // Captures the position from this bind, sending the matter's inner code and name with
            // deal set to "1".
            binding.getRoot().setOnClickListener(v -> {
                ARouter.getInstance().build("/transaction/detail")
                        .withString("qlsxCode", mData.get(position).getMatterInnerCode())
                        .withString("deal", "1")
                        .withString("taskName", mData.get(position).getMatterName())
                        .navigation();
            });
        }

    }


}
