/*
 * Shows SiteSort groups in a RecyclerView list, one name per row, coloured by each group's
 * isSelected flag. The base adapter calls getBinding to inflate a row and getHolder to wrap it.
 * onBindViewHolder then fills the holder from mInfos and wires a click that records the tapped
 * group and forwards it to mOnItemClickListener.
 */
package com.eldero.android.product.appproject.innovation.appsite.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eldero.android.base.BaseHolder
import com.eldero.android.base.BaseRecyclerViewAdapter
import com.eldero.android.product.R
import com.eldero.android.product.appproject.innovation.appsite.bean.SiteSort
import com.eldero.android.product.databinding.ItemSiteDataAdapterBinding

/**
 * description:城市站群 数据
 */
class SiteListDataAdapter :
    BaseRecyclerViewAdapter<SiteSort, ItemSiteDataAdapterBinding>() {

    /**
     * Set to the tapped group on each click; stays null until a row is clicked.
     */
    private var selectedSiteSort: SiteSort? = null

    override fun getBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemSiteDataAdapterBinding {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return ItemSiteDataAdapterBinding.inflate(inflater, parent, false)
    }

    override fun getHolder(
        binding: ItemSiteDataAdapterBinding, viewType: Int
    ): BaseHolder<SiteSort, ItemSiteDataAdapterBinding> {
        return SiteListDataHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseHolder<SiteSort, ItemSiteDataAdapterBinding>, position: Int
    ) {
        holder.setData(mInfos[position], position)
        holder.itemView.setOnClickListener {
            selectedSiteSort = mInfos[position]
            // The row index is fixed when the row is bound, while mInfos is read only when the
            // click happens.
            if (mInfos.size > 0 && null != mOnItemClickListener) mOnItemClickListener.onItemClick(
                mInfos[position], position
            )
        }
    }

    class SiteListDataHolder(binding: ItemSiteDataAdapterBinding) :
        BaseHolder<SiteSort, ItemSiteDataAdapterBinding>(binding) {

        private val resource: Resources = binding.root.context.resources

        override fun setData(data: SiteSort, position: Int) {
            binding.tvCityName.text = data.name
            binding.tvCityName.setTextColor(
                if (data.isSelected) resource.getColor(R.color.site_list_item_open) else resource.getColor(
                    R.color.unClickable_text_color
                )
            )
        }
    }
}
