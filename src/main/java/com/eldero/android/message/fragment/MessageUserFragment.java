/*
 * Shows the signed-in user's messages with page-number paging and server-side deletion, acting as
 * the view for MessagePresenter. initData requests the first page and subscribes to the RxBus
 * "login" event so the list reloads after a login. pageNo is the last page requested: it is reset
 * to 1 on each refresh or login and incremented before each load-more. Presenter callbacks close
 * the loading state and refresh indicators and update the adapter.
 */
package com.eldero.android.message.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.base.BaseFragment;
import com.eldero.android.complat.RxBus;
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

import io.reactivex.disposables.Disposable;

@Route(path = "/message/MessageUserFragment")
public class MessageUserFragment extends BaseFragment<MessagePresenter, FragmentMessageBinding> implements MessageContract.View {

    private MessageListAdapter listAdapter;
    /**
     * Page 1 is the page fetched by getUserMsgList, so the first load-more requests page 2 because
     * of the pre-increment.
     */
    private int pageNo =1;

    /**
     * Kept so onDestroy can dispose the login subscription. It stays null if initData never ran.
     */
    private Disposable mDisposable;

    @Override
    public void setPresenter() {
        presenter = new MessagePresenter();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        binding.statusView.showLoading();
        presenter.getUserMsgList();
        // Each "login" event reloads the first page and resets paging. bindToLifecycle also ends
        // the stream with the fragment's lifecycle.
        mDisposable = RxBus.getInstace().toObservable("login")
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    presenter.getUserMsgList();
                    pageNo = 1;
                });
    }

    @Override
    public void initView(View view) {
        //列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.messageRv.setLayoutManager(layoutManager);
        androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(requireContext(), layoutManager.getOrientation());
        Drawable divider = ContextCompat.getDrawable(requireContext(), R.drawable.message_divider);
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider);
        }
        binding.messageRv.addItemDecoration(dividerItemDecoration);
        // Set up the same way as the system list, except for the constructor argument and a delete
        // that goes to the presenter.
        listAdapter = new MessageListAdapter(0);
        listAdapter.setMode(com.daimajia.swipe.util.Attributes.Mode.Single);
        binding.messageRv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new MessageListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Message message, int position) {
                if (StringUtils.isEmpty(message.getUrl())) {
                    ToastUtils.showShort("未提供相应服务链接，请稍后再试");
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url", message.getUrl()).navigation();
                }
            }

            @Override
            public void onTtemDelete(Message message, int position) {
                // The deletion is sent by msgId behind the loading state. This handler leaves the
                // adapter untouched, so the row changes only through a later presenter callback.
                binding.statusView.showLoading();
                presenter.deleteUserMsg(message.getMsgId());
            }
        });
        //刷新逻辑
        binding.messageRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.getUserMsgList();
            pageNo = 1;
        });
        binding.messageRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // With nothing loaded there is no page to follow, so the indicator is closed without a
            // request. Otherwise pageNo goes up first: after a refresh, successive load-mores
            // request 2, then 3.
            if (listAdapter.getInfos().size() == 0) {
                ((SmartRefreshLayout) refreshLayout).finishLoadMore();
            } else {
                presenter.getUserMsgMore(++pageNo);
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
        // Load-more is turned back on after a good first page, undoing any earlier showMoreError.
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
        // On failure the current list stays. The empty view appears only if the adapter has no
        // items.
        if (listAdapter.getInfos().size() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void showMoreError() {
        // Turning load-more off stops further page requests until a list or page result turns it
        // back on. pageNo is not rolled back here.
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
        // Closes both indicators, since either kind of request may have triggered the login
        // demand, before routing to the login page.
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
        // Hides the loading state shown by a delete or the first load before showing the message.
        binding.statusView.hideView();
        ToastUtils.showShort(s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A local copy is null-checked because the subscription exists only after initData ran.
        Disposable disposable = mDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }


}
