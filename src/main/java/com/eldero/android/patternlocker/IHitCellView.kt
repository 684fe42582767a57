package com.eldero.android.patternlocker

import android.graphics.Canvas

/**
 * Draws one cell of the pattern that the finger has passed through.
 */
interface IHitCellView {
    fun draw(canvas: Canvas, cellBean: CellBean, isError: Boolean)
}
