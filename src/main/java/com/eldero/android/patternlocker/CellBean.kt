/*
 * One pattern-lock cell: its grid slot, the circle it is drawn as, and its hit flag.
 */
package com.eldero.android.patternlocker

import kotlin.math.pow
import kotlin.math.sqrt

/**
 *
 * @desc : 一个九宫格的Cell，要画一个圆的话，需要圆的中心点和半径
 */
data class CellBean(val id: Int, val x: Int, val y: Int, val centerX: Float, val centerY: Float, val radius: Float ,var isHit:Boolean=false){
    /**
     * True when the point lies inside or on the circle. For example, center (100,100), radius 100
     * and point (160,180) give a distance of 100, which counts as a hit.
     */
    fun of(pointX:Float,pointY:Float): Boolean {
        val distance = sqrt((centerX - pointX).pow(2) + (centerY - pointY).pow(2))
        return distance<=radius
    }
}
