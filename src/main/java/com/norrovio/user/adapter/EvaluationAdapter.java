/*
 * Binds each evaluation entry to a row. An entry already evaluated shows an arrow; otherwise it
 * shows the evaluate label. Project, service and department names are shown with null turned into
 * an empty string.
 */
package com.norrovio.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.StringUtils;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserItemEvaluationBinding;
import com.norrovio.user.model.EvaluateListModel;

import java.util.List;

/**
 * 评价Adapter
 */
public class EvaluationAdapter extends CommonAdapter<EvaluateListModel.EvalBean, UserItemEvaluationBinding> {


    public EvaluationAdapter(Context context, List<EvaluateListModel.EvalBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_item_evaluation;
    }

    @Override
    public void setData(CommonViewHolder holder, List<EvaluateListModel.EvalBean> mData, int position) {
        ImageView ivArrow = binding.ivArrow;
        TextView tvEvaluate = binding.tvEvaluate;
        // Both views are set on every bind, so a recycled row never keeps the previous item's
        // arrow or label.
        if (mData.get(position).getEval()) {
            ivArrow.setVisibility(View.VISIBLE);
            tvEvaluate.setVisibility(View.GONE);
        } else {
            ivArrow.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.VISIBLE);
        }
        binding.tvWorkName.setText(StringUtils.null2EmptyStr(mData.get(position).getProjectName()));
        // The label is joined directly to the value with no separator; a null name leaves just the
        // label.
        binding.tvSxmc.setText("事项名称" + StringUtils.null2EmptyStr(mData.get(position).getServiceName()));
        binding.tvBsjg.setText("办事机构" + StringUtils.null2EmptyStr(mData.get(position).getDeptName()));
    }
}
