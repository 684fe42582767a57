/*
 * Shows a collapsible list of material entries passed in under the "data" argument, with a bar
 * that toggles the list between shown and hidden. initView builds the adapter over mData and
 * applies the initial expanded state. initData then fills mData and either enables the toggle or,
 * when there is no data, disables it.
 */
package com.norrovio.user.fragment;

import android.os.Bundle;
import android.view.View;

import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.norrovio.user.R;
import com.norrovio.user.adapter.WDBJDetailSJXXAdapter;
import com.norrovio.user.databinding.UserFragmentWdbjDetailSjxxBinding;
import com.norrovio.user.model.WdbjDetailModel;

import java.util.ArrayList;

public class WDBJDetailSJXXFragment extends BaseDataBindingFragment<UserFragmentWdbjDetailSjxxBinding> {

    /**
     * Starts true, so the list is shown expanded on first display, and each tap on the bar flips
     * it.
     */
    private boolean isExtend = true;
    private ArrayList<WdbjDetailModel.MaterialInfosBean> mData = new ArrayList<>();
    private WDBJDetailSJXXAdapter mAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.user_fragment_wdbj_detail_sjxx;
    }

    @Override
    public void initView(View contentView) {
        setExtend(isExtend);
        mAdapter = new WDBJDetailSJXXAdapter(mData);
        binding.recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        // Cleared first so that a repeated initData call does not append duplicate entries.
        mData.clear();
        Bundle bundle = getArguments();

        if (bundle != null) {
            ArrayList<WdbjDetailModel.MaterialInfosBean> data = bundle.getParcelableArrayList("data");
            if (data != null && data.size() > 0) {
                mData.addAll(data);
                setExtendable(true);
                // mAdapter is created in initView, so this relies on initView having run before
                // initData.
                mAdapter.notifyDataSetChanged();
                return;
            }
        }

        setExtendable(false);
    }

    @Override
    public void initListener() {

    }

    private void setExtendable(boolean extendable) {
        if (extendable) {
            binding.extendBar.setOnClickListener(v -> {
                isExtend = !isExtend;
                setExtend(isExtend);
            });
            binding.optionIcon.setVisibility(View.VISIBLE);
            setExtend(isExtend);
        } else {
            binding.extendBar.setOnClickListener(null);
            // INVISIBLE rather than GONE keeps the icon's space in the bar, and the text replaces
            // the toggle label.
            binding.optionIcon.setVisibility(View.INVISIBLE);
            binding.optionText.setText("无");
        }

    }


    private void setExtend(boolean extend) {
        // Text, arrow and list visibility are all set from one flag. For example, false gives the
        // expand label, a down arrow and a list set to GONE.
        binding.optionText.setText(extend ? "收起" : "展开");
        binding.optionIcon.setImageResource(extend ? R.drawable.user_arrow_up : R.drawable.user_arrow_down);
        binding.recyclerView.setVisibility(extend ? View.VISIBLE : View.GONE);
    }

}
