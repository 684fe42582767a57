/*
 * Fills a hit cell's circle with the decorator's error color or hit color.
 */
package com.eldero.android.patternlocker

import android.graphics.Canvas
import android.graphics.Paint

/**
 * 指示标画笔
 */
open class DefaultIndicatorHitCellView(val styleDecorator: DefaultStyleDecorator) : IHitCellView {

    private val paint by lazy {
        DefaultConfig.createPaint()
    }

    /**
     * Reading paint here creates it during construction and sets its style to FILL once; draw only
     * changes its color.
     */
    init {
        paint.style = Paint.Style.FILL
    }

    //是否出错
    private fun getColor(isError: Boolean): Int {
        return if (isError) {
            styleDecorator.errorColor
        } else {
            styleDecorator.hitColor
        }
    }

    override fun draw(canvas: Canvas, cellBean: CellBean, isError: Boolean) {
        // Save and restoreToCount return the canvas state to what the caller had.
        val count = canvas.save()
        paint.color = getColor(isError)
        canvas.drawCircle(cellBean.centerX, cellBean.centerY, cellBean.radius, paint)
        canvas.restoreToCount(count)
    }
}
