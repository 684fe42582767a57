/*
 * Shows system messages in a RecyclerView inside a pull-to-refresh layout and serves as the view
 * for MessagePresenter. initData shows the loading state and requests the first page. The
 * presenter replies through showMessageList, showMessageMore, the error callbacks, intentLogin or
 * toastMessage, and most of these close the loading state or indicators that were opened. Later
 * pages are keyed by the send time of the last item shown. Deleting a row only removes it from the
 * adapter, with no presenter call.
 */
package com.eldero.android.message.fragment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.base.BaseFragment;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.message.Message;
import com.eldero.android.message.MessageContract;
import com.eldero.android.message.MessageListAdapter;
import com.eldero.android.message.MessagePresenter;
import com.eldero.android.message.R;
import com.eldero.android.message.databinding.FragmentMessageBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.core.content.ContextCompat;

import java.util.List;

@Route(path = "/message/MessageSystemFragment")
public class MessageSystemFragment extends BaseFragment<MessagePresenter, FragmentMessageBinding> implements MessageContract.View {

    /**
     * Created in initView and read by the click handlers and by the list, error and login
     * callbacks.
     */
    private MessageListAdapter listAdapter;

    @Override
    public void setPresenter() {
        presenter = new MessagePresenter();
    }

    @Override
    public void initData() {
        // The loading state is cleared by showMessageList, showMessageError, intentLogin or
        // toastMessage, whichever the presenter calls.
        binding.statusView.showLoading();
        presenter.getSystemMsgList();
    }

    @Override
    public void initView(View view) {
        //列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.messageRv.setLayoutManager(layoutManager);
        // The divider follows the layout manager's orientation, vertical by default. The custom
        // drawable replaces the default only when the resource resolves to non-null.
        androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(requireContext(), layoutManager.getOrientation());
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.message_divider);
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider);
        }
        binding.messageRv.addItemDecoration(dividerItemDecoration);
        listAdapter = new MessageListAdapter(1);
        // Single mode lets only one row stay swiped open at a time.
        listAdapter.setMode(com.daimajia.swipe.util.Attributes.Mode.Single);
        binding.messageRv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new MessageListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Message message, int position) {
                // A row without a URL shows a toast. A row with a URL opens the web view route and
                // passes the URL as the "url" extra.
                if (StringUtils.isEmpty(message.getUrl())) {
                    ToastUtils.showShort("未提供相应服务链接，请稍后再试");
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url", message.getUrl()).navigation();
                }
            }

            @Override
            public void onTtemDelete(Message message, int position) {
                // Only local removal: the item at position is dropped from the list getInfos
                // returns, and that list is given back to notifyRefresh.
                List<Message> data = listAdapter.getInfos();
                data.remove(position);
                listAdapter.notifyRefresh(data);
            }
        });
        //刷新逻辑
        binding.messageRefreshLayout.setOnRefreshListener(refreshLayout -> presenter.getSystemMsgList());
        // With an empty list there is no last item to page from, so finishLoadMore() is called and no request
        // is made. Otherwise the next page is keyed by the send time of the last shown item. This
        // takes getItemCount() as equal to getInfos().size().
        binding.messageRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (listAdapter.getInfos().size() == 0) {
                ((SmartRefreshLayout) refreshLayout).finishLoadMore();
            } else {
                Message message = listAdapter.getInfos().get(listAdapter.getItemCount() - 1);
                presenter.getSystemMsgMore(message.getSendTime());
            }
        });
    }

    @Override
    public FragmentMessageBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMessageBinding.inflate(inflater, container, false);
    }

    @Override
    public void showMessageList(List<Message> list) {
        binding.statusView.hideView();
        binding.messageRefreshLayout.finishRefresh();
        // Load-more is switched on again here because showMoreError may have turned it off.
        binding.messageRefreshLayout.setEnableLoadMore(true);
        //列表
        listAdapter.notifyRefresh(list);
    }

    @Override
    public void showMessageMore(List<Message> list) {
        binding.messageRefreshLayout.setEnableLoadMore(true);
        binding.messageRefreshLayout.finishLoadMore();
        //列表
        listAdapter.notifyMore(list);
    }

    @Override
    public void showMessageError() {
        binding.statusView.hideView();
        binding.messageRefreshLayout.finishRefresh();
        // A failed refresh keeps whatever list is already shown. The empty view appears only when
        // the adapter holds no items.
        if (listAdapter.getInfos().size() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void showMoreError() {
        // With load-more off, no further page requests fire until a successful list or page result
        // turns it back on.
        binding.messageRefreshLayout.setEnableLoadMore(false);
        binding.messageRefreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyView() {
        binding.statusView.showEmpty();
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void intentLogin() {
        // Both indicators are closed because the login demand may answer either a refresh or a
        // load-more. The login route then receives LOGIN_WEEX_URL and a title.
        binding.statusView.hideView();
        binding.messageRefreshLayout.finishRefresh();
        binding.messageRefreshLayout.finishLoadMore();
        if (listAdapter.getInfos().size() == 0) {
            showEmptyView();
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/weex/WXLoginActivity").withString("url", BaseConfig.LOGIN_WEEX_URL).withString("title", "登录").navigation();
    }

    @Override
    public void toastMessage(String s) {
        // Hides the status view so a toast that ends a request does not leave the loading state
        // shown.
        binding.statusView.hideView();
        ToastUtils.showShort(s);
    }


}
