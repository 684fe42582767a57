package com.eldero.android.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldero.android.bean.CommentBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of comments with a praise button. The adapter remembers which comments were praised here,
 * and tells the listener the comment id, the row and whether it was praised already.
 */
public class CommentListAdapter extends BaseAdapter {

    public interface OnPariseListener {
        void OnClickListener(String commentId, int position, boolean praised);
    }

    private final List<CommentBean> mInfos = new ArrayList<>();
    private final Set<String> praised = new HashSet<>();
    private OnPariseListener onPariseListener;

    public void setOnPariseListener(OnPariseListener listener) {
        this.onPariseListener = listener;
    }

    public void setData(List<CommentBean> list) {
        mInfos.clear();
        if (list != null) {
            mInfos.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<CommentBean> list) {
        if (list != null) {
            mInfos.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setPraised(int position) {
        if (position >= 0 && position < mInfos.size()) {
            praised.add(mInfos.get(position).getCommentid());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mInfos.size();
    }

    @Override
    public CommentBean getItem(int position) {
        return mInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_list_item, parent, false);
        }
        CommentBean bean = mInfos.get(position);
        TextView content = view.findViewById(R.id.comment_content);
        TextView praise = view.findViewById(R.id.comment_praise);
        content.setText(bean.getContent());
        boolean isPraised = praised.contains(bean.getCommentid());
        praise.setText(isPraised ? "已赞" : "赞");
        praise.setOnClickListener(v -> {
            if (onPariseListener != null) {
                onPariseListener.OnClickListener(bean.getCommentid(), position, isPraised);
            }
        });
        return view;
    }
}
