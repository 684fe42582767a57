/*
 * Context and Resources extensions for reading themed colors and drawables, converting dp and sp
 * to pixels, branching on null, building an explicit Intent from a type, and clearing or reading
 * the clipboard. Each function is stateless. The clipboard functions look up the system
 * ClipboardManager on every call.
 */
package com.eldero.android.product.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * get resource color
 */
fun Context.color(@ColorRes res: Int, theme: Resources.Theme? = null): Int = resources.getColor(res, theme)

/**
 * get resource drawable
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun Context.drawable(@DrawableRes res: Int, theme: Resources.Theme? = null): Drawable = resources.getDrawable(res, theme)

/**
 * get resource color
 */
fun Resources.color(@ColorRes res: Int, theme: Resources.Theme? = null): Int = getColor(res, theme)

/**
 * get resource drawable
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun Resources.drawable(@DrawableRes res: Int, theme: Resources.Theme? = null): Drawable = getDrawable(res, theme)

/**
 * Scales by the display's density: on a 2.0-density screen, dp(8f) gives 16f pixels. The sp
 * versions also apply the user's font scale.
 */
fun Resources.dp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics)

fun Resources.sp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, displayMetrics)

fun Resources.dp(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), displayMetrics)

fun Resources.sp(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), displayMetrics)

/**
 * Runs notNullAction with the receiver when it is not null, otherwise nullAction
 */
fun <T, R> T?.ifNull(notNullAction: (T) -> R, nullAction: () -> R): R =
    if (this != null) notNullAction(this) else nullAction()

/**
 * Reified, so the class comes from the type argument: intentFor<SomeActivity>() builds an explicit
 * Intent for that activity.
 */
inline fun <reified T : Activity> Context.intentFor(): Intent = Intent(this, T::class.java)

fun Context.clearClipboard() {
    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    try {
        val clip = cm.primaryClip
        // When there is no current clip, nothing is written. Clipboard errors are printed and
        // swallowed, never thrown.
        if (null != clip) {
            cm.setPrimaryClip(clip)
            cm.setPrimaryClip(ClipData.newPlainText("", ""))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.pasteClipboard(): String {
    var text = ""
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Reads only the first item, and yields "" when there is no clip or that item has no text.
    clipboard.primaryClip?.getItemAt(0)?.text?.let {
        text = it.toString()
    }
    return text
}
