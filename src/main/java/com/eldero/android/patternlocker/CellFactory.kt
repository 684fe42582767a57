/*
 * Lays out the nine pattern-lock cells from the view size.
 */
package com.eldero.android.patternlocker

object CellFactory {
    /**
     * 构建九宫格的中心点坐标
     * width 图形的宽
     * height 图形的高   目前只支持正方形
     */
    fun buildCells(width:Int, height :Int):List<CellBean>{
        val result = mutableListOf<CellBean>()
        val cellWidth = width / 8f
        val cellHeight = height / 8f
        var i = 0
        while (i < 9) {
            val x = i % 3
            val y = i / 3
            // Slot i goes to column i%3 and row i/3, centered at (3x+1)/8 of the size. For a width
            // of 800, centers fall at 100, 400 and 700 with radius 100, leaving a gap of 100
            // between circles. The radius uses the width only.
            result.add(CellBean(i, x, y, (3 * x + 1) * cellWidth, (3 * y + 1) * cellHeight, width / 8f))
            i++
        }
        Logger.d("CellFactory","result = $result")
        return result
    }
}
