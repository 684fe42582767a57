/*
 * Shows each string in the list as the title of a policy-info row.
 */
package com.norrovio.user.adapter;

import android.content.Context;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserItemPolicyInfoBinding;

import java.util.List;

public class PolicyInfoAdapter extends CommonAdapter<String, UserItemPolicyInfoBinding> {

    public PolicyInfoAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_item_policy_info;
    }

    @Override
    public void setData(CommonViewHolder holder, List<String> mData, int position) {
        binding.tvTitle.setText(mData.get(position));

    }
}
