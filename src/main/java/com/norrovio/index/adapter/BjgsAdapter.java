/*
 * Binds each JSON record in the list to one row: project name, accepting department, applicant and
 * acceptance date, plus a coloured status tag. Every field is read through checkValue, so a
 * missing or JSON-null key shows as empty text instead of failing.
 */
package com.norrovio.index.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexItemBjgsBinding;

import java.util.List;

public class BjgsAdapter extends CommonAdapter<JsonObject, IndexItemBjgsBinding> {

    public BjgsAdapter(Context context, List<JsonObject> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.index_item_bjgs;
    }

    @Override
    public void setData(CommonViewHolder holder, List<JsonObject> data, int position) {
        TextView textView = binding.tvProName;
        TextView tvAcceptDept = binding.tvAcceptDept;
        TextView tvApplyOrg = binding.tvApplyOrg;
        TextView tvAcceptDate = binding.tvAcceptDate;
        TextView tvStatus = binding.tvStatus;

        String status;
        int bgColor;
        // ResultDate alone decides the status. An absent, null or empty value gives the blue first
        // label. Any other value gives the green second label, so {"ResultDate":"x"} turns green.
        String resultDate = checkValue(data.get(position), "ResultDate");
        if (TextUtils.isEmpty(resultDate)) {
            status = "预受理";
            bgColor = mContext.getResources().getColor(R.color.blue);
        } else {
            status = "已办结";
            bgColor = mContext.getResources().getColor(R.color.green);
        }

        tvStatus.setText(status);
        tvStatus.setBackgroundColor(bgColor);
        textView.setText(checkValue(data.get(position), "ProjectName"));
        // The prefix labels are concatenated with the raw value, so an empty value leaves only the
        // label text visible.
        tvAcceptDept.setText("受理部门：" + checkValue(data.get(position), "OrgName"));
        tvAcceptDate.setText("受理日期：" + checkValue(data.get(position), "AcceptDate"));
        tvApplyOrg.setText("申请单位/申请人：" + checkValue(data.get(position), "ApplyerName"));
    }

    /**
     * Returns "" when the key is absent or JSON null, otherwise the element's string form. For example
     * {"OrgName":"X"} with "OrgName" gives "X".
     */
    public static String checkValue(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        if (element == null || element.isJsonNull()) {
            return "";
        } else {
            return element.getAsString();
        }
    }

}
