/*
 * Adapts a list of strings to the certificate item layout and keeps a type string given at
 * construction. For each row it only looks up the background layout view.
 */
package com.norrovio.user.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserItemMyCetificateBinding;

import java.util.List;

public class MyCertificateAdapter extends CommonAdapter<String, UserItemMyCetificateBinding> {

    /**
     * Set only in the constructor; there is no setter.
     */
    private String type;

    public MyCertificateAdapter(Context context, List<String> data, String type) {
        super(context, data);
        this.type = type;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_item_my_cetificate;
    }

    @Override
    public void setData(CommonViewHolder holder, List<String> mData, int position) {
        LinearLayout llBg = binding.llBg;
    }
}
