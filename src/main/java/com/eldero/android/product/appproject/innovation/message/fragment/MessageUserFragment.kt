/*
 * Shows the signed-in user's messages in the same list layout, with pull-to-refresh, paged
 * load-more and swipe-to-delete. Unlike the system list, it pages by a page-number counter,
 * pageNo, and sends deletions to the presenter by msgId. pageNo is set to 1 on each refresh and on
 * each successful first-page load, and it goes up by one before each load-more request. initData
 * also subscribes to the RxBus "login" event, so the list reloads after a login. The subscription
 * is tied to the lifecycle and is also disposed in onDestroy.
 */
package com.eldero.android.product.appproject.innovation.message.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daimajia.swipe.util.Attributes
import com.eldero.android.base.BaseConfig
import com.eldero.android.base.BaseFragment
import com.eldero.android.complat.RxBus
import com.eldero.android.complat.RxEventMsg
import com.eldero.android.complat.StringUtils
import com.eldero.android.complat.ToastUtils
import com.eldero.android.message.Message
import com.eldero.android.message.MessageContract
import com.eldero.android.message.MessageListAdapter
import com.eldero.android.message.databinding.FragmentMessageBinding
import com.eldero.android.product.R
import com.eldero.android.product.appproject.innovation.message.MessagePresenter
import io.reactivex.disposables.Disposable

@Route(path = "/project/innovation/message/MessageUserFragment")
class MessageUserFragment : BaseFragment<MessagePresenter, FragmentMessageBinding>(), MessageContract.View {

    /**
     * The adapter is created with the fragment, so callbacks that read infos work even before
     * initView runs.
     */
    private val listAdapter = MessageListAdapter(0)
    /**
     * Holds the page last requested. Page 1 comes from getUserMsgList, and later pages come from
     * getUserMsgMore.
     */
    private var pageNo = 1
    private var mDisposable: Disposable? = null

    override fun initData() {
        binding.statusView.showLoading()
        presenter.getUserMsgList()
        // reload the list after a login
        mDisposable = RxBus.getInstace().toObservable("login")
            .compose(bindToLifecycle<RxEventMsg>())
            .subscribe{ presenter.getUserMsgList() }
    }

    override fun initView(view: View) {
        val manager = LinearLayoutManager(context)
        binding.messageRv.layoutManager = manager
        val divider = DividerItemDecoration(requireContext(), manager.orientation)
        ContextCompat.getDrawable(requireContext(), R.drawable.message_divider)
            ?.let { divider.setDrawable(it) }
        binding.messageRv.addItemDecoration(divider)

        listAdapter.setMode(Attributes.Mode.Single)
        binding.messageRv.adapter = listAdapter
        listAdapter.setOnItemClickListener(object : MessageListAdapter.OnItemClickListener {
            override fun onItemClick(data: Message, position: Int) {
                if (StringUtils.isEmpty(data.url)) {
                    toastMessage("未提供相应服务链接，请稍后再试")
                } else {
                   ARouter.getInstance().build("/jssdk/WebviewActivity")
                       .withString("url",data.url).navigation()
                }
            }

            // The list is not changed here; it changes only when the presenter calls back, and the
            // loading state stays until one of the callbacks hides it.
            override fun onTtemDelete(data: Message, position: Int) {
                binding.statusView.showLoading()
                presenter.deleteUserMsg(data.msgId)
            }

        })

        binding.messageRefreshLayout.setOnRefreshListener {
            presenter.getUserMsgList()
            // Resetting pageNo here means the next load-more asks for page 2, even before the
            // refreshed list arrives.
            pageNo = 1
        }
        binding.messageRefreshLayout.setOnLoadMoreListener{
            if (listAdapter.infos.size == 0) {
                it.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // The counter goes up before the call, so from pageNo 1 this asks for page 2 and keeps
            // 2. showMoreError does not lower it again; only a refresh or a new first-page load
            // sets it back to 1.
            presenter.getUserMsgMore(++pageNo)
        }

    }
    override fun showEmptyView() {
        binding.statusView.showEmpty()
    }

    override fun showErrorView() {

    }

    /**
     * Does the same cleanup as the system list, but starts the login page for a result through the
     * host activity with a request code.
     */
    override fun intentLogin() {
        binding.statusView.hideView()
        binding.messageRefreshLayout.finishRefresh()
        binding.messageRefreshLayout.finishLoadMore()
        if (listAdapter.infos.size == 0)
            showEmptyView()
        ARouter.getInstance().build("/weex/WXLoginActivity").withString("url",  BaseConfig.LOGIN_WEEX_URL)
            .withString("title","登录").navigation(this.activity, 0x4d)
    }

    /**
     * The Disposable is cleared here as well as by bindToLifecycle, which is harmless on an
     * already disposed subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    override fun setPresenter() {
        presenter = MessagePresenter()
    }

    override fun showMessageError() {
        binding.statusView.hideView()
        binding.messageRefreshLayout.finishRefresh()
        if (listAdapter.infos.size == 0)
            showEmptyView()
    }


    /**
     * Also handles reloads started by the login event, so pageNo is reset here and not only in the
     * refresh listener.
     */
    override fun showMessageList(list: MutableList<out Message>) {
        binding.statusView.hideView()
        binding.messageRefreshLayout.finishRefresh()
        binding.messageRefreshLayout.setEnableLoadMore(true)
        pageNo = 1
        listAdapter.notifyRefresh(list as MutableList<Message>)

    }

    override fun showMessageMore(list: MutableList<out Message>) {
        binding.messageRefreshLayout.setEnableLoadMore(true)
        binding.messageRefreshLayout.finishLoadMore()
        listAdapter.notifyMore(list as MutableList<Message>)
    }

    override fun showMoreError() {
        binding.messageRefreshLayout.setEnableLoadMore(false)
        binding.messageRefreshLayout.finishLoadMore()
    }

    /**
     * Also used by the row click handler for the no-link toast.
     */
    override fun toastMessage(message: String) {
        binding.statusView.hideView()
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater, container,false)
    }

}
