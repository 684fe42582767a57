/*
 * Lists Site entries as clickable names, colouring each by its isSelected flag. getBinding and
 * getHolder build rows on the same item layout that SiteListDataAdapter uses, and onBindViewHolder
 * fills them from mInfos. A tap asks the whole list to redraw, then hands the Site and its
 * position to mOnItemClickListener.
 */
package com.eldero.android.product.appproject.innovation.appsite.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eldero.android.base.BaseHolder
import com.eldero.android.base.BaseRecyclerViewAdapter
import com.eldero.android.product.R
import com.eldero.android.product.appproject.innovation.appsite.bean.Site
import com.eldero.android.product.databinding.ItemSiteDataAdapterBinding

class SiteListDataCityAdapter :
    BaseRecyclerViewAdapter<Site, ItemSiteDataAdapterBinding>() {

    override fun getBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemSiteDataAdapterBinding {
        return ItemSiteDataAdapterBinding.inflate(inflater, parent, false)
    }

    override fun getHolder(
        binding: ItemSiteDataAdapterBinding, viewType: Int
    ): BaseHolder<Site, ItemSiteDataAdapterBinding> {
        return SiteListDataCityHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseHolder<Site, ItemSiteDataAdapterBinding>, position: Int
    ) {
        holder.setData(mInfos[position], position)
        holder.itemView.setOnClickListener {
            // Rebinding waits for the next layout pass, so any isSelected changes the listener
            // makes during this click are what the rows show.
            notifyDataSetChanged()
            if (mInfos.size > 0 && null != mOnItemClickListener) mOnItemClickListener.onItemClick(
                mInfos[position], position
            )
        }
    }

    class SiteListDataCityHolder(binding: ItemSiteDataAdapterBinding) :
        BaseHolder<Site, ItemSiteDataAdapterBinding>(binding) {

        private val resource: Resources = binding.root.context.resources

        @SuppressLint("ResourceAsColor")
        override fun setData(data: Site, position: Int) {
            binding.tvCityName.text = data.name
            // Colour is set on both branches so that a recycled holder never keeps the previous
            // site's colour.
            binding.tvCityName.setTextColor(
                if (data.isSelected) resource.getColor(R.color.site_list_item_open) else resource.getColor(
                    R.color.unClickable_text_color
                )
            )
        }
    }
}
