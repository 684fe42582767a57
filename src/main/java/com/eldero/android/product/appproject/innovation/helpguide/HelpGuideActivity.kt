/*
 * Shows a full-screen, swipeable series of guide images and, once the user drags past the last
 * image, opens the main screen through ARouter and closes itself. initView hides the status bar,
 * attaches a HelpGuideAdapter to the pager and registers this activity as its page listener. The
 * scroll callbacks then set and clear the max field to tell a drag that moved some pixels from one
 * that moved none.
 */
package com.eldero.android.product.appproject.innovation.helpguide

import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.base.BaseActivity
import com.eldero.android.complat.BarUtils
import com.eldero.android.complat.StringUtils
import com.eldero.android.complat.ToastUtils
import com.eldero.android.helpguide.HelpGuidePresenter
import com.eldero.android.helpguide.databinding.ActivityHelpGuideBinding

@Route(path = "/project/innovation/helpguide/HelpGuideActivity")
class HelpGuideActivity : BaseActivity<HelpGuidePresenter, ActivityHelpGuideBinding>(), ViewPager.OnPageChangeListener {

    private var mAdapter: HelpGuideAdapter? = null
    /**
     * Largest pixel offset seen in the current gesture. It is captured only while it is still 0
     * and is reset to 0 each time scrolling goes idle.
     */
    private var max = 0
    override fun showErrorView() {

    }

    override fun showEmptyView() {

    }

    override fun setPresenter() {
        presenter = HelpGuidePresenter()
    }

    /**
     * Empty messages are dropped rather than shown as a blank toast.
     */
    override fun toastMessage(message: String) {
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showShort(message)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        BarUtils.hideStatusBar(this,false)
        mAdapter = HelpGuideAdapter(this)
        binding.guidePages.adapter = mAdapter
        binding.guidePages.addOnPageChangeListener(this)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // 0 is the idle state. Navigation needs both a gesture that reported no nonzero offset and
        // a pager resting on the last index. With four images, settling from index 2 onto index 3
        // reports positive offsets, so nothing happens; a later drag on index 3 that reports only
        // zero offsets opens the main screen.
        if (state == 0) {
            if (max == 0) {
                // mAdapter is assigned in initView, which must run before any scroll event
                // arrives.
                if (binding.guidePages.currentItem == mAdapter!!.imgUrls.size -1) {
                    ARouter.getInstance().build("/main/MainActivity").navigation()
                    finish()
                }
            }
            max = 0
        }
    }

    override fun getBinding(inflater: LayoutInflater): ActivityHelpGuideBinding {
        return ActivityHelpGuideBinding.inflate(inflater)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (max == 0) {
            max = max.coerceAtLeast(positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
    }
}
