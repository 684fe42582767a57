/*
 * Backs one collapsible section of a case detail screen with an ExpandableListView adapter that
 * always has one group and one child. The group header shows a collapse or expand label and arrow
 * chosen by isExpand. onGroupExpanded and onGroupCollapsed flip isExpand as the list changes
 * state. The child shows eight case and applicant fields, all taken from the first BjInfosBean in
 * the list, so later entries are never shown.
 */
package com.norrovio.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.norrovio.user.R;
import com.norrovio.user.model.WdbjDetailModel;

import java.util.ArrayList;
import java.util.List;

public class WDBJDetailSQXXAdapter extends BaseExpandableListAdapter {
    private Context mContext;

    private List<WdbjDetailModel.BjInfosBean> data;

    /**
     * 0 means the header shows "收起" (collapse) with an up arrow; 1 means it shows "展开" (expand)
     * with a down arrow.
     */
    private int isExpand = 0;
    /**
     * Both holders are fields overwritten on every view request, so they refer only to the most
     * recently bound view.
     */
    private GroupViewHolder groupViewHolder;
    private ChildViewHolder childViewHolder;


    public WDBJDetailSQXXAdapter(Context context, ArrayList<WdbjDetailModel.BjInfosBean> data) {
        this.mContext = context;
        this.data = data;
    }


    /**
     * No data object backs the group or the child, so getGroup and getChild return null and
     * callers must not rely on them.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        // Fixed at one group with one child regardless of data, so the header and the child are
        // drawn even when the list is empty.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // The header is inflated once and its holder kept in the view tag. A recycled view reuses
        // that tag instead of calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_activity_wdbj_detail_sqxx_parent, null);

            groupViewHolder = new GroupViewHolder();
            groupViewHolder.ivArrow = convertView.findViewById(R.id.option_icon);
            groupViewHolder.tvExpandStatus = convertView.findViewById(R.id.expand_status);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // A value other than 0 or 1 leaves the header text and arrow as last drawn.
        switch (isExpand) {
            case 0:
                groupViewHolder.tvExpandStatus.setText("收起");
                groupViewHolder.ivArrow.setImageResource(R.drawable.user_arrow_up);
                break;
            case 1:
                groupViewHolder.tvExpandStatus.setText("展开");
                groupViewHolder.ivArrow.setImageResource(R.drawable.user_arrow_down);
                break;
        }

        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The child view is inflated anew on every call and convertView is ignored. With null or
        // empty data, the layout is returned with no text set.
        if (data == null || data.size() < 1) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_activity_wdbj_detail_sqxx_child, null);
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_activity_wdbj_detail_sqxx_child, null);

            childViewHolder = new ChildViewHolder();
            childViewHolder.tvValue1 = convertView.findViewById(R.id.tv_value_1);
            childViewHolder.tvValue2 = convertView.findViewById(R.id.tv_value_2);
            childViewHolder.tvValue3 = convertView.findViewById(R.id.tv_value_3);
            childViewHolder.tvValue4 = convertView.findViewById(R.id.tv_value_4);
            childViewHolder.tvValue5 = convertView.findViewById(R.id.tv_value_5);
            childViewHolder.tvValue6 = convertView.findViewById(R.id.tv_value_6);
            childViewHolder.tvValue7 = convertView.findViewById(R.id.tv_value_7);
            childViewHolder.tvValue8 = convertView.findViewById(R.id.tv_value_8);


            // Only the first bean is read: with two beans, the fields still come from data.get(0).
            childViewHolder.tvValue1.setText(data.get(0).getServName());
            childViewHolder.tvValue2.setText(data.get(0).getApplyItemName());
            childViewHolder.tvValue3.setText(data.get(0).getCaseNo());
            childViewHolder.tvValue4.setText(data.get(0).getCaseStartDate());
            childViewHolder.tvValue5.setText(data.get(0).getApplicant());
            childViewHolder.tvValue6.setText(data.get(0).getApplicantPaperType());
            childViewHolder.tvValue7.setText(data.get(0).getApplicantPaperNo());
            childViewHolder.tvValue8.setText(data.get(0).getApplicantType());
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * IDs are the group and child positions, which stay stable because both counts are fixed at
     * one.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        // Runs when the list collapses the group; the new value shows on the header the next time
        // getGroupView runs.
        isExpand = 1;

    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        isExpand = 0;
    }

    static class ChildViewHolder {
        TextView tvValue1;
        TextView tvValue2;
        TextView tvValue3;
        TextView tvValue4;
        TextView tvValue5;
        TextView tvValue6;
        TextView tvValue7;
        TextView tvValue8;
    }

    static class GroupViewHolder {
        AppCompatImageView ivArrow;
        TextView tvExpandStatus;
    }

}
