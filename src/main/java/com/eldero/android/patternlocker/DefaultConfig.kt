package com.eldero.android.patternlocker

import android.graphics.Paint

object DefaultConfig {
    /** A smooth paint; callers set its style and colour. */
    fun createPaint(): Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        return paint
    }
}
