/*
 * Presents an article toolbox as a full-width dialog pinned to the bottom of the window, and
 * forwards each choice to the caller through OnToolsClickListener. The view binding is inflated
 * lazily, so fontSizeIndex, setCollectBtn and the share toggles can run before the dialog is
 * shown. onCreate then attaches that same view and wires it in initView. Three panels share the
 * body: the tools row, a font-colour row and a font-size seekbar. onClick switches between them,
 * and dismissal resets to the tools row.
 */
package com.eldero.android.product.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import com.eldero.android.article.databinding.ArticleDialogBinding
import com.eldero.android.base.BaseConfig
import com.eldero.android.complat.DoubleClickUtils
import com.eldero.android.product.R
import androidx.appcompat.app.AlertDialog

class ArticleToolsDialog(context: Context) : AlertDialog(context), View.OnClickListener {
    var clickListener: OnToolsClickListener? = null
    private var isCollection = false
    /**
     * Created on first use by whichever of onCreate or a setter touches it first, so every later
     * call works on one view tree.
     */
    private val binding: ArticleDialogBinding by lazy {
        ArticleDialogBinding.inflate(LayoutInflater.from(context), null, false)
    }
    /**
     * Seekbar position, default 1. Once the seekbar listener exists, setting a different value
     * moves the seekbar. SeekBar then reports the change through onProgressChanged, which calls
     * changeFontSize with the new index.
     */
    var fontSizeIndex = 1
        set(value) {
            field = value
            binding.fontSizeSeekbar.progress = field
        }
    var fontColorIndex = 5
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // Full width with bottom gravity makes the dialog sit like a bottom sheet. Clearing
        // FLAG_ALT_FOCUSABLE_IM removes that flag's input-method setting for this window.
        window?.run {
            setBackgroundDrawable(null)
            setBackgroundDrawableResource(android.R.color.white)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }
            setWindowAnimations(R.style.GeneralDialogAnimation)
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        initView()
    }

    interface OnToolsClickListener{
        //分享文章 shareType:Wechat、WechatMoments、QQ、QZone
        fun shareArticle(shareType: String)
        fun collectArticle()
        fun copyLink()
        fun changeFontSize(fontSizeIndex:Int)
        fun changeFontColor(fontColorIndex:Int)
    }

    /**
     * Stores the state and swaps the icon at once; initView applies the same choice again when the
     * dialog is created.
     */
    fun setCollectBtn(isCollection:Boolean){
        this.isCollection = isCollection
        binding.imgCollect.setImageResource(if(isCollection) R.drawable.img_tools_collect_press else R.drawable.img_tools_collect)
    }

    private fun initView() = binding.run {
        //如果 OPEN_COLLECT=false，则隐藏收藏按钮
        if (!BaseConfig.OPEN_COLLECT) {
            toolsCollect.visibility = View.GONE
        }

        binding.shareWechat.setOnClickListener(this@ArticleToolsDialog)// 微信好友
        binding.shareWechatMoments.setOnClickListener(this@ArticleToolsDialog)// 微信朋友圈
        binding.shareQq.setOnClickListener(this@ArticleToolsDialog)// QQ
        binding.shareQzone.setOnClickListener(this@ArticleToolsDialog)// 空间
        binding.toolsFontColor.setOnClickListener(this@ArticleToolsDialog)
        binding.toolsFontSize.setOnClickListener(this@ArticleToolsDialog)
        binding.toolsCollect.setOnClickListener(this@ArticleToolsDialog)
        binding.toolsCopyLink.setOnClickListener(this@ArticleToolsDialog)
        binding.color01.setOnClickListener(this@ArticleToolsDialog)
        binding.color02.setOnClickListener(this@ArticleToolsDialog)
        binding.color03.setOnClickListener(this@ArticleToolsDialog)
        binding.color04.setOnClickListener(this@ArticleToolsDialog)
        binding.color05.setOnClickListener(this@ArticleToolsDialog)
        binding.btnCancle.setOnClickListener(this@ArticleToolsDialog)
        // Progress is set before the listener is attached, so this initial value does not call
        // changeFontSize.
        binding.fontSizeSeekbar.progress = fontSizeIndex
        binding.fontSizeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Reports every change, whether from a drag or from code, with the raw progress as
                // the font size index.
                clickListener?.apply { changeFontSize(progress) }
            }

            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
            }
        })
        // Resets to the tools row on every dismissal, so the next show never opens on the colour
        // or size panel.
        setOnDismissListener {
            binding.llTools.visibility = View.VISIBLE
            binding.llFontColor.visibility = View.INVISIBLE//invisible 不显示，但占位
            binding.llFontSize.visibility = View.INVISIBLE
        }
        binding.imgCollect.setImageResource(if(isCollection) R.drawable.img_tools_collect_press else R.drawable.img_tools_collect)
    }

    override fun onClick(view: View) {
        // Clicks that DoubleClickUtils treats as a repeat are dropped before any action.
        if (DoubleClickUtils.isDoubleClick()) return

        // Every branch runs inside this block, so with clickListener unset no button, cancel
        // included, does anything.
        clickListener?.run {
            when (view.id) {
                R.id.share_wechat -> {
                    // Share buttons close the dialog after notifying, while collect, copy link and
                    // colour choices leave it open.
                    shareArticle("Wechat")
                    dismiss()
                }
                R.id.share_wechat_moments -> {
                    shareArticle("WechatMoments")
                    dismiss()
                }
                R.id.share_qq -> {
                    shareArticle("QQ")
                    dismiss()
                }
                R.id.share_qzone -> {
                    shareArticle("QZone")
                    dismiss()
                }
                R.id.tools_collect -> {
                    collectArticle()
                }
                R.id.tools_font_color -> {
                    binding.llTools.visibility = View.INVISIBLE
                    binding.llFontColor.visibility = View.VISIBLE
                    binding.llFontSize.visibility = View.INVISIBLE
                }
                R.id.tools_font_size -> {
                    binding.llTools.visibility = View.INVISIBLE
                    binding.llFontColor.visibility = View.INVISIBLE
                    binding.llFontSize.visibility = View.VISIBLE
                }
                R.id.tools_copy_link ->{
                    copyLink()
                }
                // Colour buttons report fixed indexes, from color01 as 1 through color05 as 5.
                R.id.color01 -> {
                    changeFontColor(1)
                }
                R.id.color02 -> {
                    changeFontColor(2)

                }
                R.id.color03 -> {
                    changeFontColor(3)

                }
                R.id.color04 -> {
                    changeFontColor(4)

                }
                R.id.color05 -> {
                    changeFontColor(5)
                }
                R.id.btn_cancle->{
                    dismiss()
                }
            }
        }
    }

    /*****修改dialog按钮 */
    fun setWechatShare(show: Boolean) =binding.run {
        // Hiding uses INVISIBLE so the button keeps its slot and the other share buttons stay in
        // place, and the button is also disabled. The three setters below follow the same pattern.
        shareWechat.visibility = if (show) View.VISIBLE else View.INVISIBLE
        shareWechat.isEnabled = show
    }
    fun setWechatMomentsShare(show: Boolean) =binding.run {
        shareWechatMoments.visibility = if (show) View.VISIBLE else View.INVISIBLE
        shareWechatMoments.isEnabled = show
    }
    fun setQqShare(show: Boolean) =binding.run {
        shareQq.visibility =if (show) View.VISIBLE else View.INVISIBLE
        shareQq.isEnabled = show
    }
    fun setQzoneShare(show: Boolean) =binding.run {
        shareQzone.visibility =if (show) View.VISIBLE else View.INVISIBLE
        shareQzone.isEnabled = show
    }
}
