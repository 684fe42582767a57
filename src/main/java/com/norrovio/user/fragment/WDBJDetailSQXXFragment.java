/*
 * Shows the application info entries from the "data" argument in an ExpandableListView, with the
 * default group indicator removed. initView creates the adapter over the still-empty mData and
 * asks for group 0 to be expanded. initData then copies the bundle data into mData and notifies
 * the adapter.
 */
package com.norrovio.user.fragment;

import android.os.Bundle;
import android.view.View;

import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.norrovio.user.R;
import com.norrovio.user.adapter.WDBJDetailSQXXAdapter;
import com.norrovio.user.databinding.UserActivityWdbjDetailSqxxBinding;
import com.norrovio.user.model.WdbjDetailModel;

import java.util.ArrayList;

public class WDBJDetailSQXXFragment extends BaseDataBindingFragment<UserActivityWdbjDetailSqxxBinding> {
    private ArrayList<WdbjDetailModel.BjInfosBean> mData = new ArrayList<>();
    private WDBJDetailSQXXAdapter mAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_wdbj_detail_sqxx;
    }

    @Override
    public void initView(View contentView) {
        mAdapter = new WDBJDetailSQXXAdapter(getActivity().getApplicationContext(), mData);
        binding.sqxxExpandList.setGroupIndicator(null);
        binding.sqxxExpandList.setAdapter(mAdapter);
        binding.sqxxExpandList.expandGroup(0);
    }

    @Override
    public void initData() {
        // Cleared first so a repeated call does not duplicate entries; missing or empty data
        // leaves mData empty.
        mData.clear();
        Bundle bundle = getArguments();

        if (bundle != null) {
            ArrayList<WdbjDetailModel.BjInfosBean> data = bundle.getParcelableArrayList("data");
            if (data != null && data.size() > 0) {
                mData.addAll(data);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void initListener() {

    }
}
