package com.eldero.android.comment;

import android.view.LayoutInflater;
import android.view.View;

import app.comment.CommentPraiseListener;
import app.comment.CommentRefreshListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.base.BaseActivity;
import com.eldero.android.bean.CommentBean;
import com.eldero.android.comment.databinding.CommentActivityBinding;
import com.eldero.android.comment.widget.JmCommentDialog;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;

import java.util.List;

/**
 * 评论列表：下拉刷新，滚到底加载下一页，可点赞和发表评论。
 * 参数：siteId、titleid、resourceid、ctype。
 */
@Route(path = "/comment/CommentActivity")
public class CommentActivity extends BaseActivity<CommentPresenter, CommentActivityBinding> implements CommentContract.View {

    public String siteId = "";
    public String titleid = "";
    public String resourceid = "";
    public String ctype = "1";

    private CommentListAdapter adapter;
    private JmCommentDialog writeDialog;
    private String lastId = "";

    @Override
    public void setPresenter() {
        presenter = new CommentPresenter();
    }

    @Override
    public CommentActivityBinding getBinding(LayoutInflater inflater) {
        return CommentActivityBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        siteId = extra("siteId", siteId);
        titleid = extra("titleid", titleid);
        resourceid = extra("resourceid", resourceid);
        ctype = extra("ctype", ctype);

        adapter = new CommentListAdapter();
        adapter.setOnPariseListener(new CommentPraiseListener(this));
        binding.commentList.setAdapter(adapter);
        binding.commentList.setCanRefresh(true);
        binding.commentList.setCanLoadMore(true);
        binding.commentList.setOnRefreshListener(new CommentRefreshListener(this));
        binding.commentList.setOnScrollListener(new android.widget.AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1
                        && !StringUtils.isEmpty(lastId)) {
                    presenter.requestMoreList(siteId, titleid, resourceid, lastId);
                }
            }

            @Override
            public void onScroll(android.widget.AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        binding.commentWrite.setOnClickListener(v -> showWriteDialog());
    }

    private String extra(String key, String def) {
        String value = getIntent().getStringExtra(key);
        return value == null ? def : value;
    }

    @Override
    public void initData() {
        presenter.requestRefreshList(siteId, titleid, resourceid, ctype);
    }

    private void showWriteDialog() {
        writeDialog = new JmCommentDialog(this, content -> {
            if ("".equals(content)) {
                ToastUtils.showShort(R.string.comment_toast_one);
            } else if ("".equals(content.trim())) {
                ToastUtils.showShort(R.string.comment_toast_two);
            } else {
                writeDialog.dismiss();
                presenter.submitComment(siteId, titleid, resourceid, content.trim(), ctype);
            }
        });
        writeDialog.show();
    }

    @Override
    public void showRefreshList(List<CommentBean> list) {
        binding.commentList.onRefreshComplete();
        adapter.setData(list);
        lastId = list == null || list.isEmpty() ? "" : list.get(list.size() - 1).getCommentid();
        binding.commentEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMoreList(List<CommentBean> list) {
        adapter.addData(list);
        lastId = list == null || list.isEmpty() ? "" : list.get(list.size() - 1).getCommentid();
    }

    @Override
    public void onPariseSuccess(int position) {
        adapter.setPraised(position);
    }

    @Override
    public void onCommentSuccess(boolean published) {
        ToastUtils.showShort(published ? "评论成功" : "评论已提交，审核后显示");
        if (published) {
            presenter.requestRefreshList(siteId, titleid, resourceid, ctype);
        }
    }

    @Override
    public void showEmptyView() {
        binding.commentList.onRefreshComplete();
        binding.commentEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        binding.commentList.onRefreshComplete();
        binding.commentEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toastMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
