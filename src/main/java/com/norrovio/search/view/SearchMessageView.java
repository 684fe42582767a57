/*
 * Lists message search results on the message search layout and opens a tapped message's page in
 * WebActivity. init inflates the layout into this frame and registers the list with the host
 * activity's setEmptyView. It then builds MessageAdapter and attaches the click listener, which
 * needs that adapter. The listener reads the policy id at the tapped position from the same list
 * that updateData refills.
 */
package com.norrovio.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.model.MessageModel;
import com.norrovio.search.R;
import com.norrovio.search.adapter.MessageAdapter;
import com.norrovio.search.databinding.SearchViewMessageSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchMessageView extends FrameLayout {
    private SearchViewMessageSearchBinding mBinding;
    private MessageAdapter adapter;
    private List<MessageModel> list;

    public SearchMessageView(@NonNull Context context) {
        this(context, null);
    }

    public SearchMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The context has to be a BaseDataBindingActivity, or the cast before initData throws
     * ClassCastException.
     */
    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view_message_search, this, true);
        ((BaseDataBindingActivity) context).setEmptyView(mBinding.recyclerView);
        initData(context);
        initListener();
    }

    private void initData(Context context) {
        list = new ArrayList<>();
        // MessageAdapter takes the list first and the context second, the reverse order of the
        // other adapters here.
        adapter = new MessageAdapter(list, context);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        // The text argument is not used; position alone selects the message whose policy id is
        // appended to the detail address.
        adapter.setOnItemClickListener((position, text) -> WebActivity.actionStart(getContext(), "http://203.0.113.10:8005/frontPage/#/listDetails?id=" + list.get(position).getPolicyId(), ""));
    }

    public void updateData(List<MessageModel> list) {
        // Null keeps the earlier results visible rather than emptying the list.
        if (list == null) {
            return;
        }
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
