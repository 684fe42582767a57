/*
 * Screen that lists the signed-in user's saved news items, acting as the View side of
 * CollectContract with CollectPresenter behind it. initData shows the loading state. The list is
 * requested again on every onResume and on pull-to-refresh, and the presenter answers through
 * showCollectList, intentLogin or toastMessage. Each answer replaces the adapter's items and ends
 * the refresh indicator.
 */
package com.eldero.android.product.appproject.innovation.collect

import android.view.LayoutInflater

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.base.BaseActivity
import com.eldero.android.base.BaseConfig
import com.eldero.android.bean.InfoBean
import com.eldero.android.collect.contract.CollectContract
import com.eldero.android.collect.databinding.ActivityCollectBinding
import com.eldero.android.complat.ToastUtils
import com.eldero.android.infolist.InfoListAdapter
import com.eldero.android.utils.ListIntentMethod

@Route(path = "/project/innovation/collect/CollectActivity")
class CollectActivity : BaseActivity<CollectPresenter, ActivityCollectBinding>(),
    CollectContract.View {
    override fun getBinding(inflater: LayoutInflater): ActivityCollectBinding =
        ActivityCollectBinding.inflate(inflater)

    private lateinit var mListAdapter: InfoListAdapter

    override fun initData() {
        binding.statusView.showLoading()
    }

    override fun initView() {
        binding.apply {
            topToolbar.setOnLeftClickListener {
                onBackPressed()
            }
            topToolbar.setTitle("我的资讯收藏")
            // Load-more is allowed but not automatic, and pull-to-refresh is on.
            infolist.setCanLoadMore(true)
            infolist.setAutoLoadMore(false)
            infolist.setCanRefresh(true)
            mListAdapter = InfoListAdapter(this@CollectActivity)
            infolist.setAdapter(mListAdapter)
            // The adapter index is the clicked position minus one, so position 1 opens the first
            // item in the list.
            infolist.setOnItemClickListener { _, _, position, _ ->
                ListIntentMethod.intentActivity(mListAdapter.list[position - 1], "")
            }
            infolist.setOnRefreshListener {
                presenter.getCollectList()
            }
        }
    }

    /**
     * Called when there is no user or service: the list area shows the empty state and the Weex
     * login page opens with the login URL and the title "登录".
     */
    override fun intentLogin() {
        binding.statusView.showEmpty()
        ARouter.getInstance().build("/weex/WXLoginActivity")
            .withString("url", BaseConfig.LOGIN_WEEX_URL).withString("title", "登录").navigation()
    }

    /**
     * Fetches again each time the screen comes back to the foreground, including after the login
     * page closes.
     */
    override fun onResume() {
        super.onResume()
        presenter.getCollectList()
    }

    override fun setPresenter() {
        presenter = CollectPresenter()
    }


    /**
     * A non-empty list hides the status view and replaces the items. An empty list clears the
     * adapter so no stale items stay and then shows the empty view. Both paths end the refresh
     * indicator.
     */
    override fun showCollectList(list: List<InfoBean>) {
        if (!list.isNullOrEmpty()) {
            binding.statusView.hideView()
            mListAdapter.notifyRefresh(list)
            binding.infolist.onRefreshComplete()
        } else {
            mListAdapter.notifyRefresh(arrayListOf())
            binding.infolist.onRefreshComplete()
            showEmptyView()
        }
    }

    override fun showEmptyView() {
        binding.statusView.showEmpty()
    }

    override fun showErrorView() {
        binding.statusView.showError()
    }

    override fun toastMessage(message: String) {
        ToastUtils.showShort(message)
    }
}
