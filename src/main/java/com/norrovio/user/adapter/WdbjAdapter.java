/*
 * Binds case-list rows from raw Gson JsonObjects, showing the service name, the acceptance date
 * and a status that depends on whether the case has an end time.
 */
package com.norrovio.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.DateTimeUtil;
import com.bribetor.baselib.util.SpannableStringUtils;
import com.norrovio.user.R;
import com.norrovio.user.Utils;
import com.norrovio.user.databinding.UserItemWdbjBinding;

import java.util.List;

public class WdbjAdapter extends CommonAdapter<JsonObject, UserItemWdbjBinding> {

    public WdbjAdapter(Context context, List<JsonObject> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_item_wdbj;
    }

    @Override
    public void setData(CommonViewHolder holder, List<JsonObject> data, int position) {
        TextView tvTitle = binding.tvTitle;
        TextView tvDate = binding.tvDate;
        TextView tvStatus = binding.tvStatus;

        JsonObject object = data.get(position);
        // Keys go through Utils.checkValue with the exact spellings used here, lowercase for name
        // and start time and uppercase for end time, since JsonObject keys are case-sensitive.
        tvTitle.setText(Utils.checkValue(object, "servname"));
        String caseStartDate = Utils.checkValue(object, "casestartdatetime");
        // The label "受理时间：" (acceptance time) is followed by the start time as shortened by
        // DateTimeUtil.cutDate.
        tvDate.setText(SpannableStringUtils.getBuilder("受理时间：")
                .append(mContext, DateTimeUtil.cutDate(caseStartDate))
                .create(mContext));

        // An empty or null end time yields "已受理" (accepted); anything else yields "已办结"
        // (completed).
        String status = TextUtils.isEmpty(Utils.checkValue(object, "CASEENDDATETIME")) ? "已受理" : "已办结";
        tvStatus.setText(SpannableStringUtils.getBuilder("办件状态：")
                .append(mContext, status)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.darkorange))
                .create(mContext));
    }
}
