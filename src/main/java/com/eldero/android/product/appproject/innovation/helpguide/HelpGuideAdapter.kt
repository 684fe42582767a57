/*
 * Supplies the guide pages: one ImageView per drawable resource id, loaded through ImageLoader and
 * added to the pager's container. The ids come from HelpGuidConfig.guidImges, or from four bundled
 * drawables when that is null. The array's size is both the page count and what the activity uses
 * to find the last page.
 */
package com.eldero.android.product.appproject.innovation.helpguide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.eldero.android.helpguide.HelpGuidConfig
import com.eldero.android.loader.ImageLoader
import com.eldero.android.product.R

class HelpGuideAdapter(context: Context) : PagerAdapter() {

    private val mContext = context
    val imgUrls = HelpGuidConfig.guidImges ?: intArrayOf(R.drawable.help_guide_0, R.drawable.help_guide_1, R.drawable.help_guide_2, R.drawable.help_guide_3)

    override fun getCount(): Int {
        return imgUrls.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so comparing identities matches
        // each page to its view.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imgView = LayoutInflater.from(mContext).inflate(R.layout.general_imageview, container, false) as ImageView
        ImageLoader.Builder().into(imgView).load(imgUrls[position]).show()
        container.addView(imgView)
        return imgView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
