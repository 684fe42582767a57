/*
 * Drives a two-row RecyclerView for a work screen. Row 0 is a category header whose two image
 * buttons share one click listener, and row 1 holds a nested list that shows the task name of each
 * WorkListModel. The list and both listeners are passed in once, at construction. onBindViewHolder
 * asks getItemViewType which kind of row it has and fills it, and a click in the nested list is
 * passed on to ItemClickLis.
 */
package com.norrovio.transaction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.recyclerview.CommonViewHolder1;
import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.AlphaImageView;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionItemWorkChildBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkAdapter extends RecyclerView.Adapter<CommonViewHolder1> {
    /**
     * Public, and sent as the type argument of every ItemClickLis callback from the nested list.
     */
    public static final int TYPE_LIST = 1;        //任务列表
    private static final int TYPE_CATEGORY = 0;    //类别

    /**
     * Never null after construction, because a null argument is replaced by an empty list, so the
     * size check in initWorkList needs no null test.
     */
    private List<WorkListModel> mList;
    private Context mContext;
    private View.OnClickListener mClickListener;
    private ItemClickLis mItemClickLis;

    public WorkAdapter(Context context, List<WorkListModel> list, View.OnClickListener clickListener, ItemClickLis itemClickLis) {
        this.mContext = context;
        if (list == null) {
            mList = new ArrayList<>();
        } else  {
            // The caller's list is kept by reference, so changes made to it show up the next time
            // row 1 is bound.
            mList = list;
        }
        this.mClickListener = clickListener;
        this.mItemClickLis = itemClickLis;
    }

    @NonNull
    @Override
    public CommonViewHolder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_CATEGORY gets the task-list layout.
        if (viewType == TYPE_CATEGORY) {
            return CommonViewHolder1.create(mContext, R.layout.transaction_item_work_category, parent);
        } else {
            return CommonViewHolder1.create(mContext, R.layout.transaction_item_work, parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder1 holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_CATEGORY) {
            initCategory(holder);
        } else if (TYPE_LIST == type) {
            initWorkList(holder);
        }
    }

    //类别
    private void initCategory(@NonNull CommonViewHolder1 holder) {
        AlphaImageView ivTheme = holder.getView(R.id.iv_theme);
        AlphaImageView ivDept = holder.getView(R.id.iv_dept);

        // Both buttons share one listener, so the receiver gets the clicked view and has to tell
        // the two apart itself.
        ivTheme.setOnClickListener(mClickListener);
        ivDept.setOnClickListener(mClickListener);
    }

    //任务列表
    private void initWorkList(CommonViewHolder1 holder) {
        LinearLayout llZsb = holder.getView(R.id.ll_zsb);
        RecyclerViewForEmpty rv = holder.getView(R.id.recycler_view);

        ViewGroup.LayoutParams layoutParams = llZsb.getLayoutParams();
        // With no tasks the container is fixed at 60% of the screen height; for example, a display
        // 2000 pixels high gives (int)(2000 * 0.6f) = 1200. Otherwise the container wraps its
        // content.
        if (mList.size() <= 0) {
            //设为屏幕高度的60%
            layoutParams.height = (int)((mContext.getResources().getDisplayMetrics().heightPixels) * 0.6f);

            //空布局
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.transaction_view_nodata, null);
            rv.setEmptyView(emptyView);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // A new child adapter over the same mList is built on every bind of row 1, so rebinding
        // this row rebuilds the nested list from the current data.
        CommonAdapter childAdapter = new CommonAdapter<WorkListModel, TransactionItemWorkChildBinding>(mContext, mList) {
            @Override
            public int getLayoutRes() {
                return R.layout.transaction_item_work_child;
            }

            @Override
            public void setData(CommonViewHolder holder, List<WorkListModel> data, int pos) {
                binding.tvTitle.setText(data.get(pos).getTaskName());
            }
        };
        childAdapter.setOnItemClickListener((holder1, position) -> {
            if (mItemClickLis != null) {
                // Always reports TYPE_LIST, with the position inside the nested list, not the
                // outer row position.
                mItemClickLis.itemClick(TYPE_LIST, position);
            }
        });
        rv.setAdapter(childAdapter);
    }

    @Override
    public int getItemCount() {
        // Fixed at two whatever mList holds: an empty list still shows both rows, and row 1 then
        // shows the empty view.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the category header, and every other position, which here can only be 1,
        // is the task list.
        if(position == 0){
            return TYPE_CATEGORY;
        }
        return TYPE_LIST;
    }
}
