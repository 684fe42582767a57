/*
 * Shows previously used sites as a list, highlighting the one whose name matches the SITENAME
 * value stored through SPUtils. The base adapter inflates rows with getBinding and wraps them with
 * getHolder. onBindViewHolder fills each row from mInfos and forwards taps to
 * mOnItemClickListener. The highlight depends on the stored value, not on Site.isSelected, so it
 * changes only when rows are rebound after that value changes.
 */
package com.eldero.android.product.appproject.innovation.appsite.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eldero.android.base.BaseHolder
import com.eldero.android.base.BaseRecyclerViewAdapter
import com.eldero.android.complat.SPUtils
import com.eldero.android.product.R
import com.eldero.android.product.appproject.innovation.appsite.bean.Site
import com.eldero.android.product.databinding.ItemSiteListHistoryBinding

/**
 * description:历史页面adapter
 */
class SiteListHistoryAdapter :
    BaseRecyclerViewAdapter<Site, ItemSiteListHistoryBinding>() {

    override fun getBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemSiteListHistoryBinding {
        return ItemSiteListHistoryBinding.inflate(inflater, parent, false)
    }

    override fun getHolder(
        binding: ItemSiteListHistoryBinding, viewType: Int
    ): BaseHolder<Site, ItemSiteListHistoryBinding> {
        return SiteListHistoryHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseHolder<Site, ItemSiteListHistoryBinding>, position: Int
    ) {
        holder.setData(mInfos[position], position)
        holder.itemView.setOnClickListener {
            // The click passes the Site at the position captured at bind time; nothing here
            // changes the stored name.
            if (mInfos.size > 0 && null != mOnItemClickListener) mOnItemClickListener.onItemClick(
                mInfos[position], position
            )
        }
    }

    class SiteListHistoryHolder(binding: ItemSiteListHistoryBinding) :
        BaseHolder<Site, ItemSiteListHistoryBinding>(binding) {

        private val resource: Resources = binding.root.context.resources

        override fun setData(data: Site, position: Int) {
            binding.tvName.text = data.name
            // Highlight the currently stored site
            if (data.name.equals(SPUtils.init().getString("SITENAME"))) {
                binding.tvName.setTextColor(resource.getColor(R.color.clickable_text_color))
                binding.rlHistory.background =
                    resource.getDrawable(R.drawable.gx_site_choose)
            } else {
                // Both background and text colour are reset because a recycled row may still carry
                // the highlight.
                binding.rlHistory.setBackgroundColor(resource.getColor(R.color.site_list_item_f5))
                binding.tvName.setTextColor(resource.getColor(R.color.unClickable_text_color))
            }
        }
    }
}
