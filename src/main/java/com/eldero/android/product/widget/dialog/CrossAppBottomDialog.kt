/*
 * A full-width dialog anchored to the bottom of the screen, assembled through a nested Builder
 * that collects a title, a message, an icon URL and up to four optional action rows. Each action
 * row has its own show flag and click callback. create() inflates the view binding, sets it as
 * content, loads the icon with Glide and wires the cancel text and every row so that a tap runs
 * its listener, if one is set, and then dismisses the dialog. The window width, gravity and
 * animation are applied in onCreate, which runs when the dialog is first shown or created, so they
 * take effect after create() returns.
 */
package com.eldero.android.product.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.eldero.android.complat.ScreenUtils
import com.eldero.android.product.R
import com.eldero.android.product.databinding.DialogCrossAppBottomBinding
import com.eldero.android.product.extensions.drawable

/**
 * The theme defaults to R.style.BottomDialog, and Builder.create always relies on that default.
 */
class CrossAppBottomDialog @JvmOverloads constructor(
    mContext: Context,
    theme: Int = R.style.BottomDialog
) : Dialog(mContext, theme) {
    /**
     * All three setContentView overloads keep this in step with the view actually handed to the
     * dialog.
     */
    private lateinit var mContentView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            val params = attributes
            // The width comes from ScreenUtils in pixels, and params is assigned back at the end
            // of the block so the window applies the changed width, gravity and animation.
            params.width = ScreenUtils.getScreenWidth()
            params.gravity = Gravity.BOTTOM
            params.windowAnimations = R.style.GeneralDialogAnimation
            attributes = params
        }
    }

    override fun setContentView(layoutResID: Int) {
        // Because it is inflated with a null parent, the layout root's own layout params are not
        // applied here.
        mContentView = layoutInflater.inflate(layoutResID, null as ViewGroup?)
        super.setContentView(mContentView)
    }

    override fun setContentView(view: View) {
        mContentView = view
        super.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        mContentView = view
        super.setContentView(view, params)
    }


    class Builder(private val mContext: Context) {
        private var mTitle: CharSequence? = null
        private var mMessage: CharSequence? = null
        /**
         * When this stays null, create passes an empty string to Glide as the model.
         */
        private var mIcon: String? = null


        private var mOnRefreshListener: OnRefreshListener? = null
        private var mOnShareLinkListener: OnShareLinkListener? = null
        private var mOnCreateShortCutListener: OnCreateShortCutListener? = null
        private var mOnCancelListener: OnCancelListener? = null
        private var mSaveQRCodeToAlbumListener: OnSaveQRCodeToAlbumListener? = null

        /**
         * The flags default to false, so a row stays hidden unless its setter is called with true.
         * A true flag with a null listener gives a row that only dismisses the dialog.
         */
        private var showRefresh = false
        private var showShare = false
        private var showCreateShortcut = false
        private var showSaveToAlbum = false

        /**
         * This is reassigned on every create() call, and the Glide callbacks read this field when
         * they fire, so they act on whichever binding the latest create() assigned.
         */
        private lateinit var binding  : DialogCrossAppBottomBinding


        fun setTitle(mTitle: CharSequence?): Builder {
            this.mTitle = mTitle
            return this
        }

        fun setMessage(mMessage: CharSequence?): Builder {
            this.mMessage = mMessage
            return this
        }

        fun setIcon(iconUrl: String): Builder {
            mIcon = iconUrl
            return this
        }


        fun setOnRefreshListener(
            showRefresh:Boolean,
            mOnRefreshListener: OnRefreshListener?
        ): Builder {
            this.showRefresh = showRefresh
            this.mOnRefreshListener = mOnRefreshListener
            return this
        }

        fun setOnShareLinkListener(
            showShare:Boolean,
            mOnShareLinkListener: OnShareLinkListener?
        ): Builder {
            this.showShare = showShare
            this.mOnShareLinkListener = mOnShareLinkListener
            return this
        }

        fun setOnCreateShortCutListener(
            showCreateShortcut:Boolean,
            mOnCreateShortCutListener: OnCreateShortCutListener?
        ): Builder {
            this.showCreateShortcut = showCreateShortcut
            this.mOnCreateShortCutListener = mOnCreateShortCutListener
            return this
        }

        fun setOnSaveQRCodeToAlbumListener(
            showSaveToAlbum:Boolean,
            mSaveQRCodeToAlbumListener: OnSaveQRCodeToAlbumListener?
        ): Builder {
            this.showSaveToAlbum = showSaveToAlbum
            this.mSaveQRCodeToAlbumListener = mSaveQRCodeToAlbumListener
            return this
        }

        fun setOnCancelListener(
            mOnCancelListener: OnCancelListener?
        ): Builder {
            this.mOnCancelListener = mOnCancelListener
            return this
        }


        @JvmOverloads
        fun create(cancelable: Boolean = true): CrossAppBottomDialog {
            val dialog = CrossAppBottomDialog(
                mContext
            )
            // The dialog's own inflater is used so that the views are inflated with the dialog's
            // themed context.
            binding = DialogCrossAppBottomBinding.inflate(dialog.layoutInflater)
            dialog.setCancelable(cancelable)
            dialog.setContentView(binding.root)

            // Falls back to the launcher icon when the icon cannot be loaded
            Glide.with(binding.ivIcon)
                .load(mIcon ?: "")
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.ivIcon.setImageDrawable(mContext.drawable(R.mipmap.ic_launcher))
                        // Returning true tells Glide the failure is handled, so it shows the
                        // launcher icon set above instead of its own error handling.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.ivIcon.setImageDrawable(resource)
                        // Returning true stops Glide from setting the resource on the target
                        // itself, which is why the drawable is set by hand on the line above.
                        return true
                    }
                })
                .into(binding.ivIcon)
            // A null title or message is shown as empty text.
            binding.tvName.text = mTitle ?: ""
            binding.tvPlace.text = mMessage ?: ""

            // mOnCancelListener runs only on this tap. Cancelling with the back key or an outside
            // touch dismisses the dialog without calling it.
            binding.tvCancel.setOnClickListener { view ->
                mOnCancelListener?.onClick()
                dialog.dismiss()
            }

            // Every action row follows the same pattern: it is visible only when its flag is true,
            // and its listener runs before dismiss, so the callback still sees the dialog showing.
            binding.llSaveShortcut.apply {
                visibility = if (showCreateShortcut) View.VISIBLE else View.GONE
                setOnClickListener {
                    mOnCreateShortCutListener?.onClick()
                    dialog.dismiss()
                }
            }

            binding.llRefresh.apply {
                visibility = if (showRefresh) View.VISIBLE else View.GONE
                setOnClickListener {
                    mOnRefreshListener?.onClick()
                    dialog.dismiss()
                }
            }

            binding.llShareLink.apply {
                visibility = if (showShare) View.VISIBLE else View.GONE
                setOnClickListener {
                    mOnShareLinkListener?.onClick()
                    dialog.dismiss()
                }
            }

            binding.llSaveQrCode.apply {
                visibility = if (showSaveToAlbum) View.VISIBLE else View.GONE
                setOnClickListener {
                    mSaveQRCodeToAlbumListener?.onClick()
                    dialog.dismiss()
                }
            }


            return dialog
        }

        /**
         * These are plain interfaces rather than fun interfaces, so Kotlin callers need object
         * expressions, while Java callers can pass lambdas.
         */
        interface OnCancelListener {
            fun onClick()
        }

        interface OnRefreshListener {
            fun onClick()
        }

        interface OnShareLinkListener {
            fun onClick()
        }

        interface OnCreateShortCutListener {
            fun onClick()
        }

        interface OnSaveQRCodeToAlbumListener {
            fun onClick()
        }


    }
}
