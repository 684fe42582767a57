/*
 * Shows a list of system messages with pull-to-refresh, load-more and swipe-to-delete, and opens a
 * message's link in a web view when it is tapped. initView sets up the RecyclerView, the adapter
 * and the refresh listeners, and initData shows the loading state and asks MessagePresenter for
 * the first page. The presenter answers through the MessageContract.View callbacks:
 * showMessageList replaces the items, showMessageMore appends them, and the error and login
 * callbacks stop the refresh indicators. Load-more pages by the sendTime of the last item shown,
 * and deleting an item only changes the adapter's local list.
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
import com.eldero.android.complat.StringUtils
import com.eldero.android.complat.ToastUtils
import com.eldero.android.message.Message
import com.eldero.android.message.MessageContract
import com.eldero.android.message.MessageListAdapter
import com.eldero.android.message.databinding.FragmentMessageBinding
import com.eldero.android.product.R
import com.eldero.android.product.appproject.innovation.message.MessagePresenter

@Route(path = "/project/innovation/message/MessageSystemFragment")
class MessageSystemFragment : BaseFragment<MessagePresenter, FragmentMessageBinding>(), MessageContract.View {

    private lateinit var listAdapter: MessageListAdapter

    /**
     * The loading state stays up until a presenter callback hides it: showMessageList,
     * showMessageError, intentLogin or toastMessage.
     */
    override fun initData() {
        binding.statusView.showLoading()
        presenter.getSystemMsgList()
    }

    override fun initView(view: View) {
        val manager = LinearLayoutManager(context)
        binding.messageRv.layoutManager = manager
        val divider = DividerItemDecoration(requireContext(), manager.orientation)
        ContextCompat.getDrawable(requireContext(), R.drawable.message_divider)
            ?.let { divider.setDrawable(it) }
        binding.messageRv.addItemDecoration(divider)

        listAdapter = MessageListAdapter(1)
        // In the swipe library's Single mode, only one row can be swiped open at a time.
        listAdapter.setMode(Attributes.Mode.Single)
        binding.messageRv.adapter = listAdapter
        listAdapter.setOnItemClickListener(object : MessageListAdapter.OnItemClickListener {
            override fun onItemClick(data: Message, position: Int) {
                // A message with no url shows a toast instead of opening the web view route, which
                // gets the link as its "url" extra.
                if (StringUtils.isEmpty(data.url)) {
                    ToastUtils.showShort("未提供相应服务链接，请稍后再试")
                } else {
                    ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url",data.url).navigation()
                }
            }

            // Removes the row only from the adapter's own list and redraws it; no presenter call
            // is made here.
            override fun onTtemDelete(data: Message, position: Int) {
                val infos = listAdapter.infos
                infos.removeAt(position)
                listAdapter.notifyRefresh(infos)
            }

        })

        binding.messageRefreshLayout.setOnRefreshListener {
            presenter.getSystemMsgList()
        }
        binding.messageRefreshLayout.setOnLoadMoreListener{
            // With an empty list there is no last message to page from, so the load-more indicator
            // is closed at once instead of being left spinning.
            if (listAdapter.infos.size == 0) {
                it.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // load the page that follows the last shown message
            val message = listAdapter.infos[listAdapter.itemCount - 1]
            // This relies on itemCount matching infos.size: with 20 rows it reads index 19 and
            // passes that message's sendTime.
            presenter.getSystemMsgMore(message.sendTime)
        }

    }
    override fun showEmptyView() {
        binding.statusView.showEmpty()
    }

    override fun showErrorView() {

    }

    /**
     * Closes both indicators and shows the empty view if nothing is loaded, then opens the login
     * page with the login URL and a title.
     */
    override fun intentLogin() {
        binding.statusView.hideView()
        binding.messageRefreshLayout.finishRefresh()
        binding.messageRefreshLayout.finishLoadMore()
        if (listAdapter.infos.size == 0)
            showEmptyView()
        ARouter.getInstance().build("/weex/WXLoginActivity").withString("url", BaseConfig.LOGIN_WEEX_URL)
            .withString("title", "登录").navigation()
    }

    override fun setPresenter() {
        presenter = MessagePresenter()
    }

    /**
     * A failed first-page load only ends the pull-to-refresh, and the empty view is shown only
     * when there are no rows to keep.
     */
    override fun showMessageError() {
        binding.statusView.hideView()
        binding.messageRefreshLayout.finishRefresh()
        if (listAdapter.infos.size == 0)
            showEmptyView()
    }


    /**
     * The out-projected list is cast so that the adapter can take it as its data. Load-more is
     * switched back on because showMoreError may have turned it off.
     */
    override fun showMessageList(list: MutableList<out Message>) {
        binding.statusView.hideView()
        binding.messageRefreshLayout.finishRefresh()
        binding.messageRefreshLayout.setEnableLoadMore(true)
        listAdapter.notifyRefresh(list as MutableList<Message>)
    }

    override fun showMessageMore(list: MutableList<out Message>) {
        binding.messageRefreshLayout.setEnableLoadMore(true)
        binding.messageRefreshLayout.finishLoadMore()
        listAdapter.notifyMore(list as MutableList<Message>)
    }

    /**
     * Turning load-more off stops further pull-up requests until a successful refresh turns it
     * back on.
     */
    override fun showMoreError() {
        binding.messageRefreshLayout.setEnableLoadMore(false)
        binding.messageRefreshLayout.finishLoadMore()
    }

    /**
     * An empty message only hides the status view and shows no toast.
     */
    override fun toastMessage(message: String) {
        binding.statusView.hideView()
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }

    /**
     * attachToParent is false because the fragment adds the returned root view itself.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater,container,false)
    }
}
